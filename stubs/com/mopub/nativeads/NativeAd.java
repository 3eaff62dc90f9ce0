/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.nativeads;

/** No instance is ever made: MoPubNative reports no fill. */
public abstract class NativeAd {
    public abstract void setMoPubNativeEventListener(MoPubNativeEventListener listener);

    public interface MoPubNativeEventListener {
        void onImpression(android.view.View view);

        void onClick(android.view.View view);
    }
}
