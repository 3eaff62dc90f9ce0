/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad is ever served. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Every load ends here: a no-fill error delivered on the main thread, as the SDK answers asynchronously. */
    public static void failLater(final AdLoadCallback<?> callback) {
        // This is a stub-only helper: the SDK's AdLoadCallback has no failLater.
        if (callback != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                    new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
        }
    }
}
