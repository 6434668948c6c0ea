package app.advert.model;

/**
 * The ad kinds; code is the config's "adFormat": interstitial, rewarded video, native and banner.
 */
public enum AdvertType {
    INT("int"),
    VIDEO("video"),
    START("start"),
    BAN("ban");

    /**
     * Matched case-sensitively against the config's adFormat.
     */
    public final String code;

    AdvertType(String code) {
        this.code = code;
    }

    /**
     * Null for a code the app does not know.
     */
    public static AdvertType fromType(String code) {
        for (AdvertType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        // Callers must handle null, returned for an unknown or null code.
        return null;
    }
}
