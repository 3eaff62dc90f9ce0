/*
 * Stores and checks the password, the security question and the answer through VideoPlayerManager.
 * onCreate picks the first mode from isPassSet, showMode changes which fields are shown, and
 * onClick checks the shown fields and then acts on the current mode. The possible paths are set to
 * hidden videos, unlock to hidden videos, or unlock to forgot to reset to hidden videos. Every
 * success ends this activity.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

/**
 * Password gate in front of HidevideoActivity. One screen serves four modes: setting the first
 * password with a security question and answer, unlocking, answering the saved question, and
 * setting a new password after a right answer.
 */
public class SecureActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int MODE_SET = 0;
    public static final int MODE_UNLOCK = 1;
    public static final int MODE_FORGOT = 2;
    public static final int MODE_RESET = 3;
    /**
     * Indexed by mode, so the order must stay MODE_SET, MODE_UNLOCK, MODE_FORGOT, MODE_RESET to
     * match the constants 0 to 3.
     */
    private static final int[] TITLES = {R.string.secure_set_title, R.string.secure_unlock_title,
            R.string.secure_forgot_title, R.string.secure_reset_title};

    /**
     * Current mode. onClick branches on it, and only showMode sets it.
     */
    public int mode;
    public TextView titleText, questionText, forgotText;
    public EditText passwordEdit, questionEdit, answerEdit;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_secure);
        titleText = findViewById(R.id.secure_title);
        questionText = findViewById(R.id.tv_question);
        forgotText = findViewById(R.id.tv_forgot);
        passwordEdit = findViewById(R.id.et_password);
        questionEdit = findViewById(R.id.et_question);
        answerEdit = findViewById(R.id.et_answer);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        forgotText.setOnClickListener(this);
        // Once a password is saved the screen opens in unlock mode; otherwise it asks for a first
        // password.
        showMode(VideoPlayerManager.isPassSet() ? MODE_UNLOCK : MODE_SET);
    }

    /**
     * Field visibility per mode: SET shows password, question and answer; UNLOCK shows password
     * and the forgot link; FORGOT shows the saved question and the answer field; RESET shows only
     * the password.
     */
    public void showMode(int mode) {
        this.mode = mode;
        titleText.setText(TITLES[mode]);
        // Set in every mode but visible only in FORGOT.
        questionText.setText(VideoPlayerManager.getSecurityQuestion());
        questionText.setVisibility(mode == MODE_FORGOT ? View.VISIBLE : View.GONE);
        passwordEdit.setVisibility(mode == MODE_FORGOT ? View.GONE : View.VISIBLE);
        questionEdit.setVisibility(mode == MODE_SET ? View.VISIBLE : View.GONE);
        answerEdit.setVisibility(mode == MODE_SET || mode == MODE_FORGOT ? View.VISIBLE : View.GONE);
        forgotText.setVisibility(mode == MODE_UNLOCK ? View.VISIBLE : View.GONE);
        // Password and answer are cleared on each switch so nothing typed carries over. The
        // question field is left as it is.
        passwordEdit.setText("");
        answerEdit.setText("");
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** A shown field left blank. */
    private static boolean isBlank(EditText editText) {
        // Hidden fields never count as blank, which lets one check in onClick serve every mode.
        // For example, in UNLOCK only the password is tested.
        return editText.getVisibility() == View.VISIBLE && text(editText).isEmpty();
    }

    private void toast(int res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }

    private void openHiddenVideos() {
        startActivity(new Intent(this, HidevideoActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        // The forgot link is visible only in UNLOCK. It leads to FORGOT only when a question was
        // saved earlier.
        if (view.getId() == R.id.tv_forgot) {
            if (VideoPlayerManager.isQuestionSet()) {
                showMode(MODE_FORGOT);
            } else {
                toast(R.string.secure_no_question);
            }
            return;
        }
        // Runs before the mode switch, so no branch below sees an empty shown field. Input is
        // trimmed, so spaces alone count as blank.
        if (isBlank(passwordEdit) || isBlank(questionEdit) || isBlank(answerEdit)) {
            toast(R.string.secure_empty_field);
            return;
        }
        switch (mode) {
            case MODE_SET:
                // The password and both flags are saved before leaving. The next visit then opens
                // in UNLOCK, and the forgot link can offer the question.
                VideoPlayerManager.setPass(text(passwordEdit));
                VideoPlayerManager.setPassSet(true);
                VideoPlayerManager.setSecurityQuestion(text(questionEdit));
                VideoPlayerManager.setSecurityAnswer(text(answerEdit));
                VideoPlayerManager.setQuestionSet(true);
                openHiddenVideos();
                break;
            case MODE_UNLOCK:
                // Compares the trimmed input with the saved password. On a mismatch the field is
                // emptied and the mode stays UNLOCK.
                if (text(passwordEdit).equals(VideoPlayerManager.getPass())) {
                    openHiddenVideos();
                } else {
                    passwordEdit.setText("");
                    toast(R.string.secure_wrong_password);
                }
                break;
            case MODE_FORGOT:
                // A right answer moves on to RESET. A wrong one stays in FORGOT, and the answer
                // field keeps its text.
                if (text(answerEdit).equals(VideoPlayerManager.getSecurityAnswer())) {
                    showMode(MODE_RESET);
                } else {
                    toast(R.string.secure_wrong_answer);
                }
                break;
            case MODE_RESET:
                // Only the password changes here. The question, the answer and both set flags stay
                // as they were saved.
                VideoPlayerManager.setPass(text(passwordEdit));
                openHiddenVideos();
                break;
        }
    }
}
