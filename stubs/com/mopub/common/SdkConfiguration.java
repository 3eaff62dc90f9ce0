/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.common;

/**
 * Keeps just the ad unit ID, unlike MoPub's builder.
 */
public class SdkConfiguration {
    private final String adUnitId;

    SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
