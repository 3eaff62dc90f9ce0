/* Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): no ad is ever served. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner view; every loadAd ends in the listener's onError with AdError.NO_FILL. */
public class AdView extends FrameLayout implements Ad {
    private String placementId;
    private AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        final AdListener listener = config != null ? config.adListener : null;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(AdView.this, AdError.NO_FILL));
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * destroy does nothing here, whereas the SDK's AdView.destroy releases the ad and the
     * resources it holds.
     */
    @Override
    public void destroy() {
    }

    public static class AdViewLoadConfig {
        final AdListener adListener;

        AdViewLoadConfig(AdListener adListener) {
            this.adListener = adListener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener adListener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(adListener);
        }
    }
}
