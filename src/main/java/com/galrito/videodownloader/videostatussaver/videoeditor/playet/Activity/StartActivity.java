/*
 * Home screen reached from the splash: it fills an optional native ad slot and a grid of apps from
 * ApiConfig.cachedResponse, and opens PermissionActivity, PrivacyPolicyActivity or ExitActivity.
 * The native slot follows getIsNativeOnStartScreen: 1, 2 and 4 load a native ad through AdLoader
 * and hand it to a bind method, 3 delegates to AdManager.loadMopubNative, and any other value
 * shows the logo instead. Each navigation first calls AdManager's incrementCounter and may show an
 * interstitial picked by the configured counts, falling back to a plain startActivity. Opening
 * PermissionActivity needs WRITE_EXTERNAL_STORAGE: without it a dialog leads to the runtime
 * request, whose result with code 123 resumes the same navigation.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.loader.AdManager;
import ads.loader.ApiConfig;
import app.notify.ui.AppsAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

/**
 * StartActivity
 *
 * Home/landing screen that exposes the main actions:
 * - Create ringtone (guarded by storage permission flow)
 * - Privacy policy
 *
 * Also loads a native ad near the content based on the remote configuration
 * selected in {@link ResponseModel#getIsNativeOnStartScreen()}.
 */
public class StartActivity extends AppCompatActivity {
    // Bind a loaded AMB native ad to the provided container.
    private void bindNativeAd(LinearLayout adContainer, NativeAd nativeAd) {
        // Called from the AdLoader callback set up in onCreate for config value 1; all three bind
        // methods end the same way, replacing the container's contents with one filled ad view.
        try {

            // If the activity was destroyed before this runs, nothing is inflated and the
            // container is left untouched; nativeAd.destroy() is still called.
            if (isDestroyed()) {
                nativeAd.destroy();
                return;
            }

            // Inflated with no parent because it is added to the container by hand below;
            // AdManager.populateNativeAdView fills it from the native ad before it is attached.
            NativeAdView adView =
                    (NativeAdView) LayoutInflater.from(this)
                            .inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(nativeAd, adView, adContainer);
            // Clearing first means a second ad delivered to the same container replaces the first
            // instead of stacking under it.
            adContainer.removeAllViews();
            adContainer.addView(adView);

        } catch (Exception e) {
            // A failure while inflating or filling is only logged; the container may then keep its
            // earlier view or stay empty.
            e.printStackTrace();
        }
    }

