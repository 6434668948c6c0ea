package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the error of an ad load.
 */
public class l_2 extends a_2 {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
