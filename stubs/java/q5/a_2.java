package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad error (code, message, domain).
 */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
