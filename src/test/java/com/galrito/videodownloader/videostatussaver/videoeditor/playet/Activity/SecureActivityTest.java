/*
 * Covers SecureActivity's lock for hidden videos: first-time setup of a password with a security
 * question and answer, unlocking with the saved password, and resetting it through the question.
 * The stored state is read and written through VideoPlayerManager's static getters and setters.
 * savePassword fills them before the activity starts, so the screen opens in unlock mode. Each
 * test types into the EditTexts, clicks submit, and checks the toast, the stored values, or that
 * HidevideoActivity opened and the screen finished. emptyFieldIsRefused expects isPassSet to be
 * false at the start, so this state must not carry over from another test.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecureActivityTest {

    private static SecureActivity start() {
        return Robolectric.buildActivity(SecureActivity.class).setup().get();
    }

    /**
     * Sets the text directly, without key events, before submit reads it.
     */
    private static void type(SecureActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void submit(SecureActivity a) {
        a.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Consumes the next started intent, so call it once for each launch.
     */
    private static void assertOpenedHidden(SecureActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HidevideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Must run before start(). The activity picks setup or unlock mode when it is created, as the
     * question field's visibility shows.
     */
    private static void savePassword() {
        VideoPlayerManager.setPass("1234");
        VideoPlayerManager.setPassSet(true);
        VideoPlayerManager.setSecurityQuestion("First pet?");
        VideoPlayerManager.setSecurityAnswer("Rex");
        VideoPlayerManager.setQuestionSet(true);
    }

    @Test
    public void firstTimeSavesPasswordQuestionAndAnswer() {
        SecureActivity a = start();
        // With no password saved, the question field is shown for first-time setup.
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_question).getVisibility());
        type(a, R.id.et_password, "1234");
        type(a, R.id.et_question, "First pet?");
        type(a, R.id.et_answer, "Rex");
        submit(a);
        assertTrue(VideoPlayerManager.isPassSet());
        assertTrue(VideoPlayerManager.isQuestionSet());
        assertEquals("1234", VideoPlayerManager.getPass());
        assertEquals("First pet?", VideoPlayerManager.getSecurityQuestion());
        assertEquals("Rex", VideoPlayerManager.getSecurityAnswer());
        assertOpenedHidden(a);
    }

    @Test
    public void emptyFieldIsRefused() {
        SecureActivity a = start();
        type(a, R.id.et_password, "1234");
        type(a, R.id.et_question, "First pet?");
        // The answer is left empty, so the form is refused and nothing is stored.
        submit(a);
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        assertFalse(VideoPlayerManager.isPassSet());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rightPasswordOpensHiddenVideos() {
        savePassword();
        SecureActivity a = start();
        // With a password saved, the question field is hidden and only the password is asked for.
        assertEquals(View.GONE, a.findViewById(R.id.et_question).getVisibility());
        type(a, R.id.et_password, "1234");
        submit(a);
        assertOpenedHidden(a);
    }

    @Test
    public void wrongPasswordSaysSo() {
        savePassword();
        SecureActivity a = start();
        type(a, R.id.et_password, "9999");
        submit(a);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgotAsksQuestionAndRightAnswerSetsNewPassword() {
        savePassword();
        SecureActivity a = start();
        // Forgot shows the saved question. The first submit checks the answer; the second saves
        // the new password and opens the hidden videos.
        a.findViewById(R.id.tv_forgot).performClick();
        assertEquals("First pet?", ((TextView) a.findViewById(R.id.tv_question)).getText().toString());
        type(a, R.id.et_answer, "Rex");
        submit(a);
        type(a, R.id.et_password, "5678");
        submit(a);
        assertEquals("5678", VideoPlayerManager.getPass());
        assertOpenedHidden(a);
    }

    @Test
    public void wrongAnswerSaysSoAndKeepsPassword() {
        savePassword();
        SecureActivity a = start();
        a.findViewById(R.id.tv_forgot).performClick();
        type(a, R.id.et_answer, "Max");
        submit(a);
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        // After a wrong answer the password field stays hidden and the old password is kept.
        assertEquals(View.GONE, a.findViewById(R.id.et_password).getVisibility());
        assertEquals("1234", VideoPlayerManager.getPass());
    }
}
