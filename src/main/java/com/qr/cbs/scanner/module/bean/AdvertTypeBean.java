/*
 * Gson maps one ad unit from an innerAd entry: its code, format and weight, all kept as raw
 * strings.
 */
package com.qr.cbs.scanner.module.bean;

import com.google.gson.annotations.SerializedName;

public class AdvertTypeBean {
    @SerializedName("advCode")
    private String id;
    @SerializedName("adFormat")
    private String type;
    @SerializedName("adWeight")
    private String weight;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        String split = id;
        // Strips the 11-character "ca-app-pub-" prefix so logs show only the rest of the code; a
        // null id prints as "null".
        if (id != null && id.startsWith("ca-app-pub-")) {
            split = id.substring(11);
        }
        return "{" +
                "id='" + split + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
