package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the callback of a full-screen ad: dismissed, failed to show, shown.
 */
public abstract class k_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
