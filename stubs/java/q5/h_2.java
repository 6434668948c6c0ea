package q5;

import android.content.Context;

import app.remote.vq;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the banner view, with its manager in a.
 */
public class h_2 extends j_2 {
    public final vq a = new vq();

    public h_2(Context context) {
        super(context);
    }
}
