/*
 * Shows a screen with a continue button and, depending on the cached config, a native ad in its ad
 * container. onCreate binds the button, wires its listener, then starts at most one native ad
 * load. Three config values build a Google AdLoader whose callback hands the ad to one of three
 * show methods; one value delegates to AdManager.loadMopubNative; anything else hides the
 * container. Continue opens HomeActivity through the same counter-based interstitial selector that
 * HomeActivity uses.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.loader.AdManager;
import ads.loader.ApiConfig;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class PermissionActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView continueButton;


    /**
     * Must run after bindViews, or continueButton is still null.
     */
    public final void setClickListeners() {
        continueButton.setOnClickListener(this);
    }

    public final void bindViews() {
        continueButton = findViewById(R.id.btnContinue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        bindViews();
        setClickListeners();
        // The config's native value picks the source. Value 1 also requires its id to be non-null,
        // while 2 and 4 pass their ids straight to the builder. Value 3 goes to AdManager. Any
        // other value, or no cached config, hides the container.
        try {
            LinearLayout adContainer = findViewById(R.id.ad_container);
            if(ApiConfig.cachedResponse!=null && ApiConfig.cachedResponse.getIsNativeOnsecondStartScreen()==1 && ApiConfig.cachedResponse.getAmb_native_id()!=null)
            {
                AdLoader.Builder builder = new AdLoader.Builder(this, ApiConfig.cachedResponse.getAmb_native_id());
                // loadAd returns at once and the ad arrives later through this callback, possibly
                // after the user has pressed continue. That is why each show method checks
                // isDestroyed.
                builder.forNativeAd(nativeAd -> {
                    showNativeAd(adContainer, nativeAd);
                })
                        .withAdListener(new AdListener() {
                            // A failed load hides the container so no empty ad space is left on
                            // screen.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                try {
                                    adContainer.setVisibility(View.GONE);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                        .loadAd(new AdRequest.Builder().build());
            }
            else if(ApiConfig.cachedResponse!=null && ApiConfig.cachedResponse.getIsNativeOnsecondStartScreen()==2){
                AdLoader.Builder builder = new AdLoader.Builder(this, ApiConfig.cachedResponse.getAdx_native_id());
                builder.forNativeAd(nativeAd -> {
                    showAdxNativeAd(adContainer, nativeAd);
                })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                try {
                                    adContainer.setVisibility(View.GONE);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                        .loadAd(new AdRequest.Builder().build());
            }
            else if(ApiConfig.cachedResponse!=null && ApiConfig.cachedResponse.getIsNativeOnsecondStartScreen()==3){
                AdManager.getInstance().loadMopubNative(this,adContainer);
            }
            else if(ApiConfig.cachedResponse!=null && ApiConfig.cachedResponse.getIsNativeOnsecondStartScreen()==4){
                AdLoader.Builder builder = new AdLoader.Builder(PermissionActivity.this, ApiConfig.cachedResponse.getAmb2_native_id());
                builder.forNativeAd(nativeAd -> {
                    showBackupNativeAd(adContainer, nativeAd);
                })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                try {
                                    adContainer.setVisibility(View.GONE);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                        .loadAd(new AdRequest.Builder().build());

            }
            else {
                adContainer.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad callback can arrive after the user has left. A destroyed activity gets no views
     * built, and the ad object is handed back through googleAd.destroy() instead.
     */
    private void showNativeAd(LinearLayout adContainer, NativeAd googleAd) {
        try {
            if (isDestroyed()) {
                googleAd.destroy();
                return;
            }
            // The ad view is inflated without a parent, then filled by AdManager. removeAllViews
            // before addView means a second callback replaces the first ad instead of stacking
            // under it.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(googleAd, adView,adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as showNativeAd, for the ad loaded with the value-2 id.
     */
    private void showAdxNativeAd(LinearLayout adContainer, NativeAd googleAd) {
        try {
            if (isDestroyed()) {
                googleAd.destroy();
                return;
            }
            NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(googleAd, adView,adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps again, for the ad loaded with the value-4 id.
     */
    private void showBackupNativeAd(LinearLayout adContainer, NativeAd googleAd) {
        try {
            if (isDestroyed()) {
                googleAd.destroy();
                return;
            }
            NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(googleAd, adView,adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Uses the same counter and divisor order as HomeActivity's launches. As there, a null
            // config or a zero divisor opens the screen without an ad.
            case R.id.btnContinue: {
                Intent intent = new Intent(PermissionActivity.this, HomeActivity.class);
                try {
                    int counter = AdManager.getInstance().incrementCounter();
                    if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                        AdManager.getInstance().showAmbInterstitialAndStart(this, intent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                        AdManager.getInstance().showAmb2InterstitialAndStart(this, intent, false);
                    } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                        AdManager.getInstance().showMopubInterstitialAndStart(this, intent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                        AdManager.getInstance().showAdxInterstitialAndStart(this, intent, false);
                    } else {
                        startActivity(intent);

                    }

                    // The break sits inside the try, so the catch's startActivity runs only when
                    // the selector throws, never after a normal start.
                    break;
                } catch (Exception e) {
                    startActivity(intent);
                }
            }
        }
    }
}
