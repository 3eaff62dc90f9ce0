/*
 * Tests the hidden-videos screen against folders made fresh for each test. Before each test, the
 * storage paths are pointed into a temporary folder, a small file is written to the hidden folder,
 * and metadata is registered for its path in Robolectric's media retriever shadow. open() builds
 * the activity, polls until its progress view stops being visible, and forces a full-screen layout
 * so that row views exist. The tests cover list versus grid mode, playing a row, listing a file
 * with no metadata, and unhiding.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

import ads.loader.StoragePaths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HidevideoActivityTest {
    /**
     * The rule creates and deletes the folder around each test, so every test starts with only the
     * one hidden clip.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * This is the clip the tests expect to be played and moved by unhide.
     */
    private File hidden;

    @Before
    public void hideOneVideo() throws Exception {
        // Only the hidden folder is created here; the video folder is just a path under the same
        // root.
        StoragePaths.hideFolderPath = tmp.newFolder(".Hide_Video").getPath();
        StoragePaths.videoFolderPath = new File(tmp.getRoot(), "Your_Video").getPath();
        hidden = new File(StoragePaths.hideFolderPath, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(hidden)) {
            // The bytes are not a real video. The listing depends on the file being present, and
            // the metadata comes from the shadow.
            out.write(new byte[64]);
        }
        // These entries are looked up by exact path string, so they apply only if the activity
        // reads the file through this same path.
        ShadowMediaMetadataRetriever.addMetadata(hidden.getPath(), 9, "65000");
        ShadowMediaMetadataRetriever.addMetadata(hidden.getPath(), 18, "1920");
        ShadowMediaMetadataRetriever.addMetadata(hidden.getPath(), 19, "1080");
    }

    /** Starts the screen and waits for the worker thread's list to be posted. */
    private RecyclerView open() throws Exception {
        HidevideoActivity a = Robolectric.buildActivity(HidevideoActivity.class).setup().get();
        RecyclerView recycler = a.findViewById(R.id.hide_recycler);
        // The loop polls up to 250 times with 20 ms sleeps, about 5 s, and stops once the progress
        // view is no longer visible. Each idle lets the worker thread's posted result run on the
        // main looper.
        for (int i = 0; i < 250 && a.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    @Test
    public void listsHiddenFilesAndRowPlaysVideo() throws Exception {
        RecyclerView recycler = open();
        assertEquals(1, recycler.getAdapter().getItemCount());
        // Without a view-mode setting, the screen is expected to use a plain linear list.
        assertTrue(recycler.getLayoutManager() instanceof LinearLayoutManager);
        assertFalse(recycler.getLayoutManager() instanceof GridLayoutManager);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.hide_name)).getText().toString());
        row.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(hidden), play.getData());
        assertEquals("video/*", play.getType());
        assertTrue(VideoPlayerManager.getRecent().contains(hidden.getPath()));
    }

    @Test
    public void gridViewModeShowsGrid() throws Exception {
        // View mode 1 is set before the activity is built, because the layout manager is chosen
        // when the screen opens.
        VideoPlayerManager.setViewBy(1);
        RecyclerView recycler = open();
        assertTrue(recycler.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void fileWithoutVideoMetadataIsStillListed() throws Exception {
        // The text file has no registered metadata, yet both files are expected in the list.
        new File(StoragePaths.hideFolderPath, "notes.txt").createNewFile();
        assertEquals(2, open().getAdapter().getItemCount());
    }

    @Test
    public void unhideMovesFileBackToVideoFolder() throws Exception {
        RecyclerView recycler = open();
        // Unhiding is expected to move the file into the video folder, empty the list, and show
        // the static no-data image.
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hide_unhide).performClick();
        assertFalse(hidden.exists());
        assertTrue(new File(StoragePaths.videoFolderPath, "clip.mp4").exists());
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, HidevideoActivity.noDataImage.getVisibility());
    }
}
