/*
 * Exercises FacebookActivity's download against a local FacebookPageServer that serves files from
 * a temporary folder. A link passed in the CopyIntent extra fills the URL field, the download
 * button fetches the page, and the outcome is reported by a toast and by a file under
 * StatusUtils.facebookPath. setUp writes a video and an image into the folder, starts the server
 * with start(0), keeps the base URL it returns, and empties the download folder; tearDown stops
 * the server. download is the shared helper that clicks and waits for the closing toast.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.status.video.saver.player.core.data.StatusUtils;

import downloaders.FacebookPageServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public FacebookPageServer server;
    public String url;

    @Before
    public void setUp() throws Exception {
        // The watch/clip page leads to clip.mp4, whose contents the first test reads back from the
        // saved copy.
        FileUtils.writeStringToFile(new File(folder.getRoot(), "clip.mp4"), "video bytes", StandardCharsets.UTF_8);
        FileUtils.writeStringToFile(new File(folder.getRoot(), "photo.jpg"), "image bytes", StandardCharsets.UTF_8);
        server = new FacebookPageServer(folder.getRoot());
        url = server.start(0);
        // Emptying the download folder first lets the refusal test assert that nothing was saved.
        FileUtils.deleteQuietly(new File(StatusUtils.facebookPath));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null link leaves the URL field empty, which the refusal test relies on.
     */
    static FacebookActivity start(String link) {
        return Robolectric.buildActivity(FacebookActivity.class,
                new Intent().putExtra("CopyIntent", link)).setup().get();
    }

    /** Clicks download and waits for the message it ends with. */
    static String download(FacebookActivity activity) throws InterruptedException {
        // The reset makes the loop wait for this click's toast, not an older one. The loop polls
        // up to 500 × 10 ms = 5 s and idles the main looper each time so that a toast posted from
        // background work gets shown.
        ShadowToast.reset();
        activity.binding.downloadButton.performClick();
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sharedLinkDownloadsThePagesVideoIntoFacebookFolder() throws Exception {
        FacebookActivity activity = start(url + "watch/clip");
        assertEquals(url + "watch/clip", activity.binding.urlEditText.getText().toString());
        File saved = new File(StatusUtils.facebookPath, "clip.mp4");
        // The success message carries the full path of the saved file.
        assertEquals("Saved to " + saved.getPath(), download(activity));
        assertEquals("video bytes", FileUtils.readFileToString(saved, StandardCharsets.UTF_8));
    }

    @Test
    public void emptyFieldPageWithoutVideoAndFailedFetchAreRefused() throws Exception {
        FacebookActivity activity = start(null);
        assertEquals("Paste a link first", download(activity));
        activity.binding.urlEditText.setText(url + "watch/photo");
        // A page that only has an image is refused as having no video; a path the server cannot
        // serve counts as a failed download.
        assertEquals("No video found at this link", download(activity));
        activity.binding.urlEditText.setText(url + "watch/missing");
        assertEquals("Could not download the video, try again", download(activity));
        // listFiles returns null when the folder does not exist, which also counts as nothing
        // saved.
        File[] files = new File(StatusUtils.facebookPath).listFiles();
        assertTrue(files == null || files.length == 0);
    }

    @Test
    public void pasteHowToOpenFacebookAndBack() {
        FacebookActivity activity = start(null);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/watch/?v=1"));
        activity.binding.pasteText.performClick();
        assertEquals("https://www.facebook.com/watch/?v=1", activity.binding.urlEditText.getText().toString());

        // The about icon and the how-to button both open HowToDownloadActivity with from set to
        // fb, so the loop pops the two intents in order.
        activity.binding.aboutImage.performClick();
        activity.binding.howToDownloadButton.performClick();
        for (int i = 0; i < 2; i++) {
            Intent howTo = shadowOf(activity).getNextStartedActivity();
            assertEquals(HowToDownloadActivity.class.getName(), howTo.getComponent().getClassName());
            assertEquals("fb", howTo.getStringExtra("from"));
        }
        // Opening Facebook starts an intent whose data is FacebookActivity.facebookUrl.
        activity.binding.openFacebookLayout.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(Uri.parse(FacebookActivity.facebookUrl), open.getData());

        activity.binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
