/*
 * Holds one ad slot: its site and type beans, the loaded ad object and a status, and shows,
 * pauses, resumes or destroys that ad according to the AdvertType mapped from the type bean. show
 * refuses a dead activity and non-banner ads that are not LOAD_SUCCESS. It marks ads loaded over
 * 50 minutes ago as EXPIRED and reports that through the listener's handler. Otherwise it runs a
 * full-screen show, fills a native template, or builds a banner. Banners reverse the
 * load-then-show order: show creates, sizes and loads the AdView itself and stores it in ad.
 */
package app.advert;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.bean.AdvertSiteBean;
import com.qr.cbs.scanner.module.bean.AdvertTypeBean;

import app.remote.AdManager;
import app.remote.BannerManager;

import utils.ActivityUtils;
import transform.RoundCornerTransform;
import app.advert.model.AdAction;
import app.advert.model.AdvertType;
import app.advert.model.NativeTemplate;

import logging.RemoteLog;

/**
 * 广告实体类
 *
 * @param <T> T 标识当前广告类型（比如Exit或Banner）
 */

public final class AdvertSink<T> {
    @NonNull
    public final AdvertSiteBean advertSiteBean;
    /**
     * Supplies the ad unit id, which must be non-empty for isUnavailable to pass and becomes the
     * banner's unit id, and the type string that show, destroy, pause and resume map through
     * AdvertType.fromType.
     */
    @NonNull
    public final AdvertTypeBean advertTypeBean;
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public final AdvertListener listener;

    /**
     * Its real class follows the type: RewardedAd for VIDEO, InterstitialAd for INT, NativeAd for
     * START and AdView for BAN, the last one assigned by show. The casts in this class are not
     * checked against T, so a mismatch fails with ClassCastException.
     */
    @Nullable
    public T ad;
    /**
     * Starts at READY. show moves it to SHOW, EXPIRED or LOADING, destroy sets DESTROY, and
     * AdvertSinkRegistry finds and removes sinks by this value.
     */
    @NonNull
    public AdAction status = AdAction.READY;

    /**
     * Compared with SystemClock.elapsedRealtime() in show, so it must be taken from that clock,
     * not from wall time.
     */
    public long loadTime; // 加载时间戳：用于检查广告是否过期

    public AdvertSink(
            @NonNull AdvertSiteBean site,
            @NonNull AdvertTypeBean type,
            @Nullable AdvertListener listener
    ) {
        this.advertSiteBean = site;
        this.advertTypeBean = type;
        this.listener = listener;
    }

    /**
     * True when the ad unit id is empty or the status has left READY; a banner sink whose show
     * already set LOADING reports unavailable, so its next show returns false.
     */
    public final boolean isUnavailable() {
        if (TextUtils.isEmpty(advertTypeBean.getId()) || status != AdAction.READY) {
            return true;
        }
        return false;
    }

