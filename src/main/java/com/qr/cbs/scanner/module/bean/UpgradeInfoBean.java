package com.qr.cbs.scanner.module.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The config's "forceMsg" upgrade notice; a forced upgrade cannot be postponed.
 */
public class UpgradeInfoBean {
    /**
     * Gson fills this field by reflection, and a missing "force" key leaves it false.
     */
    @SerializedName("force")
    private boolean force;

    public boolean isForce() {
        return force;
    }

    @Override
    public String toString() {
        return "UpgradeInfoBean{" + "force=" + force + '}';
    }
}
