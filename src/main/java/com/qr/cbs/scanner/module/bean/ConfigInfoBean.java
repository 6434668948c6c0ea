/*
 * Gson maps the root of the remote configuration: timing values, a guide flag, the ad placement
 * list and an optional upgrade message. Each placement's first unit comes from
 * AdvertSiteBean.getAdvertTypeBean. ConfigUpdateEvent carries a whole instance.
 */
package com.qr.cbs.scanner.module.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigInfoBean {
    /**
     * Neither period nor launch time states its unit here, and a missing key leaves either one at
     * 0.
     */
    @SerializedName("config_period")
    private int configTime;
    @SerializedName("launch_time")
    private int launchTime;
    @SerializedName("guide_show")
    private boolean showGuide;
    @SerializedName("adList")
    private List<AdvertSiteBean> advertSiteBeans;

    /**
     * Stays null when the JSON has no forceMsg key.
     */
    @SerializedName("forceMsg")
    private UpgradeInfoBean upgradeInfoBean;

    public List<AdvertSiteBean> getAdvertSiteBeans() {
        return advertSiteBeans;
    }

    public int getConfigTime() {
        return configTime;
    }

    public int getLaunchTime() {
        return launchTime;
    }

    public UpgradeInfoBean getUpgradeInfoBean() {
        return upgradeInfoBean;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    @Override
    public String toString() {
        return "ConfigInfoBean{" +
                "configTime=" + configTime +
                ", launchTime=" + launchTime +
                ", showGuide=" + showGuide +
                ", advertSiteBeans=" + advertSiteBeans +
                ", upgradeInfoBean=" + upgradeInfoBean +
                '}';
    }
}
