/*
 * Tests FullViewActivity, the pager that previews a list of files passed in the ImageDataFile
 * extra, opening at Position. It covers sharing through a chooser, sharing to the com.whatsapp
 * package, playing a video page in place, and deleting through a confirm dialog until no file is
 * left. open builds the intent and idles the main looper so the pager's pages exist. confirmDelete
 * clicks delete, then the dialog's positive button. The files are empty files in a
 * TemporaryFolder, so only their names and extensions matter.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FullViewActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FullViewActivity open(ArrayList<File> files, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullViewActivity.class)
                .putExtra("ImageDataFile", files).putExtra("Position", position);
        FullViewActivity activity = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void confirmDelete(FullViewActivity activity) {
        activity.binding.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharesAndPlaysTheFileOnScreen() throws Exception {
        ArrayList<File> files = new ArrayList<>();
        files.add(folder.newFile("a.jpg"));
        files.add(folder.newFile("b.mp4"));
        FullViewActivity activity = open(files, 1);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        activity.binding.shareButton.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(files.get(1)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.binding.whatsappShareButton.performClick();
        Intent toApp = shadowOf(activity).getNextStartedActivity();
        // The WhatsApp button skips the chooser and targets the package directly with the same
        // stream URI.
        assertEquals("com.whatsapp", toApp.getPackage());
        assertEquals(Uri.fromFile(files.get(1)), toApp.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.binding.viewPager.setCurrentItem(0);
        activity.binding.shareButton.performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());

        // The video's page plays it in place.
        View page = activity.binding.viewPager.getChildAt(0).findViewById(R.id.playButton).getVisibility() == View.VISIBLE
                ? activity.binding.viewPager.getChildAt(0) : activity.binding.viewPager.getChildAt(1);
        page.findViewById(R.id.playButton).performClick();
        ShadowVideoView video = shadowOf((VideoView) page.findViewById(R.id.videoView));
        assertEquals(files.get(1).getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void deletingTheLastFileClosesThePreview() throws Exception {
        ArrayList<File> files = new ArrayList<>();
        File first = folder.newFile("a.jpg");
        File second = folder.newFile("b.jpg");
        files.add(first);
        files.add(second);
        FullViewActivity activity = open(files, 0);

        // Deleting at position 0 removes the file from disk and shrinks the adapter to one page,
        // and the activity stays open. The second delete leaves no files and finishes it.
        confirmDelete(activity);
        assertFalse(first.exists());
        assertEquals(1, activity.binding.viewPager.getAdapter().getCount());
        assertFalse(activity.isFinishing());

        confirmDelete(activity);
        assertFalse(second.exists());
        assertTrue(activity.isFinishing());
    }
}
