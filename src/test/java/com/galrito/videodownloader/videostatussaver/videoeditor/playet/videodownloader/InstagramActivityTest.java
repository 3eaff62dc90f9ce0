/*
 * Drives InstagramActivity under Robolectric against an InstagramServer that serves media files
 * from a temporary folder. It checks three things: that links download into
 * StatusUtils.instagramPath, that bad input is refused with a toast, and that login and the story
 * tray depend on a session cookie. setUp writes the files, starts the server, points
 * InstagramActivity.instagramUrl at it and sets both Rx scheduler hooks to trampoline, so each
 * download ends inside performClick before the asserts run. tearDown stops the server and resets
 * those hooks. start stores any cookie before building the activity, because the activity acts on
 * it while it is being set up.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.status.video.saver.player.core.data.StatusUtils;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.instagram.InstagramServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InstagramActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context app = RuntimeEnvironment.getApplication();
    static final String INSTAGRAM = "https://www.instagram.com/";
    InstagramServer server;
    String base;

    @Before
    public void setUp() throws IOException {
        // In these tests a link naming p/VID brings back the files under p/VID, and each is saved
        // under its own file name, which is how saved() reads it back.
        for (String f : new String[]{"p/VID/clip.mp4", "p/PIC/photo.jpg", "p/SIDE/a.jpg", "p/SIDE/b.mp4",
                "stories/alice/s1.jpg", "stories/alice/s2.mp4"}) {
            FileUtils.writeByteArrayToFile(new File(tmp.getRoot(), f), bytes(f));
        }
        // An empty post folder: a post with no media, which the activity must refuse with
        // insta_no_media.
        new File(tmp.getRoot(), "p/TEXT").mkdirs();
        server = new InstagramServer(tmp.getRoot());
        // The returned base is what later links are built on, by appending paths such as p/PIC/
        // straight to it.
        base = server.start(0);
        InstagramActivity.instagramUrl = base;
        // Removes output from earlier tests so the asserts see only files this test saved; one
        // test even checks that the folder does not exist.
        FileUtils.deleteQuietly(new File(StatusUtils.instagramPath));
        // Trampoline runs each scheduled task on the calling thread, so the whole download chain
        // completes within performClick and no waiting is needed.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        server.stop();
        // Resetting keeps the trampoline hooks from leaking into later test classes that run in
        // the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    InstagramActivity start(String link, String cookie) {
        if (cookie != null) {
            // commit writes synchronously, unlike apply, so the cookie is already stored when the
            // activity is built on the next line.
            app.getSharedPreferences(LoginActivity.PREFS, 0).edit().putString(LoginActivity.COOKIE, cookie).commit();
        }
        Intent intent = new Intent(app, InstagramActivity.class).putExtra("CopyIntent", link);
        return Robolectric.buildActivity(InstagramActivity.class, intent).setup().get();
    }

    /**
     * The file's name, then every byte value, so a download that passes through text shows.
     */
    static byte[] bytes(String name) {
        // For "p/PIC/photo.jpg" (15 characters) this makes 271 bytes: the name's UTF-8 bytes, then
        // the values 0 through 255. Sizing by name.length() works because every name here is
        // ASCII, where characters and bytes count the same.
        byte[] bytes = Arrays.copyOf(name.getBytes(StandardCharsets.UTF_8), name.length() + 256);
        for (int i = 0; i < 256; i++) {
            // The cast wraps 128..255 to -128..-1, so all 256 byte values appear once.
            bytes[name.length() + i] = (byte) i;
        }
        return bytes;
    }

    byte[] saved(String name) throws IOException {
        return FileUtils.readFileToByteArray(new File(StatusUtils.instagramPath, name));
    }

    View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // 1000x1000 pass, findViewHolderForAdapterPosition returns null and .itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void linkFromIntentDownloadsVideoImageAndCarousel() throws IOException {
        // The field keeps the link exactly as given, query and reel path included. The download
        // must still find the media under p/VID.
        InstagramActivity a = start(INSTAGRAM + "reel/VID/?igshid=x", null);
        assertEquals(INSTAGRAM + "reel/VID/?igshid=x", a.binding.urlEditText.getText().toString());
        a.binding.downloadButton.performClick();
        assertArrayEquals(bytes("p/VID/clip.mp4"), saved("clip.mp4"));
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
        // The success toast is the saved_to string followed directly by the folder path, with no
        // separator.
        assertEquals(app.getString(R.string.saved_to) + StatusUtils.instagramPath, ShadowToast.getTextOfLatestToast());

        a.binding.urlEditText.setText(INSTAGRAM + "p/PIC/?igsh=1");
        a.binding.downloadButton.performClick();
        assertArrayEquals(bytes("p/PIC/photo.jpg"), saved("photo.jpg"));

        a.binding.urlEditText.setText(INSTAGRAM + "p/SIDE");
        // A post with two media saves both, each under its own name.
        a.binding.downloadButton.performClick();
        assertArrayEquals(bytes("p/SIDE/a.jpg"), saved("a.jpg"));
        assertArrayEquals(bytes("p/SIDE/b.mp4"), saved("b.mp4"));
    }

    @Test
    public void emptyFieldLinkWithoutMediaAndFailedCallAreRefused() {
        // With a null link the field stays empty, so the first click hits the insta_enter_link
        // check.
        InstagramActivity a = start(null, null);
        a.binding.downloadButton.performClick();
        assertEquals(app.getString(R.string.insta_enter_link), ShadowToast.getTextOfLatestToast());

        a.binding.urlEditText.setText(INSTAGRAM + "p/TEXT/");
        a.binding.downloadButton.performClick();
        assertEquals(app.getString(R.string.insta_no_media), ShadowToast.getTextOfLatestToast());
        // Refusing a post without media must not even create the output folder.
        assertFalse(new File(StatusUtils.instagramPath).exists());

        // The server has no GONE folder, so the call fails. The progress bar must still be hidden
        // afterwards.
        a.binding.urlEditText.setText(INSTAGRAM + "p/GONE/");
        a.binding.downloadButton.performClick();
        assertEquals(app.getString(R.string.insta_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
    }

    @Test
    public void pasteBackHowToAndOpenInstagram() {
        InstagramActivity a = start(null, null);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", base + "p/PIC/"));
        // Paste fills the field from the primary clip exactly as copied.
        a.binding.pasteText.performClick();
        assertEquals(base + "p/PIC/", a.binding.urlEditText.getText().toString());

        // Both views open HowToDownloadActivity with from=insta. Each click queues its own intent,
        // which getNextStartedActivity consumes.
        for (View view : new View[]{a.binding.aboutImage, a.binding.howToDownloadButton}) {
            view.performClick();
            Intent howTo = shadowOf(a).getNextStartedActivity();
            assertEquals(HowToDownloadActivity.class.getName(), howTo.getComponent().getClassName());
            assertEquals("insta", howTo.getStringExtra("from"));
        }
        a.binding.openInstagramLayout.performClick();
        // The open row starts a view of instagramUrl, which setUp pointed at the server base.
        assertEquals(Uri.parse(base), shadowOf(a).getNextStartedActivity().getData());

        a.binding.backImage.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginKeepsSessionCookieAndSwitchingOffForgetsIt() {
        InstagramActivity a = start(null, null);
        assertEquals(View.VISIBLE, a.binding.loginText.getVisibility());
        a.binding.loginSwitch.performClick();
        // The switch starts LoginActivity for a result. Building that activity from the same
        // intent lets the test drive it and later hand its result back.
        Intent loginIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        WebView web = login.binding.webView;
        assertEquals(base + "accounts/login/", shadowOf(web).getLastLoadedUrl());
        // A finished page while no sessionid cookie exists keeps the login screen open.
        shadowOf(web).getWebViewClient().onPageFinished(web, base + "accounts/login/");
        assertFalse(login.isFinishing());

        CookieManager.getInstance().setCookie(base, "sessionid=abc");
        // Once a sessionid cookie exists for the base, the next finished page closes the screen
        // with RESULT_OK.
        shadowOf(web).getWebViewClient().onPageFinished(web, base);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Delivers the login result back to the first activity. After that the switch is on and
        // the tray lists alice, the user whose stories setUp wrote.
        shadowOf(a).receiveResult(loginIntent, Activity.RESULT_OK, null);
        assertTrue(a.binding.loginSwitch.isChecked());
        assertEquals(View.GONE, a.binding.loginText.getVisibility());
        assertEquals("alice", a.users.get(0).getUser().getUsername());

        // Switching off undoes the login: it empties the tray and drops the cookie both from the
        // preferences and from CookieManager.
        a.binding.loginSwitch.performClick();
        assertFalse(a.binding.loginSwitch.isChecked());
        assertEquals(View.VISIBLE, a.binding.loginText.getVisibility());
        assertEquals(0, a.users.size());
        assertFalse(app.getSharedPreferences(LoginActivity.PREFS, 0).contains(LoginActivity.COOKIE));
        assertNull(CookieManager.getInstance().getCookie(base));
    }

    @Test
    public void trayUserShowsStoriesAndTappedStoryIsSaved() throws IOException {
        // A stored cookie alone is enough to fill the tray; no login screen takes part.
        InstagramActivity a = start(null, "sessionid=abc");
        assertEquals(View.GONE, a.binding.loginText.getVisibility());
        View user = row(a.binding.userList, 0);
        assertEquals("alice", ((TextView) user.findViewById(R.id.tvUserName)).getText().toString());
        user.performClick();
        assertEquals(2, a.binding.storiesList.getAdapter().getItemCount());
        // Row 1 must be s2.mp4, so the tray keeps the stories in the order s1, s2.
        row(a.binding.storiesList, 1).performClick();
        assertArrayEquals(bytes("stories/alice/s2.mp4"), saved("s2.mp4"));
    }

    @Test
    public void noStoriesWithoutSessionCookie() {
        InstagramActivity a = start(null, null);
        assertFalse(a.binding.loginSwitch.isChecked());
        assertEquals(0, a.binding.userList.getAdapter().getItemCount());

        // A cookie without sessionid still gives an empty tray and ends in the insta_failed toast.
        InstagramActivity b = start(null, "csrftoken=x");
        assertEquals(0, b.binding.userList.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.insta_failed), ShadowToast.getTextOfLatestToast());
    }
}
