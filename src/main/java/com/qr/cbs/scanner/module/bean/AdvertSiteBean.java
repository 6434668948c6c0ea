/*
 * Gson maps one ad placement from the config's adList: an on/off flag, the placement name and its
 * ad units, of which only the first is exposed.
 */
package com.qr.cbs.scanner.module.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdvertSiteBean {
    @SerializedName("adOpen")
    private boolean enable;
    @SerializedName("advPlace")
    private String site;
    @SerializedName("innerAd")
    private List<AdvertTypeBean> advertTypeBeans;

    private int adPreload;
    private boolean adtime;


    /**
     * Returns the first ad unit, or null when innerAd is missing or empty, so callers must check
     * for null.
     */
    public AdvertTypeBean getAdvertTypeBean() {
        if (advertTypeBeans != null && !advertTypeBeans.isEmpty()) {
            return advertTypeBeans.get(0);
        }
        return null;
    }

    public String getSite() {
        return site;
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    public String toString() {
        return "AdvertSiteBean{" +
                "enable=" + enable +
                ", site='" + site + '\'' +
                '}';
    }
}
