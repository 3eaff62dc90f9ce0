/*
 * Checks VideoDownloaderActivity in three ways. A link shared in, or passed under the Notification
 * extra, must start the matching platform activity with the text in CopyIntent. Its tiles must
 * start their screens, with or without an ApiConfig response. Copying a supported link to the
 * clipboard must post notification 1, whose intent reopens this activity with the link. setUp
 * grants storage permissions and installs a cached response with large ad counts; tearDown clears
 * it so no test inherits it.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.loader.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderActivityTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // Ad counts no tap reaches, so every tap opens its screen directly.
        ApiConfig.cachedResponse = new Gson().fromJson(
                "{\"ad_mob_count\":1000,\"ad2_mob_count\":1000,\"fbadCount\":1000,\"adx_count\":1000}", ResponseModel.class);
    }

    @After
    public void tearDown() {
        ApiConfig.cachedResponse = null;
    }

    private VideoDownloaderActivity start(String key, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDownloaderActivity.class);
        // A null key gives a plain launch with no extra.
        if (key != null) {
            intent.putExtra(key, text);
        }
        return Robolectric.buildActivity(VideoDownloaderActivity.class, intent).setup().get();
    }

    @Test
    public void sharedOrNotifiedLinkOpensItsPlatformWithTheLink() {
        // Each row holds the extra key, the text and the class expected to start. Text around the
        // link still matches, as in the facebook row, and the Notification key is handled like a
        // shared text.
        String[][] cases = {
                {Intent.EXTRA_TEXT, "https://www.instagram.com/p/abc/", InstagramActivity.class.getName()},
                {Intent.EXTRA_TEXT, "look https://www.facebook.com/watch/?v=1", FacebookActivity.class.getName()},
                {Intent.EXTRA_TEXT, "https://twitter.com/a/status/123", TwitterActivity.class.getName()},
                {"Notification", "https://twitter.com/a/status/456", TwitterActivity.class.getName()},
        };
        for (String[] c : cases) {
            Intent next = shadowOf(start(c[0], c[1])).getNextStartedActivity();
            assertEquals(c[2], next.getComponent().getClassName());
            // The forwarded CopyIntent is the whole text as received, including any words before
            // the link.
            assertEquals(c[1], next.getStringExtra("CopyIntent"));
        }
        // A link to a site none of the rows cover starts no activity.
        assertNull(shadowOf(start(Intent.EXTRA_TEXT, "https://example.org/video")).getNextStartedActivity());
    }

    @Test
    public void cardsAndSavedVideosOpenTheirScreens() {
        assertTilesOpenTheirScreens(start(null, null));
    }

    @Test
    public void tilesOpenTheirScreensAfterAShareWithNoConfig() {
        // With no cached response at all, the shared link must still open its platform and the
        // tiles must still work.
        ApiConfig.cachedResponse = null;
        VideoDownloaderActivity activity = start(Intent.EXTRA_TEXT, "https://www.instagram.com/p/abc/");
        assertEquals(InstagramActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTilesOpenTheirScreens(activity);
    }

    private void assertTilesOpenTheirScreens(VideoDownloaderActivity activity) {
        // ids and targets are parallel: tapping ids[i] must start targets[i].
        int[] ids = {R.id.rvInsta, R.id.rvWhatsApp, R.id.rvFB, R.id.rvTwitter, R.id.btnSavedVideo};
        Class<?>[] targets = {InstagramActivity.class, WhatsappActivity.class, FacebookActivity.class,
                TwitterActivity.class, GalleryActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity consumes the intent, so each tap is checked only against the
            // screen it started.
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void copiedLinkRaisesNotificationThatBringsItBack() {
        VideoDownloaderActivity activity = start(null, null);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);

        // Text with no link posts no notification with id 1.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "no link here"));
        assertNull(shadowOf(manager).getNotification(1));

        // Two links are copied in a row. Notification 1 ends up carrying the later, twitter link.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://www.instagram.com/reel/xyz/"));
        String link = "https://twitter.com/a/status/789";
        clipboard.setPrimaryClip(ClipData.newPlainText("t", link));
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Copied text", notification.extras.getString(Notification.EXTRA_TITLE));
        // The fullScreenIntent is a PendingIntent. Its saved intent shows where tapping leads:
        // this same activity, with the link under the Notification extra.
        Intent back = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(VideoDownloaderActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(link, back.getStringExtra("Notification"));
        // Launching that intent forwards the link on as CopyIntent, the same path as in the first
        // test.
        Intent opened = shadowOf(Robolectric.buildActivity(VideoDownloaderActivity.class, back).setup().get()).getNextStartedActivity();
        assertEquals(link, opened.getStringExtra("CopyIntent"));
    }

    @Test
    public void closedScreenStopsWatchingTheClipboard() {
        // After the screen is destroyed, a clipboard change with a supported link must post
        // nothing.
        Robolectric.buildActivity(VideoDownloaderActivity.class).setup().pause().stop().destroy();
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("t", "https://twitter.com/a/status/1"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1));
    }
}
