/*
 * Drives the app's launch screens under Robolectric: the splash screen that fetches the remote
 * config, the start screen with its promoted apps and storage prompt, and the permission, exit,
 * thank-you, about and privacy-policy screens, plus the handoff through an interstitial ad. The
 * screens share static state in ApiConfig, RetrofitClient and AdManager, which reset clears around
 * every test. Most tests put a parsed config straight into ApiConfig.cachedResponse instead of
 * fetching it, open a screen with start, act on its views, then read where it went with next. Only
 * the splash tests run a ConfigServer, started through AppStart.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import ads.loader.AdManager;
import ads.loader.ApiConfig;
import ads.loader.RetrofitClient;
import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Set only by tests that need a running config server. reset stops it, so a test that stops it
     * itself also sets it to null to avoid a second stop.
     */
    ConfigServer server;

    /**
     * Runs both before and after each test because these static fields outlive a single test. Each
     * test starts with no cached config, no Retrofit client and no AdManager, so later code builds
     * them again.
     */
    @Before
    @After
    public void reset() {
        AppStart.holdFrames();
        if (server != null) {
            server.stop();
        }
        ApiConfig.cachedResponse = null;
        ApiConfig.instance = null;
        RetrofitClient.retrofit = null;
        AdManager.instance = null;
    }

    /**
     * Parses the JSON with Gson into a ResponseModel. Fields missing from the JSON keep their
     * default values, which lets the zero-count configs below set only the four counts.
     */
    static ResponseModel config(String json) {
        return new Gson().fromJson(json, ResponseModel.class);
    }

    /** The stand-in's config (counts 3, 5, 7, 2; three promoted apps). */
    static ResponseModel standInConfig() throws Exception {
        // The path is resolved against the JVM's working directory, so the test must run from the
        // directory that holds stubs/configserver.
        return config(new String(Files.readAllBytes(Paths.get("stubs/configserver/config.json")), "UTF-8"));
    }

    /**
     * setup() takes the activity through create, start and resume. The main looper's clock then
     * moves on 100 ms so posted and briefly delayed work, such as list layout, has run before any
     * assertion.
     */
    static <T extends Activity> T start(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void splashFetchesConfigAndOpensStart() throws Exception {
        server = AppStart.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppStart.awaitNext(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Three apps and a policy URL built from the server's own base URL show that the fetched
        // config was stored in ApiConfig.cachedResponse.
        assertEquals(3, ApiConfig.cachedResponse.getAppsList().size());
        assertEquals(server.url + "files/privacy.html", ApiConfig.cachedResponse.getPolicy_url());
    }

    @Test
    public void splashRetriesWhileOfflineAndAfterAFailedFetchOrAnErrorStatus() throws Exception {
        server = AppStart.startServer();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the splash screen sees no connection and shows the toast. The
        // original NetworkInfo is kept so it can be restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Two seconds of looper time let a delayed retry run once the network is back.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(StartActivity.class.getName(), AppStart.awaitNext(splash).getComponent().getClassName());

        // Stopping the server and clearing the cache forces the next splash to fetch from an
        // address that no longer answers.
        server.stop();
        server = null;
        ApiConfig.cachedResponse = null;
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String error = "Something went wrong Please Try again or Restart the app.";
        // Polls at most 100 times, each with 50 ms of real sleep and 50 ms of looper time, about 5
        // s in all. The failed fetch completes off the main thread and its toast only appears once
        // the main looper runs.
        for (int i = 0; i < 100 && !error.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // With no next screen and the activity not finishing, the splash screen stays open and
        // keeps retrying.
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        // The retry reaches a server that answers 404 (no body): again the toast and a retry.
        server = AppStart.startServer();
        AppStart.pointAt(server.url + "missing/");
        // Cleared so that the poll below waits for a fresh toast rather than matching the earlier
        // one.
        ShadowToast.reset();
        for (int i = 0; i < 100 && !error.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // Pointing back at the server's root lets the next retry succeed and open StartActivity.
        AppStart.pointAt(server.url);
        assertEquals(StartActivity.class.getName(), AppStart.awaitNext(splash).getComponent().getClassName());
    }

    @Test
    public void startShowsPromotedAppsAndOpensPolicyAndExit() throws Exception {
        ApiConfig.cachedResponse = standInConfig();
        StartActivity start = start(StartActivity.class);
        RecyclerView apps = start.findViewById(R.id.rcAppsList);
        assertEquals(View.VISIBLE, start.findViewById(R.id.txtAppsLabel).getVisibility());
        // One row for each of the three promoted apps in the config.
        assertEquals(3, apps.getChildCount());
        apps.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.videomerger", next(start));
        apps.getChildAt(2).findViewById(R.id.btnDownload).performClick();
        assertEquals("market://details?id=com.example.musicplayer", next(start));
        start.findViewById(R.id.loutPrivacyPolicy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(start));
        // Back does not simply close the start screen; it opens ExitActivity.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(start));
    }

    @Test
    public void createRingtoneAsksForStorageThenOpensPermission() throws Exception {
        ApiConfig.cachedResponse = standInConfig();
        StartActivity start = start(StartActivity.class);
        start.findViewById(R.id.btnCreateRingTone).performClick();
        // Without storage permission the button first shows an explanation dialog, and nothing is
        // started yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(start.getString(R.string.allow_permission_storage),
                ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        assertNull(next(start));
        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // The result sent back by hand below must carry this same request code.
        assertEquals(123, request.requestCode);
        // A denial shows the dialog again instead of asking at once.
        start.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame shows that the denial made no new system request. Only the dialog came back.
        assertSame(request, shadowOf(start).getLastRequestedPermission());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonOk).performClick();
        request = shadowOf(start).getLastRequestedPermission();
        start.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PermissionActivity.class.getName(), next(start));

        // Once the permission is granted, the button skips the dialog and goes straight to
        // PermissionActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start.findViewById(R.id.btnCreateRingTone).performClick();
        assertEquals(PermissionActivity.class.getName(), next(start));
    }

    @Test
    public void permissionContinueOpensHome() throws Exception {
        ApiConfig.cachedResponse = standInConfig();
        PermissionActivity permission = start(PermissionActivity.class);
        // The ad container stays hidden even with a config loaded.
        assertEquals(View.GONE, permission.findViewById(R.id.ad_container).getVisibility());
        permission.findViewById(R.id.btnContinue).performClick();
        assertEquals(HomeActivity.class.getName(), next(permission));
        // With the config cleared, Continue still opens HomeActivity, so this route does not
        // depend on the config.
        ApiConfig.cachedResponse = null;
        permission.findViewById(R.id.btnContinue).performClick();
        assertEquals(HomeActivity.class.getName(), next(permission));
    }

    @Test
    public void noConfigShowsLogoAndEveryRouteOpensItsScreenWithNoConfigOrAZeroCount() {
        StartActivity start = start(StartActivity.class);
        // With no cached config the logo shows and the promoted-apps label is hidden.
        assertEquals(View.VISIBLE, start.findViewById(R.id.imglogo).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.txtAppsLabel).getVisibility());
        View privacy = start.findViewById(R.id.loutPrivacyPolicy);
        privacy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(start));
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(start));
        // A grant delivered directly opens PermissionActivity without any dialog first.
        start.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PermissionActivity.class.getName(), next(start));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start.findViewById(R.id.btnCreateRingTone).performClick();
        assertEquals(PermissionActivity.class.getName(), next(start));
        // A config whose first count is zero, then one where only the first count is nonzero: the
        // policy screen opens either way.
        ApiConfig.cachedResponse = config("{\"ad_mob_count\":0,\"ad2_mob_count\":5,\"fbadCount\":7,\"adx_count\":2}");
        privacy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(start));
        ApiConfig.cachedResponse = config("{\"ad_mob_count\":3,\"ad2_mob_count\":0,\"fbadCount\":0,\"adx_count\":0}");
        privacy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(start));
        // reset cleared AdManager.instance before this test, so the counter reflects only the
        // clicks made here.
        assertEquals(6, AdManager.getInstance().counter);

        ExitActivity exit = start(ExitActivity.class);
        exit.findViewById(R.id.yes).performClick();
        assertEquals(ThankYouActivity.class.getName(), next(exit));
    }

    /** A held interstitial that reports its show as asked. */
    static class HeldAd extends InterstitialAd {
        /**
         * Holds the callback that AdManager registers, so the test can fire the dismissal by hand.
         */
        FullScreenContentCallback callback;
        boolean failsToShow;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Reports at once and synchronously: the failure callback when failsToShow is set, else
         * the shown callback. It never reports a dismissal; the test does that itself.
         */
        @Override
        public void show(Activity activity) {
            if (failsToShow) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test"));
            } else {
                callback.onAdShowedFullScreenContent();
            }
        }
    }

    @Test
    public void heldAdOpensTheScreenOnDismissalOnADoubleTapAndWhenItFailsToShow() throws Exception {
        ApiConfig.cachedResponse = standInConfig();
        StartActivity start = start(StartActivity.class);
        Intent policy = new Intent(start, PrivacyPolicyActivity.class);
        AdManager ads = AdManager.getInstance();
        HeldAd ad = new HeldAd();
        // Installs the ad directly as AdManager's loaded interstitial, with no real load.
        ads.ambInterstitial = ad;
        ads.showAmbInterstitialAndStart(start, policy, false);
        // A second call while the first ad is showing must not start the screen a second time.
        ads.showAmbInterstitialAndStart(start, policy, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The manager drops its reference to the ad once it is shown, and nothing opens until the
        // ad is dismissed.
        assertNull(ads.ambInterstitial);
        assertNull(next(start));
        // Firing the dismissal opens the intent the manager was holding.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(start));

        ad = new HeldAd();
        // When show fails, the manager opens the intent straight away and drops the ad too.
        ad.failsToShow = true;
        ads.ambInterstitial = ad;
        ads.showAmbInterstitialAndStart(start, policy, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(PrivacyPolicyActivity.class.getName(), next(start));
        assertNull(ads.ambInterstitial);
    }

    @Test
    public void exitListsAppsYesThanksAndClosesNoGoesBack() throws Exception {
        ApiConfig.cachedResponse = standInConfig();
        ExitActivity exit = start(ExitActivity.class);
        assertEquals(3, ((RecyclerView) exit.findViewById(R.id.rcAppsList)).getChildCount());
        exit.findViewById(R.id.yes).performClick();
        assertEquals(ThankYouActivity.class.getName(), next(exit));
        ThankYouActivity thanks = start(ThankYouActivity.class);
        // ThankYouActivity finishes by itself. The loop waits up to 60 × 50 ms = 3 s of real time
        // without idling the main looper.
        for (int i = 0; i < 60 && !thanks.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(thanks.isFinishing());
        // No closes the exit screen without starting anything.
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndPolicyShowsPolicyUrl() {
        AboutActivity about = start(AboutActivity.class);
        // The version name is shown wrapped in parentheses and spaces.
        assertEquals("( 1.0 )", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.back_about).performClick();
        assertTrue(about.isFinishing());

        // The shadow WebView only records the URL it was asked to load, so this address is never
        // contacted.
        ApiConfig.cachedResponse = config("{\"policy_url\":\"http://127.0.0.1:1/files/privacy.html\"}");
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class);
        WebView web = policy.findViewById(R.id.policyWebView);
        assertEquals("http://127.0.0.1:1/files/privacy.html", shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.back_policy).performClick();
        assertTrue(policy.isFinishing());
    }
}
