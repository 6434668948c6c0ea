package app.tasks;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.qr.cbs.scanner.module.bean.ConfigInfoBean;

/**
 * Gson for the config: toJson writes any bean, fromJson reads a config and gives null for text
 * that is absent or not a config.
 */
public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null, empty and malformed text all give null, so a caller cannot tell an absent config from
     * a corrupt one.
     */
    public static ConfigInfoBean fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, ConfigInfoBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
