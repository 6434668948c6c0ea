package app.advert.model;

/**
 * The ad sites; site is the config's "advPlace".
 */
public enum AdvertKey {
    QRSTART("QRSTART"),
    QRCONNECT("QRCONNECT"),
    QRFINISH("QRFINISH"),
    QRREPORT("QRREPORT");

    /**
     * Must match the config's advPlace exactly; the match is case-sensitive.
     */
    public final String site;

    AdvertKey(String site) {
        this.site = site;
    }

    /**
     * Throws for a site the app does not know.
     */
    public static AdvertKey fromSite(String site) {
        // A null site also ends in IllegalArgumentException, since equals(null) is false for every
        // key.
        for (AdvertKey key : values()) {
            if (key.site.equals(site)) {
                return key;
            }
        }
        throw new IllegalArgumentException("Unknown ad site: " + site);
    }
}
