/* Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): no ad is ever served. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up: no ad is ever served. */
    public static void initialize(Context context) {
    }
}
