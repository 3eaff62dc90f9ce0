/*
 * Shows a full-screen app-open ad each time the whole app comes back to the foreground, and keeps
 * one loaded ad ready for the next time. The constructor hooks into two sources. Activity
 * callbacks keep currentActivity pointing at the latest started or resumed screen, and the process
 * lifecycle's ON_START runs onStart and then showAdIfAvailable. When no ad is held, that call only
 * starts fetchAd, which stores the loaded ad in appOpenAd so the following return can show it.
 * After the ad closes or fails to show, appOpenAd is cleared and a new load begins, so at most one
 * ad is held at a time.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import ads.loader.ApiConfig;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance sees the same flag. It becomes true only once the SDK reports the
     * ad on screen, and it blocks a second show until dismissal.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The single cached ad; null means none is loaded, which is exactly what isAdAvailable tests.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Host for show. It is set to null whenever any activity is destroyed, even if another
     * activity is still open.
     */
    public Activity currentActivity;
    public final VideoPlayerManager application;

    /**
     * Both registrations are what make the class work with no further calls: activity callbacks
     * track the host screen, and the process ON_START triggers the show.
     */
    public AppOpenManager(VideoPlayerManager App) {
        this.application = App;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Skips loading while an ad is already held, so repeated foreground events don't stack
        // requests.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };
        AdRequest request = createAdRequest();

        // The server config picks which ad unit serves the app open ad
        if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsappopenads() == 1 && ApiConfig.cachedResponse.getAmb_open_id() != null) {
            // A value of 1 with an id loads the first ad unit, and 2 and 3 pick the other two. Any
            // other value, a null config or a missing id makes fetchAd do nothing.
            AppOpenAd.load(application, ApiConfig.cachedResponse.getAmb_open_id(), request, 1, loadCallback);
        } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsappopenads() == 2 && ApiConfig.cachedResponse.getAdx_open_id() != null) {
            AppOpenAd.load(application, ApiConfig.cachedResponse.getAdx_open_id(), request, 1, loadCallback);
        } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsappopenads() == 3 && ApiConfig.cachedResponse.getAmb2_open_id() != null) {
            AppOpenAd.load(application, ApiConfig.cachedResponse.getAmb2_open_id(), request, 1, loadCallback);
        }
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");


            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the spent ad first lets fetchAd pass its isAdAvailable
                            // check and load a fresh one.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over whichever activity started or resumed most recently.
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Reached when an ad is already on screen or none is loaded. A load is started either
            // way, and fetchAd returns at once if an ad is already held.
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * The process lifecycle fires this when the app's first activity starts after all were
     * stopped, not for every activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }
}
