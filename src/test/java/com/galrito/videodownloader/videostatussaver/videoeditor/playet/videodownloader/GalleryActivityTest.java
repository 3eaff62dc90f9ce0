/*
 * Checks GalleryActivity's tabs: there are four, with Twitter last. The first tab's
 * DownloadsFragment lists StatusUtils.instagramPath and the second lists the plain files in
 * rootPath. After AppUtils.init, both folders are emptied of files and seeded with empty files
 * before the activity starts, so the counts are exact. Tapping an item opens FullViewActivity with
 * the whole list and the tapped position.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.status.video.saver.player.core.data.StatusUtils;
import app.status.video.saver.player.core.data.fragments.DownloadsFragment;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void eachTabListsItsFolderAndATapOpensThePreview() throws Exception {
        AppUtils.init();
        // Other tests of the same run save into these folders too.
        for (String dir : new String[]{StatusUtils.instagramPath, StatusUtils.rootPath}) {
            // Only files are deleted; the File::isFile filter keeps subfolders such as the
            // per-platform folders inside rootPath.
            for (File old : new File(dir).listFiles(File::isFile)) {
                old.delete();
            }
        }
        new File(StatusUtils.instagramPath, "a.jpg").createNewFile();
        new File(StatusUtils.instagramPath, "b.mp4").createNewFile();
        new File(StatusUtils.rootPath, "status.jpg").createNewFile();

        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getItem returns each tab's fragment, whose list and files the test reads directly.
        GalleryActivity.TabPagerAdapter adapter = (GalleryActivity.TabPagerAdapter) activity.binding.viewPager.getAdapter();
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        assertEquals("Twitter", activity.binding.tabLayout.getTabAt(3).getText().toString());

        RecyclerView list = ((DownloadsFragment) adapter.getItem(0)).recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping position 1 passes that position and the fragment's full list, in which b.mp4
        // sits at index 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("Position", -1));
        assertEquals("b.mp4", ((ArrayList<File>) preview.getSerializableExtra("ImageDataFile")).get(1).getName());

        // The Whatsapp tab lists the files saved into rootPath, not the platform folders in it.
        activity.binding.viewPager.setCurrentItem(1);
        // Idling lets the second tab's fragment load its files before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<File> statuses = ((DownloadsFragment) adapter.getItem(1)).files;
        assertEquals(1, statuses.size());
        assertEquals("status.jpg", statuses.get(0).getName());
    }
}
