package q5;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the listener of a banner or native ad: closed, failed to load, opened, loaded, clicked.
 */
public abstract class c_2 {
    public void c() {
    }

    public void d(l_2 error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void s0() {
    }
}
