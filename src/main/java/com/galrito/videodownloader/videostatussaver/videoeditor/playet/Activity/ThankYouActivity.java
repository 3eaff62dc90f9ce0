/*
 * Shows a thank-you layout, then a Timer firing every 30 ms from the start counts 30 runs and, on
 * the next run about 900 ms in, cancels itself and calls finishAffinity, finishing this activity
 * and those below it in the task with the same affinity.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.Timer;
import java.util.TimerTask;

public class ThankYouActivity extends AppCompatActivity {

    public Timer timer;
    public int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Example: runs at 0, 30, … 870 ms raise count from 0 to 30; the run at 900 ms
                // ends the screen.
                if (count < 30) {
                    runOnUiThread(() -> {
                    });
                    count++;
                } else {
                    timer.cancel();
                    finishAffinity();
                }
            }
        }, 0, 30);
    }
}
