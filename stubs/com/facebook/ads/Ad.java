/* Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): no ad is ever served. */
package com.facebook.ads;

public interface Ad {
    void destroy();
}
