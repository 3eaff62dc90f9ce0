/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    /** Reports initialization as finished, asynchronously on the main thread. */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, final SdkInitializationListener listener) {
        // Ignores context and configuration, where MoPub actually initializes its SDK.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
        }
    }
}
