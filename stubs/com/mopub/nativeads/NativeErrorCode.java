/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.nativeads;

public enum NativeErrorCode {
    /**
     * Only NETWORK_NO_FILL, where MoPub has many more codes.
     */
    NETWORK_NO_FILL
}
