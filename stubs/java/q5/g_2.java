package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad size in dp; i is the standard banner, k the invalid size.
 */
public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
