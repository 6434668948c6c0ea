package z5;

import q5.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the load callback of a rewarded ad.
 */
public abstract class b_2 {
    public void a(l_2 error) {
    }

    public void b(a_2 ad) {
    }
}
