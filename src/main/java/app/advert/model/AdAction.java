package app.advert.model;

/**
 * The status of an ad sink, from READY through loading and showing to DESTROY.
 */
public enum AdAction {
    READY,
    LOADING,
    LOAD_SUCCESS,
    /**
     * Set when a banner or native ad fails to load.
     */
    LOAD_FAILED,
    SHOW,
    DISMISS,
    UNSHOW,
    EXPIRED,
    DESTROY
}
