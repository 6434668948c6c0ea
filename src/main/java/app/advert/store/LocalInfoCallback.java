/*
 * Stores the local-info response body in LocalInfoStore when a request completes.
 */
package app.advert.store;

import com.qr.cbs.scanner.module.bean.LocalInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LocalInfoCallback implements Callback<LocalInfoBean> {

    public final LocalInfoStore store;

    public LocalInfoCallback(LocalInfoStore store) {
        this.store = store;
    }

    @Override
    public void onResponse(Call<LocalInfoBean> call, Response<LocalInfoBean> response) {
        // An unsuccessful HTTP response has a null body, so this can overwrite earlier info with
        // null.
        store.info = response.body();
    }

    @Override
    public void onFailure(Call<LocalInfoBean> call, Throwable t) {
        // store.info keeps its previous value.
    }
}
