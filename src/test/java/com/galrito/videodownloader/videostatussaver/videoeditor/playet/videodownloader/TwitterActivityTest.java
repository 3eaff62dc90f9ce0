/*
 * Drives TwitterActivity under Robolectric against a TwitterVideoServer that serves files from a
 * temporary folder. It checks that a tweet link saves its video into StatusUtils.twitterPath, that
 * bad links are refused with a toast of their own and save nothing, and that the buttons start the
 * right screens. Downloads finish asynchronously, so download() clears the toasts, clicks, and
 * then sleeps and idles the main looper until a toast appears. setUp points
 * TwitterActivity.videoServiceUrl at the server, and tearDown stops it.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.status.video.saver.player.core.data.StatusUtils;

import downloaders.TwitterVideoServer;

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
public class TwitterActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public TwitterVideoServer server;

    @Before
    public void setUp() throws Exception {
        // Id 111 has both a .jpg and a .mp4 and 222 has only a .jpg. Id 333 has no file at all,
        // which is what makes its call fail in the refusal test.
        for (String name : new String[]{"111.jpg", "111.mp4", "222.jpg"}) {
            FileUtils.writeStringToFile(new File(folder.getRoot(), name), "bytes of " + name, StandardCharsets.UTF_8);
        }
        server = new TwitterVideoServer(folder.getRoot());
        TwitterActivity.videoServiceUrl = server.start(0);
        // Clears earlier output so the file count and the empty check see only this test's files.
        FileUtils.deleteQuietly(new File(StatusUtils.twitterPath));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static TwitterActivity start(String link) {
        return Robolectric.buildActivity(TwitterActivity.class,
                new Intent().putExtra("CopyIntent", link)).setup().get();
    }

    /** Sets the link, clicks download and waits for the message it ends with. */
    static String download(TwitterActivity activity, String link) throws InterruptedException {
        // Resets first so the loop waits for this click's toast, not one left over from an earlier
        // call.
        ShadowToast.reset();
        activity.binding.urlEditText.setText(link);
        activity.binding.downloadButton.performClick();
        // Gives up after 500 rounds of 10 ms, about five seconds, so a download that never toasts
        // does not hang the test.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            // Idling runs the tasks posted back to the main looper, such as the toast.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tweetIdGoesToVideoServiceAndItsMp4IsSavedIntoTwitterFolder() throws Exception {
        // The id after status/ names the saved file, 111.mp4. The ?s=20 query plays no part.
        String link = "https://twitter.com/someone/status/111?s=20";
        TwitterActivity activity = start(link);
        assertEquals(link, activity.binding.urlEditText.getText().toString());
        File saved = new File(StatusUtils.twitterPath, "111.mp4");
        assertEquals("Saved to " + saved.getPath(), download(activity, link));
        assertEquals("bytes of 111.mp4", FileUtils.readFileToString(saved, StandardCharsets.UTF_8));
        // Only the video is saved; 111.jpg is not copied.
        assertEquals(1, new File(StatusUtils.twitterPath).list().length);
    }

    @Test
    public void emptyFieldLinkWithoutIdTweetWithoutVideoAndFailedCallAreRefused() throws Exception {
        TwitterActivity activity = start(null);
        // Four refusals run in one activity: an empty field, a link with no status id, a tweet
        // that has only an image (222), and an id the server has no file for (333).
        assertEquals("Paste a link first", download(activity, ""));
        assertEquals("This link has no tweet id", download(activity, "https://twitter.com/someone"));
        assertEquals("No video found at this link", download(activity, "https://twitter.com/someone/status/222"));
        assertEquals("Could not download the video, try again", download(activity, "https://twitter.com/someone/status/333"));
        File[] files = new File(StatusUtils.twitterPath).listFiles();
        // listFiles gives null when the folder was never made, which also counts as nothing saved.
        assertTrue(files == null || files.length == 0);
    }

    @Test
    public void pasteHowToOpenTwitterAndBack() {
        TwitterActivity activity = start(null);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://twitter.com/a/status/5"));
        activity.binding.pasteText.performClick();
        assertEquals("https://twitter.com/a/status/5", activity.binding.urlEditText.getText().toString());

        activity.binding.aboutImage.performClick();
        activity.binding.howToDownloadButton.performClick();
        // The two clicks above queued two intents, and each must carry from=tw.
        for (int i = 0; i < 2; i++) {
            Intent howTo = shadowOf(activity).getNextStartedActivity();
            assertEquals(HowToDownloadActivity.class.getName(), howTo.getComponent().getClassName());
            assertEquals("tw", howTo.getStringExtra("from"));
        }
        activity.binding.openTwitterLayout.performClick();
        // The open row starts a view of the static twitterUrl, which setUp leaves unchanged.
        assertEquals(Uri.parse(TwitterActivity.twitterUrl), shadowOf(activity).getNextStartedActivity().getData());

        activity.binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
