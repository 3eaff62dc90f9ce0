/*
 * Checks that HowToDownloadActivity picks the texts of its steps and the visibility of an extra
 * image from the "from" string in its starting intent. It runs one row of a table per value and
 * builds a fresh activity for each.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HowToDownloadActivityTest {

    @Test
    public void showsTheStepsOfEachPlatform() {
        // Each row holds the "from" extra, the string expected in tvHowTo1, the one expected in
        // tvHowTo3, and the expected visibility of im_howto1extra. Only "fb" shows that image, and
        // only "fb" has a third step that differs from its first.
        Object[][] cases = {
                {"insta", R.string.opn_insta, R.string.opn_insta, View.GONE},
                {"fb", R.string.opn_fb, R.string.copy_video_link_frm_fb, View.VISIBLE},
                {"tw", R.string.open_twitter, R.string.open_twitter, View.GONE},
        };
        for (Object[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HowToDownloadActivity.class).putExtra("from", (String) c[0]);
            HowToDownloadActivity activity = Robolectric.buildActivity(HowToDownloadActivity.class, intent).setup().get();
            assertEquals(activity.getString((Integer) c[1]), ((TextView) activity.findViewById(R.id.tvHowTo1)).getText().toString());
            assertEquals(activity.getString((Integer) c[2]), ((TextView) activity.findViewById(R.id.tvHowTo3)).getText().toString());
            assertEquals(c[3], activity.findViewById(R.id.im_howto1extra).getVisibility());
        }
    }
}
