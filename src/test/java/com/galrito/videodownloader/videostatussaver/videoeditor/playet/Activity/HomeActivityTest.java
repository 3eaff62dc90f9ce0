/*
 * Tests the home screen with no cached config and no ad manager. Each test builds and sets up a
 * fresh HomeActivity with frames paused. Afterwards the activity is taken through pause, stop and
 * destroy, and the cached config is cleared. Two helpers fire drawer items by menu id and read the
 * class name of the next started activity. The tests check tab switching and screen launches from
 * the drawer and tiles, downloader visibility driven by config, the rating and share flows, and
 * double back to exit.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import ads.loader.AdManager;
import ads.loader.ApiConfig;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver.StatusSaverActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader.VideoDownloaderActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Drawer, tiles and the rating prompt of the home screen (an empty library, no config). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The controller is kept so that teardown, and the downloader test's rebuild, can drive the
     * lifecycle of whichever activity is current.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void open() {
        // The home tiles pulse forever: frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        // Both statics are cleared before building, so config left by another test in this process
        // is not seen at creation.
        ApiConfig.cachedResponse = null;
        AdManager.instance = null;
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @After
    public void close() {
        // The cached config is cleared again because the downloader test sets it.
        controller.pause().stop().destroy();
        ApiConfig.cachedResponse = null;
    }

    private String started() {
        // This consumes the recorded intent; if nothing was started, the call chain throws and the
        // test fails.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private void drawer(int itemId) {
        // performIdentifierAction runs the item's selection handling directly, without opening or
        // tapping the drawer.
        home.navigationView.getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void drawerSwitchesTabsAndStartsScreens() {
        drawer(R.id.nav_recent);
        // The expected tab indices are recent 2, videos 1, folders 0. Stepping down from 2 makes
        // each item change the page.
        assertEquals(2, home.viewPager.getCurrentItem());
        drawer(R.id.nav_video);
        assertEquals(1, home.viewPager.getCurrentItem());
        drawer(R.id.nav_folder);
        assertEquals(0, home.viewPager.getCurrentItem());
        drawer(R.id.nav_hideVideo);
        assertEquals(SecureActivity.class.getName(), started());
        drawer(R.id.nav_StatusSaver);
        assertEquals(StatusSaverActivity.class.getName(), started());
        drawer(R.id.nav_downloader);
        assertEquals(VideoDownloaderActivity.class.getName(), started());
        drawer(R.id.nav_about);
        assertEquals(PrivacyPolicyActivity.class.getName(), started());
        // startActivityWithAds is expected to start the given intent even with no ad manager
        // present.
        home.startActivityWithAds(new Intent(home, AboutActivity.class));
        assertEquals(AboutActivity.class.getName(), started());
    }

    @Test
    public void tilesStartStatusSaverHiddenVideosAndDownloader() {
        home.whatsappStatusLayout.performClick();
        assertEquals(StatusSaverActivity.class.getName(), started());
        home.hideVideoLayout.performClick();
        assertEquals(SecureActivity.class.getName(), started());
        home.videoDownloaderLayout.performClick();
        assertEquals(VideoDownloaderActivity.class.getName(), started());
    }

    @Test
    public void downloaderShownOnlyWhenConfigSaysSo() {
        // With no cached config, the downloader menu item is hidden and its tile is gone.
        assertFalse(home.navigationView.getMenu().findItem(R.id.nav_downloader).isVisible());
        assertEquals(View.GONE, home.videoDownloaderLayout.getVisibility());
        // The activity is rebuilt after the config is set, because visibility is expected to be
        // decided at creation.
        controller.pause().stop().destroy();
        // Only isshowdownloader is present in the JSON; Gson leaves every other field of the model
        // at its default.
        ApiConfig.cachedResponse = new Gson().fromJson("{\"isshowdownloader\":1}", ResponseModel.class);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        assertTrue(home.navigationView.getMenu().findItem(R.id.nav_downloader).isVisible());
        assertEquals(View.VISIBLE, home.videoDownloaderLayout.getVisibility());
    }

    @Test
    public void rateShowsStarDialogMailsLowRatingsAndShareSendsLinkWithoutSwitchingTabs() {
        // The rate item opens a dialog instead of changing the page, which stays at 0.
        drawer(R.id.nav_rate);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, home.viewPager.getCurrentItem());
        // A rating under the minimum offers feedback, mailed to the address the drawer sets.
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        // A frame runs first, as the dialog's layout holds back the buttons' messages until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The first positive click submits the low rating. The second, on the newer dialog, is
        // expected to launch the feedback mail.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient list must contain exactly the one feedback address.
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        drawer(R.id.nav_share);
        // Sharing is wrapped in a chooser, and the real share intent is its EXTRA_INTENT extra.
        // For this app its text must end with "id=" plus the package name.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    @Test
    public void backOnceShowsRatingTwiceLeaves() {
        // The first back press shows the rating dialog and keeps the activity; only the second
        // press finishes it.
        home.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
