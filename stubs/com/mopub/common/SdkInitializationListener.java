/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
