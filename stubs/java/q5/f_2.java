package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad request and its builder.
 */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
