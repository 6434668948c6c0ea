package q5;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a banner is a plain grey placeholder box
 * labelled "Ad"; a load with a unit id reports loaded, without one it reports a failed load.
 */
public class j_2 extends FrameLayout {
    public String adUnitId;
    public c_2 adListener;
    public g_2 adSize;

    public j_2(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#FFDDDDDD"));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.parseColor("#FF333333"));
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(adSize.b * density));
    }

    public void a(f_2 request) {
        Log.i("Ads", "banner load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.d(new l_2(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
            } else {
                adListener.f();
            }
        });
    }
}
