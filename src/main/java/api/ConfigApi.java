package api;

import com.qr.cbs.scanner.module.bean.ConfigInfoBean;
import com.qr.cbs.scanner.module.bean.RequestBean;
import com.qr.cbs.scanner.module.bean.ResponseBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {
    /**
     * The path is relative to the base URL. The body is sent as JSON by the Gson converter.
     */
    @POST("config")
    Call<ResponseBean<ConfigInfoBean>> fetchConfig(@Body RequestBean request);
}
