package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the option of an ad manager.
 */
public final class sn {
    public final int value;

    public sn(int value) {
        this.value = value;
    }
}
