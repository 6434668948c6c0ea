package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the video options of a native ad; a is "start muted".
 */
public class r_2 {
    public final boolean a;

    public r_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
