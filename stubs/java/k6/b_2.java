package k6;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an API failure with its status a.
 */
public class b_2 extends Exception {
    public final Status a;

    public b_2(Status status) {
        super("API failure " + status.b);
        this.a = status;
    }

    /**
     * A status code b.
     */
    public static final class Status {
        public final int b;

        public Status(int code) {
            this.b = code;
        }
    }
}