    // Bind a loaded ADX native ad to the container view.
    private void bindNativeAdAdx(LinearLayout adContainer, NativeAd nativeAd) {
        // The body is identical to bindNativeAd.
        try {

            if (isDestroyed()) {
                nativeAd.destroy();
                return;
            }

            NativeAdView adView =
                    (NativeAdView) LayoutInflater.from(this)
                            .inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(nativeAd, adView, adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Bind a loaded AMB2 native ad to the container view.
    private void bindNativeAdAmb2(LinearLayout adContainer, NativeAd nativeAd) {
        // The body is identical to bindNativeAd.
        try {

            if (isDestroyed()) {
                nativeAd.destroy();
                return;
            }

            NativeAdView adView =
                    (NativeAdView) LayoutInflater.from(this)
                            .inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(nativeAd, adView, adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ImageView imglogo = findViewById(R.id.imglogo);
        CheckBox chkpolicy = findViewById(R.id.chkpolicy);

        try {
            LinearLayout nativeAdContainer = findViewById(R.id.ad_container);
            // With no cached config every condition fails and the last branch shows the logo and
            // hides the ad slot, so the screen still opens without a fetched config.
            if (ApiConfig.cachedResponse != null &&
                    ApiConfig.cachedResponse.getIsNativeOnStartScreen() == 1 &&
                    ApiConfig.cachedResponse.getAmb_native_id() != null) {
                // The logo is hidden as soon as an ad is requested, not once it arrives; if
                // loading then fails the container is hidden too and neither is shown.
                imglogo.setVisibility(View.GONE);

                AdLoader.Builder builder =
                        new AdLoader.Builder(this,
                                ApiConfig.cachedResponse.getAmb_native_id());

                // Objects handed to this lambda go to bindNativeAd with the shared container.
                builder.forNativeAd(nativeAd ->
                        bindNativeAd(nativeAdContainer, nativeAd));

                AdLoader adLoader =
                        builder.withAdListener(
                                        new AdListener()
                                        {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                try
                                                {
                                                    nativeAdContainer.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                .build();
                // loadAd returns at once; bindNativeAd or onAdFailedToLoad runs later.
                adLoader.loadAd(new AdRequest.Builder().build());
            }else if (ApiConfig.cachedResponse != null &&
                    ApiConfig.cachedResponse.getIsNativeOnStartScreen() == 2) {
                // Same steps as value 1, with getAdx_native_id and bindNativeAdAdx.
                imglogo.setVisibility(View.GONE);

                AdLoader.Builder builder =
                        new AdLoader.Builder(this,
                                ApiConfig.cachedResponse.getAdx_native_id());

                builder.forNativeAd(nativeAd ->
                        bindNativeAdAdx(nativeAdContainer, nativeAd));

                AdLoader adLoader =
                        builder.withAdListener(
                                        new AdListener()
                                        {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                try {
                                                    nativeAdContainer.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                .build();
                adLoader.loadAd(new AdRequest.Builder().build());

            }else if (ApiConfig.cachedResponse != null &&
                    ApiConfig.cachedResponse.getIsNativeOnStartScreen() == 3) {
                imglogo.setVisibility(View.GONE);
                // Value 3 leaves both loading and binding of a MoPub native ad to AdManager, which
                // gets this activity and the container.
                AdManager.getInstance().loadMopubNative(this,nativeAdContainer);
            }else if(ApiConfig.cachedResponse != null &&
                    ApiConfig.cachedResponse.getIsNativeOnStartScreen() == 4){
                // Value 4 repeats the AdLoader steps with getAmb2_native_id and bindNativeAdAmb2.
                imglogo.setVisibility(View.GONE);
                AdLoader.Builder builder =
                        new AdLoader.Builder(this,
                                ApiConfig.cachedResponse.getAmb2_native_id());

                builder.forNativeAd(nativeAd ->
                        bindNativeAdAmb2(nativeAdContainer, nativeAd));

                AdLoader adLoader =
                        builder.withAdListener(
                                        new AdListener()
                                        {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                try {
                                                    nativeAdContainer.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            else
            {
                // Any other value, including 0, shows the logo in place of the ad slot.
                imglogo.setVisibility(View.VISIBLE);
                nativeAdContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An error anywhere in the ad setup is logged and the rest of onCreate still runs.
            e.printStackTrace();
        }

        try {
            TextView txtAppsLabel=findViewById(R.id.txtAppsLabel);
            RecyclerView rcAppList = findViewById(R.id.rcAppsList);
            // Three apps per row, so for example nine listed apps fill three rows.
            rcAppList.setLayoutManager(new GridLayoutManager(this, 3));
            // The label and adapter appear only for a non-empty list; with a null or empty list
            // the label is hidden and the grid gets no adapter, so it shows nothing.
            if (ApiConfig.cachedResponse!=null&& ApiConfig.cachedResponse.getAppsList()!=null && ApiConfig.cachedResponse.getAppsList().size()>0)
            {
                txtAppsLabel.setVisibility(View.VISIBLE);
                // The adapter gets this activity and the list object taken from the config.
                AppsAdapter appsadapter = new AppsAdapter(this, ApiConfig.cachedResponse.getAppsList());
                rcAppList.setAdapter(appsadapter);
            }
            else
                txtAppsLabel.setVisibility(View.GONE);

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }



        // The buttons are wired outside both try blocks, so they respond even when ad or app-list
        // setup failed.
        Button btnCreateRingTone =findViewById(R.id.btnCreateRingTone);
        btnCreateRingTone.setOnClickListener(view -> onCreateRingtoneClick(view));

        LinearLayout loutPrivacyPolicy =findViewById(R.id.loutPrivacyPolicy);
        loutPrivacyPolicy.setOnClickListener(view -> onPrivacyPolicyClick(view));

    }


    /**
     * Handle "Create Ringtone" click.
     * 1. Validate storage permission (show dialog if needed).
     * 2. On granted, take the ad counter and show the matching ad (AMB/AMB2/MoPub/ADX).
     * 3. Navigate to PermissionActivity.
     */
    private void onCreateRingtoneClick(View view) {
        try {

            // Without the storage permission the dialog is shown instead and the click ends;
            // navigation then resumes from onRequestPermissionsResult once the user grants it.
            boolean hasPermission = hasStoragePermission();
            if (!hasPermission) {
                showPermissionDialog();
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // If the permission check itself throws, the click does nothing.
            return;
        }

        Intent i = new Intent(StartActivity.this, PermissionActivity.class);
        try {
            // All four navigation handlers here call incrementCounter on AdManager.getInstance(),
            // and the value it returns decides which ad, if any, comes before the screen opens.
            int rewardAdCount = AdManager.getInstance().incrementCounter();

            // The first count that divides the counter wins, in the order AMB, AMB2, MoPub, ADX.
            // Example with counts 3, 5, 7, 2: counter 6 shows AMB; 10 shows AMB2; 4 shows ADX; 15
            // shows AMB because AMB is checked first; 1 opens directly. A count of 0 (or no config)
            // throws, and the catch opens the screen without an ad.
            if (rewardAdCount % ApiConfig.cachedResponse.getAd_mob_count() == 0) {

                // Each show...AndStart call receives the prepared Intent, so starting
                // PermissionActivity after the ad is left to AdManager.
                AdManager.getInstance().showAmbInterstitialAndStart(this, i, false);
            } else if (rewardAdCount % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, i, false);
            }  else if (rewardAdCount % ApiConfig.cachedResponse.getFbadCount() == 0) {


                AdManager.getInstance().showMopubInterstitialAndStart(this, i, false);
            } else if (rewardAdCount % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, i, false);
            }else  {
                startActivity(i);
            }

        } catch (Exception ignored) {
            startActivity(i);
        }
    }
    /**
     * Handle "Privacy Policy" click.
     * Uses the same ad counter logic before navigating.
     */
    private void onPrivacyPolicyClick(View view) {
        // Same four-way choice as onCreateRingtoneClick, with no permission check before it.
        Intent i = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        try {
            int rewardAdCount = AdManager.getInstance().incrementCounter();

            if (rewardAdCount % ApiConfig.cachedResponse.getAd_mob_count() == 0) {


                AdManager.getInstance().showAmbInterstitialAndStart(this, i, false);
            } else if (rewardAdCount % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, i, false);
            } else if (rewardAdCount % ApiConfig.cachedResponse.getFbadCount() == 0) {


                AdManager.getInstance().showMopubInterstitialAndStart(this, i, false);
            } else if (rewardAdCount % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, i, false);
            }else  {
                startActivity(i);
            }

        } catch (Exception ignored) {
            startActivity(i);
        }
    }


    /**
     * Returns true when storage permission is already granted.
     */
    public boolean hasStoragePermission() {
        // Checked against the application context; only WRITE_EXTERNAL_STORAGE is looked at.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request storage permission.
     */
    public final void requestStoragePermission() {
        // Request code 123 must match the check in onRequestPermissionsResult, or a grant would
        // not lead on to PermissionActivity.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                123
        );
    }


    /**
     * Builds a fresh dialog on every call from the customview layout with the storage message; OK
     * dismisses it and asks for the permission, while the close icon only dismisses it, leaving
     * the user on this screen.
     */
    public void showPermissionDialog() {
        Dialog dialog;
        dialog = new Dialog(this);

        dialog.setContentView(R.layout.customview);
        TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        // All three views come from the dialog's own layout, so they are looked up on the dialog
        // rather than on the activity.
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        txtMessage.setText(getResources().getString(R.string.allow_permission_storage));

        buttonOk.setOnClickListener(view -> onPermissionDialogOk(dialog, view));
        imgClose.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * When the permission info dialog "OK" is clicked:
     * close the dialog and trigger runtime permission request.
     */
    private void onPermissionDialogOk(Dialog dialog, View v) {

        dialog.dismiss();
        // The answer to the system prompt arrives in onRequestPermissionsResult with code 123.
        requestStoragePermission();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back does not finish this activity. It opens
        // ExitActivity, possibly after an ad; if anything throws, without one.
        Intent i = new Intent(StartActivity.this, ExitActivity.class);
        try {
                int rewardAdCount = AdManager.getInstance().incrementCounter();
                // Same counter and four-way choice as the other handlers, ending in ExitActivity.
                if (rewardAdCount % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                    AdManager.getInstance().showAmbInterstitialAndStart(this, i, false);
                } else if (rewardAdCount % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                    AdManager.getInstance().showAmb2InterstitialAndStart(this, i, false);
                }  else if (rewardAdCount % ApiConfig.cachedResponse.getFbadCount() == 0) {
                    AdManager.getInstance().showMopubInterstitialAndStart(this, i, false);
                }  else if (rewardAdCount % ApiConfig.cachedResponse.getAdx_count() == 0) {
                    AdManager.getInstance().showAdxInterstitialAndStart(this, i, false);
                }else  {
                    startActivity(i);
                }
        } catch (Exception ex)
        {
            // Any exception, such as a missing config or a count of zero, sends the user to
            // ExitActivity without an ad.
            startActivity(i);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 123 from requestStoragePermission is handled; an empty result array, as when
        // the request is interrupted, does nothing.
        if (requestCode == 123) {
            if (grantResults.length > 0) {
                // Only the first result is read, since the request names a single permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent i = new Intent(StartActivity.this, PermissionActivity.class);
                    try {
                        // A grant continues the ringtone flow with the same ad choice as
                        // onCreateRingtoneClick.
                        int rewardAdCount = AdManager.getInstance().incrementCounter();


                        if (rewardAdCount % ApiConfig.cachedResponse.getAd_mob_count() == 0) {

                            AdManager.getInstance().showAmbInterstitialAndStart(this, i, false);
                        } else if (rewardAdCount % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                            AdManager.getInstance().showAmb2InterstitialAndStart(this, i, false);
                        }  else if (rewardAdCount % ApiConfig.cachedResponse.getFbadCount() == 0) {
                            AdManager.getInstance().showMopubInterstitialAndStart(this, i, false);
                        } else if (rewardAdCount % ApiConfig.cachedResponse.getAdx_count() == 0) {
                            AdManager.getInstance().showAdxInterstitialAndStart(this, i, false);
                        }else  {
                            startActivity(i);
                        }


                    } catch (Exception ignored) {
                        startActivity(i);
                    }
                } else {

                    // A denial shows the dialog again, so a new request waits for its OK.
                    showPermissionDialog();
                }
            }
        }
    }


}
