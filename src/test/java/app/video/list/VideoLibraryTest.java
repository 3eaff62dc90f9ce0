/*
 * Robolectric tests of the home screen's folder, all-videos and history pages, fed by a provider
 * registered under the "media" authority. Each test writes real files under a temporary folder
 * with matching rows, opens HomeActivity and polls until the loaders finish. Because the
 * Choreographer is paused, frames run only as the looper clock advances. Several tests sleep after
 * a refresh and check that the shown lists have not changed yet, which proves that background
 * loads hand their results to the main thread. The static provider state, ad state and hide folder
 * path are reset before each test.
 */
package app.video.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.AdManager;
import ads.loader.ApiConfig;
import ads.loader.StoragePaths;
import app.notify.ui.FolderAdapter;
import app.notify.ui.VideoAdapter;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity.HomeActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity.VideolistActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.Folder;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The library tabs, read through MediaStore queries answered by a MatrixCursor provider. */
@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {
    /** Stands in for the media provider: one row per video, in the projection the fragments ask. */
    public static class Media extends ContentProvider {
        /**
         * The list is static so the registered provider and the tests share it. setUp clears it
         * because it outlives each test.
         */
        static final List<Object[]> rows = new ArrayList<>();
        /** When set, each query counts itself in waiting and holds until the gate opens. */
        static CountDownLatch gate;
        static final AtomicInteger waiting = new AtomicInteger();
        @Override public boolean onCreate() { return true; }
        /**
         * The uri, selection and sort order are ignored: every query gets all rows in insertion
         * order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            if (gate != null) {
                // The count goes up before blocking, so a test can wait until a known number of
                // queries are held.
                waiting.incrementAndGet();
                try { gate.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // Values are matched to the caller's projection by position only. Each row must
            // therefore list them in the fragments' column order.
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The home tiles pulse forever: frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        Media.rows.clear();
        Media.gate = null;
        Media.waiting.set(0);
        // Registers the provider under the "media" authority for this test's content resolver.
        Robolectric.buildContentProvider(Media.class).create("media");
        ApiConfig.cachedResponse = null;
        // Reset so that ad state left by an earlier test cannot change where a tap goes.
        AdManager.instance = null;
        // Hiding moves files here. Keeping the folder under the temporary root gives each test a
        // fresh one.
        StoragePaths.hideFolderPath = new File(tmp.getRoot(), ".Hide_Video").getPath();
    }

    @After
    public void tearDown() {
        // Running the activity down first stops its work before the next test resets the static
        // state.
        if (controller != null) controller.pause().stop().destroy();
    }

    private File video(String folder, String title, int size, String modified) throws Exception {
        File file = new File(tmp.getRoot(), folder + "/" + title + ".mp4");
        file.getParentFile().mkdirs();
        // The file holds size zero bytes, so its length matches the size column. A size of 300
        // shows as "300 B" in the details dialog.
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[size]); }
        // The modified string fills two columns. The value "95000" shows as "01:35" on a row, that
        // is 95 s.
        Media.rows.add(new Object[]{file.getPath(), title, modified, folder, size, modified, "95000", "1280x720"});
        return file;
    }

    /** Three videos: b_clip in Movies, a_clip and c_clip in Camera. */
    private void library() throws Exception {
        // Sizes 300/100/200 and modified values 100/300/200 give different orders for the size and
        // date sorts.
        video("Movies", "b_clip", 300, "100");
        video("Camera", "a_clip", 100, "300");
        video("Camera", "c_clip", 200, "200");
        // The folder times make Movies newer than Camera.
        new File(tmp.getRoot(), "Camera").setLastModified(1_000_000L);
        new File(tmp.getRoot(), "Movies").setLastModified(2_000_000L);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Each round sleeps 10 ms of real time and advances the looper by 20 ms. The clock has to
        // move so that paused frames and delayed posts run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private <T> T page(Class<T> cls) {
        // Returns null while the page is not attached yet, which openHome polls on.
        for (Object f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    private void openHome() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // The screen counts as ready once the history page exists and the folder and video pages
        // have hidden their spinners.
        waitFor(() -> page(RecentFragment.class) != null
                && page(FolderFragment.class).progressBar.getVisibility() == View.GONE
                && page(VideoListFragment.class).progressBar.getVisibility() == View.GONE);
    }

    private static View row(RecyclerView recycler, int position) {
        // Measuring and laying out creates the view holders that findViewHolderForAdapterPosition
        // reads.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        for (MediaData m : ((VideoAdapter) recycler.getAdapter()).videos) names.add(m.getName());
        return names;
    }

    private List<String> folderNames() {
        List<String> names = new ArrayList<>();
        for (Folder f : ((FolderAdapter) page(FolderFragment.class).recyclerView.getAdapter()).folders) names.add(f.getName());
        return names;
    }

    private static void post(int type, int value) {
        com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus event =
                new com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus();
        event.setType(type);
        event.setValue(value);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private void sortBy(int itemId) {
        home.findViewById(R.id.option_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void tabsListFoldersVideosAndHistory() throws Exception {
        library();
        openHome();
        assertEquals(3, home.tabLayout.getTabCount());
        assertEquals("History", home.tabLayout.getTabAt(2).getText().toString());
        // The default order follows the provider rows, so b_clip's Movies comes before Camera.
        assertEquals(Arrays.asList("Movies", "Camera"), folderNames());
        assertEquals(Arrays.asList("b_clip", "a_clip", "c_clip"), names(VideoListFragment.videoRecycler));
        // 95000 ms is 95 s, shown as 01:35.
        assertEquals("01:35", ((TextView) row(VideoListFragment.videoRecycler, 0).findViewById(R.id.video_duration)).getText().toString());
        // Nothing has been played yet, so history shows its no-data view.
        assertEquals(View.VISIBLE, RecentFragment.noDataView.getVisibility());
    }

    @Test
    public void emptyLibraryShowsNoData() throws Exception {
        openHome();
        assertEquals(View.VISIBLE, page(FolderFragment.class).noDataView.getVisibility());
        assertEquals(View.VISIBLE, VideoListFragment.noDataView.getVisibility());
        assertEquals(View.GONE, VideoListFragment.videoRecycler.getVisibility());
    }

    @Test
    public void sortMenuReordersVideosAndFolders() throws Exception {
        library();
        openHome();
        sortBy(R.id.menu_size);
        // The size sort puts the largest first: b (300), c (200), a (100).
        assertEquals(Arrays.asList("b_clip", "c_clip", "a_clip"), names(VideoListFragment.videoRecycler));
        assertEquals(Arrays.asList("Camera", "Movies"), folderNames());
        sortBy(R.id.menu_date);
        // The date sort puts the newest first by modified value: a (300), c (200), b (100). For
        // folders, Movies (2,000,000) comes before Camera (1,000,000).
        assertEquals(Arrays.asList("a_clip", "c_clip", "b_clip"), names(VideoListFragment.videoRecycler));
        assertEquals(Arrays.asList("Movies", "Camera"), folderNames());
        sortBy(R.id.menu_name);
        // The name sort is alphabetical for both videos and folders.
        assertEquals(Arrays.asList("a_clip", "b_clip", "c_clip"), names(VideoListFragment.videoRecycler));
        assertEquals(Arrays.asList("Camera", "Movies"), folderNames());

        // The shown lists are the sorted ones; a reload's worker must leave them to the UI thread.
        video("Music", "d_clip", 50, "50");
        home.findViewById(R.id.refresh).performClick();
        Thread.sleep(300);
        // Right after the click the old counts remain: 3 videos and 2 folders. The new Music
        // folder and d_clip appear only once the main thread applies the reload.
        assertEquals(3, VideoListFragment.videoRecycler.getAdapter().getItemCount());
        assertEquals(2, page(FolderFragment.class).recyclerView.getAdapter().getItemCount());
        waitFor(() -> VideoListFragment.videoRecycler.getAdapter().getItemCount() == 4
                && page(FolderFragment.class).recyclerView.getAdapter().getItemCount() == 3);
    }

    @Test
    public void leavingBeforeTheLoadEndsDoesNotCrash() throws Exception {
        library();
        // The gate holds every query, so the activity can be destroyed while its loads are still
        // pending.
        Media.gate = new CountDownLatch(1);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from worker threads are collected here instead of ending the run.
        // The previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            controller = Robolectric.buildActivity(HomeActivity.class).setup();
            // Two blocked queries mean both loads are in flight.
            waitFor(() -> Media.waiting.get() == 2);
            controller.pause().stop().destroy();
            // Set to null so tearDown does not run the destroyed activity down again.
            controller = null;
            Media.gate.countDown();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // An empty list means the released loads finished against the destroyed activity
            // without throwing.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void lastPositionsReadBackAsIntegers() {
        assertTrue(VideoPlayerManager.getVideoLastPositions().isEmpty());
        HashMap<String, Integer> positions = new HashMap<>();
        positions.put("/a.mp4", 1500);
        VideoPlayerManager.setVideoLastPositions(positions);
        // HashMap equality compares values with Integer.equals, so a value read back as any other
        // number type would fail here.
        assertEquals(positions, VideoPlayerManager.getVideoLastPositions());
    }

    @Test
    public void viewAsTogglesGridAndListAndRefreshReloads() throws Exception {
        library();
        openHome();
        home.findViewById(R.id.option_viewas).performClick();
        // The first tap switches to grid mode 1, with three folder columns and two video columns.
        // The second tap returns to 0 and a plain list.
        assertEquals(1, VideoPlayerManager.getViewBy());
        assertEquals(3, ((GridLayoutManager) page(FolderFragment.class).recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, ((GridLayoutManager) VideoListFragment.videoRecycler.getLayoutManager()).getSpanCount());
        home.findViewById(R.id.option_viewas).performClick();
        assertEquals(0, VideoPlayerManager.getViewBy());
        assertFalse(VideoListFragment.videoRecycler.getLayoutManager() instanceof GridLayoutManager);

        video("Camera", "d_clip", 50, "50");
        home.findViewById(R.id.refresh).performClick();
        // d_clip joins Camera, the second folder. That gives 4 videos and 3 in Camera, with still
        // 2 folders.
        waitFor(() -> VideoListFragment.videoRecycler.getAdapter().getItemCount() == 4
                && page(FolderFragment.class).folders.size() == 2
                && page(FolderFragment.class).folders.get(1).getMediaData().size() == 3);
    }

    @Test
    public void folderOpensItsVideoList() throws Exception {
        library();
        openHome();
        // No config fetched yet: the tap still opens the folder.
        row(page(FolderFragment.class).recyclerView, 1).performClick();
        assertEquals(VideolistActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // With counts this high no ad is due on the tap, so the folder opens directly.
        ApiConfig.cachedResponse = new Gson().fromJson("{\"ad_mob_count\":1000,\"ad2_mob_count\":1000,\"fbadCount\":1000,\"adx_count\":1000}", ResponseModel.class);
        row(page(FolderFragment.class).recyclerView, 1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VideolistActivity.class.getName(), intent.getComponent().getClassName());
        VideolistActivity list = Robolectric.buildActivity(VideolistActivity.class, intent).setup().get();
        // Row 1 was Camera, so the list shows its two clips in provider order.
        assertEquals("Camera", ((TextView) list.findViewById(R.id.folder_title)).getText().toString());
        assertEquals(Arrays.asList("a_clip", "c_clip"), names(list.videoRecycler));
    }

    @Test
    public void playingHandsFileToPlayerAndRecordsHistoryLastFirst() throws Exception {
        library();
        // Row 1 is a_clip, whose duration drops to 5 s so that a duration sort puts it last.
        Media.rows.get(1)[6] = "5000";
        openHome();
        File a = new File(tmp.getRoot(), "Camera/a_clip.mp4");
        row(VideoListFragment.videoRecycler, 1).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(Uri.fromFile(a), play.getData());
        // History lists the most recently played video first.
        waitFor(() -> RecentFragment.recyclerView.getAdapter() != null
                && names(RecentFragment.recyclerView).equals(Arrays.asList("a_clip")));
        row(VideoListFragment.videoRecycler, 0).performClick();
        waitFor(() -> names(RecentFragment.recyclerView).equals(Arrays.asList("b_clip", "a_clip")));
        row(VideoListFragment.videoRecycler, 1).performClick();
        // Replaying a_clip moves it to the front instead of adding a second entry.
        waitFor(() -> names(RecentFragment.recyclerView).equals(Arrays.asList("a_clip", "b_clip")));

        post(2, 1);   // sort by duration, longest first
        // b_clip and c_clip tie at 95 s and keep their order ahead of a_clip's 5 s.
        assertEquals(Arrays.asList("b_clip", "c_clip", "a_clip"), names(VideoListFragment.videoRecycler));
        // History is re-sorted too: b_clip (95 s) comes before a_clip (5 s).
        assertEquals(Arrays.asList("b_clip", "a_clip"), names(RecentFragment.recyclerView));
        // History now shows its sorted list; the reload's worker must leave it to the UI thread.
        row(VideoListFragment.videoRecycler, 1).performClick();
        // After the duration sort, row 1 is c_clip. The sleep lets the reload's worker finish
        // while the old two entries are still shown.
        Thread.sleep(300);
        assertEquals(2, RecentFragment.recyclerView.getAdapter().getItemCount());
        // The reloaded history is in play order, newest first: c_clip, then a_clip, then b_clip.
        waitFor(() -> names(RecentFragment.recyclerView).equals(Arrays.asList("c_clip", "a_clip", "b_clip")));

        // Emptied history: the worker leaves the views to the UI thread too.
        VideoPlayerManager.setRecent("");
        home.findViewById(R.id.refresh).performClick();
        Thread.sleep(300);
        // The no-data view stays hidden until the main thread applies the empty result.
        assertEquals(View.GONE, RecentFragment.noDataView.getVisibility());
        waitFor(() -> RecentFragment.noDataView.getVisibility() == View.VISIBLE
                && page(RecentFragment.class).progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void optionsShowDetailsAndHideMovesFileOutOfLibraryAndHistory() throws Exception {
        library();
        openHome();
        // Playing b_clip and then a_clip leaves history as a_clip, b_clip.
        row(VideoListFragment.videoRecycler, 0).performClick();
        row(VideoListFragment.videoRecycler, 1).performClick();
        waitFor(() -> RecentFragment.recyclerView.getAdapter() != null
                && names(RecentFragment.recyclerView).equals(Arrays.asList("a_clip", "b_clip")));
        row(VideoListFragment.videoRecycler, 0).findViewById(R.id.video_option).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_details, 0);
        // Runs the pending dialog transaction so that the fragment can be found by its tag at
        // once.
        home.getSupportFragmentManager().executePendingTransactions();
        DialogFragment details = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("details");
        assertEquals("b_clip", ((TextView) details.requireDialog().findViewById(R.id.videoName)).getText().toString());
        assertEquals("300 B", ((TextView) details.requireDialog().findViewById(R.id.videoSize)).getText().toString());

        row(VideoListFragment.videoRecycler, 0).findViewById(R.id.video_option).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_hide, 0);
        // Hiding moves the file rather than copying it.
        assertFalse(new File(tmp.getRoot(), "Movies/b_clip.mp4").exists());
        assertTrue(new File(StoragePaths.hideFolderPath, "b_clip.mp4").exists());
        // b_clip was the only video in Movies, so that folder disappears, and b_clip leaves
        // history as well.
        waitFor(() -> VideoListFragment.videoRecycler.getAdapter().getItemCount() == 2
                && page(FolderFragment.class).folders.size() == 1
                && names(RecentFragment.recyclerView).equals(Arrays.asList("a_clip")));

        // A restore rebuilds the shown dialog from its saved state.
        Bundle state = new Bundle();
        // The saved state carries the shown dialog into the recreated activity.
        controller.pause().stop().saveInstanceState(state).destroy();
        controller = Robolectric.buildActivity(HomeActivity.class).setup(state);
        details = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("details");
        assertEquals("b_clip", ((TextView) details.requireDialog().findViewById(R.id.videoName)).getText().toString());
    }
}
