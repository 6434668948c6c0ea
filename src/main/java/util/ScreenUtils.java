package util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ScreenUtils {

    public static int spToPx(float sp) {
        // Uses the system's metrics and font scale; e.g. 14 sp at scaled density 2.0 rounds to 28
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }
}
