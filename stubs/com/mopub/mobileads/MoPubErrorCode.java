/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * Only NO_FILL, where MoPub has many more codes.
     */
    NO_FILL
}
