/*
 * Passes the result of a config request to ConfigManager.applyConfig. A missing body, a missing
 * payload and a network failure all pass null, which makes the manager fall back to the stored or
 * built-in config. Either way, applyConfig schedules the next refresh.
 */
package app.advert.store;

import app.tasks.JsonUtils;

import com.qr.cbs.scanner.module.bean.ConfigInfoBean;
import com.qr.cbs.scanner.module.bean.ResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * callback for Config Fetch Response
 */
public final class ConfigFetchCallback implements Callback<ResponseBean<ConfigInfoBean>> {

    public final ConfigManager owner;

    public ConfigFetchCallback(ConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResponseBean<ConfigInfoBean>> call, Response<ResponseBean<ConfigInfoBean>> response) {
        ResponseBean<ConfigInfoBean> body = response.body();
        ConfigInfoBean config = (body == null ? null : body.getRespData());
        ConfigManager.applyConfig(owner, config);
    }

    @Override
    public void onFailure(Call<ResponseBean<ConfigInfoBean>> call, Throwable throwable) {
        ConfigManager.applyConfig(owner, null);
    }
}
