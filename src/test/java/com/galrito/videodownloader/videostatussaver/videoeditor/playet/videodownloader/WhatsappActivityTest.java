/*
 * Checks WhatsappActivity against real files in WhatsAppDirs.primaryDir. The list must show each
 * status file but skip .nomedia and mark videos with an icon, and the save button copies a status
 * into StatusUtils.rootPath, toasting only when the copy works. The second test removes both
 * status folders and expects the empty message and no rows.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.status.data.MediaAdapter;
import app.status.gallery.WhatsAppDirs;
import app.status.video.saver.player.core.data.StatusUtils;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    @Test
    public void listsStatusesAndSaveCopiesOneIntoRootPath() throws Exception {
        // Clears both folders first so files from earlier runs cannot change the row count or the
        // copied file.
        FileUtils.deleteQuietly(WhatsAppDirs.primaryDir);
        FileUtils.deleteQuietly(new File(StatusUtils.rootPath));
        for (String name : new String[]{".nomedia", "IMG-20240101-WA0001.jpg", "VID-20240101-WA0002.mp4"}) {
            FileUtils.writeStringToFile(new File(WhatsAppDirs.primaryDir, name), "data " + name, StandardCharsets.UTF_8);
        }
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Idling runs the main-looper tasks that may still be pending from loading before the
        // asserts read the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        // Three files give two rows because .nomedia is not listed.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());

        // Measuring and laying out creates the view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1000, 4000);
        MediaAdapter.MediaViewHolder image = (MediaAdapter.MediaViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        MediaAdapter.MediaViewHolder video = (MediaAdapter.MediaViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, image.binding.videoIcon.getVisibility());
        assertEquals(View.VISIBLE, video.binding.videoIcon.getVisibility());

        // The copy loses the first 12 characters of its name.
        video.binding.saveButton.performClick();
        File saved = new File(StatusUtils.rootPath, "-WA0002.mp4");
        assertEquals("data VID-20240101-WA0002.mp4", FileUtils.readFileToString(saved, StandardCharsets.UTF_8));
        assertEquals("Saved to " + StatusUtils.rootPath + "/-WA0002.mp4", ShadowToast.getTextOfLatestToast());

        // A copy that fails (the status is gone meanwhile) does not say it was saved.
        FileUtils.forceDelete(new File(WhatsAppDirs.primaryDir, "IMG-20240101-WA0001.jpg"));
        image.binding.saveButton.performClick();
        // shownToastCount counts every toast since the test began, so 1 means only the earlier
        // success was shown.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void noStatusFolderShowsEmptyMessage() {
        FileUtils.deleteQuietly(WhatsAppDirs.primaryDir);
        FileUtils.deleteQuietly(WhatsAppDirs.secondaryDir);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
