/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner view; every loadAd ends in the listener's onBannerFailed with NO_FILL. */
public class MoPubView extends FrameLayout {
    private MoPubAdSize adSize;
    private String adUnitId;
    private BannerAdListener bannerAdListener;

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    /**
     * No request is made: the ad unit ID and size stored above are never read.
     */
    public void loadAd() {
        final BannerAdListener listener = bannerAdListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onBannerFailed(MoPubView.this, MoPubErrorCode.NO_FILL));
        }
    }

    /**
     * MoPub also offers larger sizes.
     */
    public enum MoPubAdSize {
        HEIGHT_50
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
