/*
 * Serves as a hub screen that leads to Instagram, WhatsApp, Facebook and Twitter downloader
 * screens and a saved-videos gallery, with ads shown along the way. Each card or gallery tap draws
 * a value from the shared AdManager counter and, using counts from ApiConfig.cachedResponse, may
 * show one of four interstitials before starting the target screen. Links that arrive as intent
 * extras are routed by host through a storage-permission check, and onRequestPermissionsResult
 * finishes the open once permission is granted. While the screen exists, a clipboard listener
 * turns copied links into a notification that reopens this activity with the link, which onCreate
 * then routes. A native ad is loaded into ad_container according to a mode value in the cached
 * config.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import ads.loader.AdManager;
import ads.loader.ApiConfig;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.utils.AppUtils;
import app.status.data.ClipboardWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoDownloaderActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate before any extras are routed, and again in onResume. The open
     * methods and checkStoragePermissionAndOpen use it as their context, so it must be set before
     * they run.
     */
    public VideoDownloaderActivity activity;
    public ClipboardManager clipboardManager;
    /**
     * Kept so onDestroy can remove the same listener instance that onCreate registered.
     */
    public ClipboardWatcher clipboardWatcher;
    public Button savedVideoButton;
    public String extraKey = "";
    /**
     * Forwarded as the "CopyIntent" extra by openInstagram, openFacebook and openTwitter, so those
     * screens receive the link that triggered them.
     */
    public String copyText = "";
    /**
     * Order matters because onRequestPermissionsResult looks only at grantResult[0], which is the
     * result for the first of these that was still missing.
     */
    public String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Static accessor the clipboard listener uses to reach the manager through the activity. It
     * returns whatever clipboardManager holds at call time, and onResume reassigns that field.
     */
    public static ClipboardManager getClipboardManager(VideoDownloaderActivity activity) {
        return activity.clipboardManager;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Callback for the ad loaded in mode 1. If the screen was destroyed before the ad arrived, the
     * ad is released and not shown. Otherwise a fresh ad_unified view is filled by AdManager and
     * replaces any earlier content, so the container holds one ad. Failures are only printed.
     */
    private void loadAmbNativeAd(LinearLayout adcontainer, NativeAd unifiedNativeAd) {
        try {
            if (isDestroyed()) {
                unifiedNativeAd.destroy();
                return;
            }
            NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(unifiedNativeAd, adView, adcontainer);
            adcontainer.removeAllViews();
            adcontainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadAmbNativeAd, used for the ad loaded in mode 2.
     */
    private void loadAdxNativeAd(LinearLayout adcontainer, NativeAd unifiedNativeAd) {
        try {
            if (isDestroyed()) {
                unifiedNativeAd.destroy();
                return;
            }
            NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(unifiedNativeAd, adView, adcontainer);
            adcontainer.removeAllViews();
            adcontainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps again, used for the ad loaded in mode 4.
     */
    private void loadAmb2NativeAd(LinearLayout adcontainer, NativeAd unifiedNativeAd) {
        try {
            if (isDestroyed()) {
                unifiedNativeAd.destroy();
                return;
            }
            NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.ad_unified, null);
            AdManager.getInstance().populateNativeAdView(unifiedNativeAd, adView, adcontainer);
            adcontainer.removeAllViews();
            adcontainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every tap draws one value from the shared AdManager counter, so taps on any card or on the
     * gallery button advance the same sequence. The first count in the chain that divides the
     * value picks the interstitial, in the order Amb, Amb2, Mopub, Adx. For example, with value 6
     * and counts 4, 3, 5, 2, the Amb check fails (6 % 4 = 2), the Amb2 check passes (6 % 3 = 0),
     * and Amb2 is shown.
     */
    private void onInstagramCardClick(View view) {
        Intent i = new Intent(this, InstagramActivity.class);
        try {
            int counter1 = AdManager.getInstance().incrementCounter();
            // A null cachedResponse or a zero count throws here, and the catch then starts the
            // screen with no ad.
            if (counter1 % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else if (counter1 % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else {
                startActivity(i);
            }
        } catch (Exception e) {
            startActivity(i);
        }
    }

    /**
     * Uses the same counter and ad chain as the Instagram card and leads to WhatsappActivity. No
     * link extra is passed.
     */
    private void onWhatsappCardClick(View view) {
        Intent i = new Intent(this, WhatsappActivity.class);
        try {
            int counter1 = AdManager.getInstance().incrementCounter();
            if (counter1 % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else if (counter1 % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(VideoDownloaderActivity.this, i, false);
            } else {
                startActivity(i);
            }
        } catch (Exception e) {
            startActivity(i);
        }
    }

    /**
     * Uses the same counter and ad chain, leading to FacebookActivity without a link extra.
     */
    private void onFacebookCardClick(View view) {
        Intent ii = new Intent(this, FacebookActivity.class);
        try {

            int counter1 = AdManager.getInstance().incrementCounter();
            if (counter1 % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(VideoDownloaderActivity.this, ii, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(VideoDownloaderActivity.this, ii, false);
            } else if (counter1 % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(VideoDownloaderActivity.this, ii, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(VideoDownloaderActivity.this, ii, false);
            } else {
                startActivity(ii);
            }
        } catch (Exception e) {
            startActivity(ii);
        }

    }

    /**
     * Uses the same counter and ad chain, leading to TwitterActivity without a link extra.
     */
    private void onTwitterCardClick(View view) {
        Intent iii = new Intent(this, TwitterActivity.class);
        try {
            int counter1 = AdManager.getInstance().incrementCounter();
            if (counter1 % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(VideoDownloaderActivity.this, iii, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(VideoDownloaderActivity.this, iii, false);
            } else if (counter1 % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(VideoDownloaderActivity.this, iii, false);
            } else if (counter1 % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(VideoDownloaderActivity.this, iii, false);
            } else {
                startActivity(iii);
            }
        } catch (Exception e) {
            startActivity(iii);
        }

    }

    /**
     * Reached from handleSharedLink, from the permission check, or from its result callback. In
     * each case it passes along the current copyText.
     */
    public void openFacebook() {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    public void openInstagram() {
        Intent intent = new Intent(activity, InstagramActivity.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    /**
     * Hosts are matched by plain substring in a fixed order. Text containing both instagram.com
     * and facebook.com goes to Instagram, and text with none of the three hosts does nothing. On
     * API 23 and later the open goes through checkStoragePermissionAndOpen with the screen's
     * request code; for example, a twitter.com link uses 106. Earlier releases have no runtime
     * permissions, so the screen opens directly.
     */
    public final void handleSharedLink(String sharedUrl) {
        try {
            if (sharedUrl.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkStoragePermissionAndOpen(101);
                } else {
                    openInstagram();
                }
            } else if (sharedUrl.contains("facebook.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkStoragePermissionAndOpen(104);
                } else {
                    openFacebook();
                }
            } else if (sharedUrl.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkStoragePermissionAndOpen(106);
                } else {
                    openTwitter();
                }
            }
        } catch (Exception e) {
            // A null url, as from an extra whose value is not a string, throws inside the try and
            // is only printed.
            e.printStackTrace();
        }
    }

    public void openTwitter() {
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    /**
     * Unlike the other open methods, this one passes no link extra.
     */
    public void openWhatsapp() {
        startActivity(new Intent(activity, WhatsappActivity.class));
    }

    // Request codes: 101 Instagram, 102 WhatsApp, 104 Facebook, 106 Twitter; any other code only requests the permissions.
    public final boolean checkStoragePermissionAndOpen(int requestCode) {
        // Only permissions not yet granted are collected and requested.
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : this.storagePermissions) {
            if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        // Returns false when a request was sent. The matching screen then opens later from
        // onRequestPermissionsResult, if the user grants the permission.
        if (!(missingPermissions.isEmpty())) {
            ActivityCompat.requestPermissions(this.activity, missingPermissions.toArray(new String[missingPermissions.size()]), requestCode);
            return false;
        } else if (requestCode == 101) {
            openInstagram();
            return true;
        } else if (requestCode == 102) {
            openWhatsapp();
            return true;
        } else if (requestCode == 104) {
            openFacebook();
            return true;
        } else if (requestCode != 106) {
            return true;
        } else {
            openTwitter();
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_downloader);
        // Must come before the extras loop below, because routing a link reaches methods that use
        // activity as their context.
        activity = this;
        findViewById(R.id.imgback).setOnClickListener(view -> {
            onBackClick(view);
        });
        RelativeLayout rvInsta = findViewById(R.id.rvInsta);
        RelativeLayout rvWhatsApp = findViewById(R.id.rvWhatsApp);
        RelativeLayout rvFB = findViewById(R.id.rvFB);
        RelativeLayout rvTwitter = findViewById(R.id.rvTwitter);
        savedVideoButton = findViewById(R.id.btnSavedVideo);
        clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        // Every extra key is treated as a possible link and routed. Intent.EXTRA_TEXT and the
        // "Notification" one set by showClipNotification are kept as copyText. Any other string
        // extra still routes by host but forwards an empty "CopyIntent". With several keys,
        // extraKey and copyText end up holding the last one seen.
        if (activity.getIntent().getExtras() != null) {
            for (String key : activity.getIntent().getExtras().keySet()) {
                extraKey = key;
                // getString returns null for a key whose value is not a string, and
                // handleSharedLink then only prints the failure.
                String sharedUrl = activity.getIntent().getExtras().getString(key);
                if (key.equals(Intent.EXTRA_TEXT) || key.equals("Notification")) {
                    copyText = activity.getIntent().getExtras().getString(key);
                    handleSharedLink(sharedUrl);
                } else {
                    copyText = "";
                    handleSharedLink(sharedUrl);
                }
            }
        }
        if (clipboardManager != null) {
            // Runs on each primary clip change while registered. The first item's text is passed
            // on, and a clip with no text fails requireNonNull, which is only printed.
            clipboardManager.addPrimaryClipChangedListener(clipboardWatcher = new ClipboardWatcher() {
                @Override
                public void onPrimaryClipChanged() {
                    try {
                        CharSequence text = getClipboardManager(VideoDownloaderActivity.this).getPrimaryClip().getItemAt(0).getText();
                        Objects.requireNonNull(text);
                        // showClipNotification ignores any text that lacks one of the three hosts.
                        showClipNotification(text.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Code 0 matches no screen, here or in onRequestPermissionsResult, so this only asks
            // for missing storage permissions when the screen opens.
            checkStoragePermissionAndOpen(0);
        }
        AppUtils.init();

        try {
            LinearLayout adContainer = findViewById(R.id.ad_container);
            // The mode value selects the ad source: 1 is Amb (only when its id is set), 2 is Adx,
            // 3 is Mopub through AdManager, and 4 is Amb2. A missing config or any other value
            // hides the container. For the three AdLoader branches, a failed load also hides the
            // container, and a loaded ad goes to the matching load method.
            if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsNativeOnvideodownloaderScreen() == 1 && ApiConfig.cachedResponse.getAmb_native_id() != null) {
                AdLoader.Builder builder = new AdLoader.Builder(this, ApiConfig.cachedResponse.getAmb_native_id());
                builder.forNativeAd(unifiedNativeAd -> loadAmbNativeAd(adContainer, unifiedNativeAd));
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            adContainer.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());

            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsNativeOnvideodownloaderScreen() == 2) {
                AdLoader.Builder builder = new AdLoader.Builder(this, ApiConfig.cachedResponse.getAdx_native_id());
                builder.forNativeAd(unifiedNativeAd -> loadAdxNativeAd(adContainer, unifiedNativeAd));
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            adContainer.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsNativeOnvideodownloaderScreen() == 3) {
                // AdManager is given this activity and the container for the Mopub native ad.
                AdManager.getInstance().loadMopubNative(VideoDownloaderActivity.this, adContainer);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsNativeOnvideodownloaderScreen() == 4) {
                AdLoader.Builder builder = new AdLoader.Builder(this, ApiConfig.cachedResponse.getAmb2_native_id());
                builder.forNativeAd(unifiedNativeAd -> loadAmb2NativeAd(adContainer, unifiedNativeAd));
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            adContainer.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Errors here are only printed, so the rest of onCreate still wires up the buttons.
            e.printStackTrace();
        }

        // Uses the same counter and ad chain as the cards, leading to GalleryActivity.
        savedVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VideoDownloaderActivity.this, GalleryActivity.class);
                try {
                    int counter1 = AdManager.getInstance().incrementCounter();
                    if (counter1 % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                        AdManager.getInstance().showAmbInterstitialAndStart(VideoDownloaderActivity.this, i, false);
                    } else if (counter1 % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                        AdManager.getInstance().showAmb2InterstitialAndStart(VideoDownloaderActivity.this, i, false);
                    } else if (counter1 % ApiConfig.cachedResponse.getFbadCount() == 0) {
                        AdManager.getInstance().showMopubInterstitialAndStart(VideoDownloaderActivity.this, i, false);
                    } else if (counter1 % ApiConfig.cachedResponse.getAdx_count() == 0) {
                        AdManager.getInstance().showAdxInterstitialAndStart(VideoDownloaderActivity.this, i, false);
                    } else {
                        startActivity(i);
                    }
                } catch (Exception e) {
                    startActivity(i);
                }
            }
        });

        rvInsta.setOnClickListener(view -> onInstagramCardClick(view));

        rvWhatsApp.setOnClickListener(view -> onWhatsappCardClick(view));

        rvFB.setOnClickListener(view -> onFacebookCardClick(view));


        rvTwitter.setOnClickListener(view -> onTwitterCardClick(view));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        if (requestCode == 101) {
            if (grantResult.length > 0 && grantResult[0] == 0) {
                openInstagram();
            }
        } else if (requestCode == 102) {
            if (grantResult.length > 0 && grantResult[0] == 0) {
                openWhatsapp();
            }
        } else if (requestCode == 104) {
            if (grantResult.length > 0 && grantResult[0] == 0) {
                openFacebook();
            }
        } else if (requestCode == 106 && grantResult.length > 0 && grantResult[0] == 0) {
            openTwitter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are assigned again each time the screen returns to the foreground.
        activity = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clipboard listener added in onCreate goes with the screen.
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipboardWatcher);
        }
    }

    /**
     * Does nothing unless the text contains one of the three hosts that handleSharedLink routes.
     * The notification carries the link under "Notification", which onCreate treats like shared
     * text, so opening the notification leads to the matching downloader screen.
     */
    public void showClipNotification(String sharedUrl) {
        if (sharedUrl.contains("instagram.com") || sharedUrl.contains("facebook.com") || sharedUrl.contains("twitter.com")) {
            Intent notificationIntent = new Intent(activity, VideoDownloaderActivity.class);
            // The activity is started with FLAG_ACTIVITY_CLEAR_TOP, so any activities above an
            // existing instance of this screen are closed when it is opened from the notification.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("Notification", sharedUrl);
            // Request code 0 is fixed, so each new notification's PendingIntent uses the same slot
            // as the last; FLAG_UPDATE_CURRENT puts the newer link into it.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            // Channel id and name both come from app_name. Creating a channel whose id already
            // exists does not add a second one, so calling this on every copy keeps a single
            // channel.
            final String channelId = getResources().getString(R.string.app_name);
            String channelName = getResources().getString(R.string.app_name);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity, channelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.logo)
                    .setColor(getResources().getColor(R.color.black))
                    .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle("Copied text")
                    .setContentText(sharedUrl)
                    .setChannelId(getResources().getString(R.string.app_name))
                    .setFullScreenIntent(pendingIntent, true);
            // The fixed id 1 makes each new link replace the previous notification instead of
            // stacking beside it.
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

}
