package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the option of an ad manager.
 */
public final class AdManagerOption {
    public final int value;

    public AdManagerOption(int value) {
        this.value = value;
    }
}
