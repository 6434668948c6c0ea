package app.advert.model;

import com.qr.cbs.scanner.R;

/**
 * The layout of a native ad for a template number; every template uses the one native ad layout.
 */
public final class NativeTemplate {

    /**
     * The template number is ignored. Any value, even a negative one, gives the same layout.
     */
    public static int getLayoutId(int template) {
        return R.layout.layout_native_ad;
    }
}
