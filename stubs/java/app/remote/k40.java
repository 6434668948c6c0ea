package app.remote;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an image of a native ad.
 */
public final class k40 {
    public final Drawable b;

    public k40(Drawable drawable) {
        this.b = drawable;
    }
}