    // 加载成功就可以开始展示了
    public final boolean show(final Activity activity, final ViewGroup container, int layoutRes) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return false;
        }

        // 进入展示流程：先判断广告类型
        AdvertType type = AdvertType.fromType(advertTypeBean.getType());
        // Only a loaded ad can be shown; a null ad or any other status leaves the state unchanged.
        // A banner is the exception: it loads as it is shown, below.
        if (type != AdvertType.BAN && !(ad != null && status == AdAction.LOAD_SUCCESS)) {
            return false;
        }

        // This local shadows the field and holds SHOW. It is written to this.status only after a
        // full-screen show or a native fill, while the banner branch writes LOADING instead.
        AdAction status = AdAction.SHOW;
        AdvertListener listener = this.listener;
        // 计算广告是否过期
        boolean isExpired = type != AdvertType.BAN && SystemClock.elapsedRealtime() - loadTime > 50 * 60 * 1000;
        if (isExpired) {
            this.status = AdAction.EXPIRED;
            if (listener != null) {
                // The listener is assumed to be an AdvertLoader; any other implementation
                // fails with ClassCastException here and in the BAN branch.
                AdvertLoader dispatcher = (AdvertLoader) listener;
                // Expiry is reported on the dispatcher's handler, not inline, so listeners run
                // after show has already returned false.
                dispatcher.handler.post(new DispatchExpireOrHistoryRunnable(0, dispatcher, this));
            }
            return false;
        }

        // This check comes after the expiry check, so an unmapped type with a stale loaded ad is
        // still marked EXPIRED rather than logged.
        if (type == null) {
            Log.e("AdvertSink", "-->  show()  faild !!! because of a null AdvertType");
            return false;
        }

        switch (type) {
            // The callback, given this sink, is attached before show(activity) so it receives the
            // events of that show; status becomes SHOW only after the call returns.
            case VIDEO: {
                ((RewardedAd) ad).setFullScreenContentCallback(new RewardedShowCallback(this));
                ((RewardedAd) ad).show(activity);
                this.status = status;
                break;
            }
            case INT: {
                ((InterstitialAd) ad).setFullScreenContentCallback(new InterstitialShowCallback(this));
                ((InterstitialAd) ad).show(activity);
                this.status = status;
                break;
            }
            case START: {
                // Returning here leaves status at LOAD_SUCCESS, so the same loaded ad can still be
                // shown later with a valid container.
                if (container == null || layoutRes == 0) {
                    return false;
                }

                // Inflated with a null parent, so the template gets its layout params only when it
                // is added to container below.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(NativeTemplate.getLayoutId(layoutRes), null);
                NativeAd nativeAd = (NativeAd) ad;

                // Registering the asset views with the NativeAdView lets the ads SDK track clicks
                // and impressions on them. A missing id yields null, which the instanceof checks
                // below skip.
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

                View iconView = adView.getIconView();
                View headlineView = adView.getHeadlineView();
                View adBodyView = adView.getBodyView();
                View adCallToActionView = adView.getCallToActionView();

                if (headlineView instanceof TextView) {
                    ((TextView) headlineView).setText(nativeAd.getHeadline());
                }

                String advertCardBody = nativeAd.getBody();
                if (adBodyView instanceof TextView) {
                    boolean isEmpty = TextUtils.isEmpty(advertCardBody);
                    adBodyView.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
                    if (!isEmpty) {
                        ((TextView) adBodyView).setText(advertCardBody);
                    }
                }

                String advertCardCta = nativeAd.getCallToAction();
                if (adCallToActionView instanceof TextView) {
                    boolean isEmpty = TextUtils.isEmpty(advertCardCta);
                    adCallToActionView.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
                    if (!isEmpty) {
                        ((TextView) adCallToActionView).setText(advertCardCta);
                    }
                }

                NativeAd.Image icon = nativeAd.getIcon();
                if (iconView instanceof ImageView) {
                    boolean isEmpty = icon == null;
                    iconView.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
                    if (!isEmpty) {
                        Drawable drawable = icon.getDrawable();
                        RoundCornerTransform transform = new RoundCornerTransform(com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new CenterCrop(), transform);
                        ImageView imageView = (ImageView) iconView;
                        // Glide fits the icon to the ImageView's scale type and loads it as a Drawable.
                        Glide.with(activity).load(drawable).apply(options).into(imageView);
                    }
                }

                adView.setNativeAd(nativeAd);
                container.removeAllViews();
                container.addView(adView);
                this.status = status;
                break;
            }
            case BAN: {
                // 可以立即拦截
                if (container == null || isUnavailable()) {
                    return false;
                }

                if (listener != null) {
                    ((AdvertLoader) listener).handler.post(new RemoveFailedSinksRunnable(this));
                }

                BaseAdView bannerView = new AdView(activity);
                // 设置标识
                bannerView.setAdUnitId(advertTypeBean.getId());
                // 设置监听
                bannerView.setAdListener(new BannerAdListener(this));
                // 移除旧View重新填充
                container.removeAllViews();
                container.addView(bannerView);

                // Converts the container's width from pixels to dp with rounding: 1080 px at
                // density 2.75 gives (int)(392.7 + 0.5) = 393. MATCH_PARENT (-1) or WRAP_CONTENT
                // (-2) truncate to 0, so the fallback applies.
                int viewWidth = container.getLayoutParams().width;
                int adWidth = (int) (viewWidth / Resources.getSystem().getDisplayMetrics().density + 0.5F);
                if (adWidth <= 0) {
                    adWidth = 339;
                }

                final AdSize adSize;
                int maxHeight = -1;
                Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
                // Compute the maximum height available on the screen.
                Resources res = context.getResources();
                if (null == res || null == res.getDisplayMetrics() || null == res.getConfiguration()) {
                    maxHeight = -1;
                } else {
                    DisplayMetrics metrics = res.getDisplayMetrics();
                    // Screen height in dp: 2340 px at density 2.75 gives round(850.9) = 851. The
                    // value stays -1 only when resources, metrics or configuration are missing.
                    maxHeight = Math.round(metrics.heightPixels / metrics.density);
                }
                // Fall back to the invalid size when the screen height is unknown.
                if (maxHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Calculate the ad height for the current width.
                    int smartHeight = Math.min(90, Math.round(0.15f * maxHeight));
                    int adHeight;
                    // Height grows with width in bands. Above 655 it scales by 90/728; 633 to 655
                    // is a fixed 81; 527 to 632 scales by 60/468; 433 to 526 is a fixed 68;
                    // otherwise it scales by 50/320. A 393 dp width gives round(61.4) = 61, then
                    // max(min(61, 90), 50) = 61, so the size is 393×61.
                    if (adWidth > 655) {
                        adHeight = Math.round((adWidth / 728f) * 90);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round((adWidth / 468f) * 60);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round((adWidth / 320f) * 50);
                    }
                    // Cap at the screen-based height, but never below 50.
                    adHeight = Math.max(Math.min(adHeight, smartHeight), 50);
                    adSize = new AdSize(adWidth, adHeight);
                }
                adSize.inlineAdaptive = true;

                // 设置尺寸
                bannerView.setAdSize(adSize);
                // LOADING is set before loadAd. Until something else changes it, isUnavailable
                // stays true and a repeat show on this sink is refused.
                this.status = AdAction.LOADING;
                // 请求广告
                AdRequest.Builder builder = new AdRequest.Builder();
                bannerView.loadAd(new AdRequest(builder));
                // Keeping the view in ad lets destroy, pause and resume reach its manager; the
                // cast to T is unchecked.
                this.ad = (T) bannerView;
                break;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AdvertSink{" + "advertSiteBean=" + advertSiteBean + ", advertTypeBean=" + advertTypeBean + ", advertStatus=" + status + '}';
    }

    /**
     * Only native ads and banners release resources; rewarded and interstitial ads are just
     * dropped. When the type maps to null it returns before clearing, so ad and status stay as
     * they were.
     */
    public final void destroy() {
        // 先判断广告类型
        AdvertType type = AdvertType.fromType(advertTypeBean.getType());
        if (type == null) {
            Log.e("AdvertSink", "-->  destroy()  faild !!! because of a null AdvertType");
            return;
        }

        if (this.ad != null) {
            switch (type) {
                case VIDEO:
                    break;
                case START:
                    ((NativeAd) this.ad).destroy();
                    break;
                case INT:
                    break;
                case BAN: {
                    // 释放广告
                    BannerManager adManager = ((AdView) this.ad).manager;
                    try {
                        AdManager adInterface = adManager.adManager;
                        if (adInterface != null) {
                            adInterface.destroy();
                        }
                    } catch (RemoteException e) {
                        RemoteLog.warn("#007 Could not call remote method.", e);
                    }
                    break;
                }
            }
        }

        // 回收广告资源
        this.ad = null;
        this.status = AdAction.DESTROY;
    }

    /**
     * Forwards resume only to a banner's remote manager. Other types and a null ad do nothing, and
     * status is not changed.
     */
    public final void resume() {
        // 先判断广告类型
        AdvertType type = AdvertType.fromType(advertTypeBean.getType());
        if (type == null) {
            Log.e("AdvertSink", "-->  resume()  faild !!! because of a null AdvertType");
            return;
        }

        if (this.ad != null) {
            switch (type) {
                case VIDEO:
                case INT:
                case START:
                    break;
                case BAN: {
                    // 恢复暂停的广告
                    BannerManager adManager = ((AdView) this.ad).manager;
                    try {
                        AdManager adInterface = adManager.adManager;
                        if (adInterface != null) {
                            adInterface.resume();
                        }
                    } catch (RemoteException e) {
                        RemoteLog.warn("#007 Could not call remote method.", e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Pauses a banner's remote manager without releasing it or changing status, and ignores the
     * other types.
     */
    public final void pause() {
        // 先判断广告类型
        AdvertType type = AdvertType.fromType(advertTypeBean.getType());
        if (type == null) {
            Log.e("AdvertSink", "-->  pause()  faild !!! because of a null AdvertType");
            return;
        }

        if (this.ad != null) {
            switch (type) {
                case VIDEO:
                case INT:
                case START:
                    break;
                case BAN: {
                    // 暂停但不释放广告
                    BannerManager adManager = ((AdView) this.ad).manager;
                    try {
                        AdManager adInterface = adManager.adManager;
                        if (adInterface != null) {
                            adInterface.pause();
                        }
                    } catch (RemoteException e) {
                        RemoteLog.warn("#007 Could not call remote method.", e);
                    }
                    break;
                }
            }
        }
    }
}
