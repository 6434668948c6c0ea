package api;

import android.os.Handler;
import android.os.Looper;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.QRApplication;

import java.util.function.Supplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the config server, whose base URL is the setting config_base_url.
 * Callbacks run on the main thread, as Retrofit does on Android.
 */
public final class ApiClientHolder {
    /**
     * Volatile, so a holder assigned on one thread is seen fully built on others. This class never
     * assigns it.
     */
    public static volatile ApiClientHolder instance;

    public final Supplier<ConfigApi> serviceProvider;

    public ApiClientHolder() {
        // QRApplication.context must already be set. The base URL must end in '/', or Retrofit's
        // builder throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(QRApplication.context.getString(R.string.config_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ConfigApi api = retrofit.create(ConfigApi.class);
        // One service instance is built here and every get returns it.
        serviceProvider = () -> api;
    }
}
