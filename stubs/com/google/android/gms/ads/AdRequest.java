/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad is ever served. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load reports: no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
