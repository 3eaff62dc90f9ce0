/*
 * Robolectric tests of the status saver screen. Each test writes files into the WhatsApp folders,
 * starts the activity, and checks the images, videos and saved-files pages once their loader
 * threads finish. The helpers wait by polling and idling the main looper, force RecyclerView
 * layout to reach row views, and fire pull to refresh through the layout's private listener. Every
 * test starts with storage permissions granted, high ad counts and both WhatsApp folders deleted,
 * so each test decides which folders exist.
 */
package app.status.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import ads.loader.ApiConfig;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver.StatusSaverActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver.ZoomageViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    @Before
    public void setUp() {
        // The permissions are granted up front so the activity reads the folders instead of
        // asking. The denial test revokes them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StatusSaverActivity.storagePermissions);
        // Counts no click reaches, so a tap on an image opens the viewer directly.
        ApiConfig.cachedResponse = new Gson().fromJson(
                "{ad_mob_count:1000,ad2_mob_count:1000,fbadCount:1000,adx_count:1000}", ResponseModel.class);
        // The folders persist across tests, so they are removed here. The saved folder is not
        // cleared, which is why tests that need it empty delete it themselves.
        FileUtils.deleteQuietly(WhatsAppDirs.primaryDir);
        FileUtils.deleteQuietly(WhatsAppDirs.secondaryDir);
    }

    private static void write(File dir, String... names) throws Exception {
        for (String name : names) {
            // Each file holds "data " plus its name, so a copy can be checked against its source
            // by content.
            FileUtils.writeStringToFile(new File(dir, name), "data " + name, StandardCharsets.UTF_8);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a fragment's loader thread and the UI update it posts. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms, about five seconds, running posted main-thread work
        // after each round. The final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static StatusSaverActivity start() {
        // setup() drives the activity to resumed and visible, and idling then runs the work it
        // posted.
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        idle();
        return activity;
    }

    private static <T extends Fragment> T fragment(StatusSaverActivity activity, Class<T> type) {
        // Throws instead of returning null, so a page that is not attached gives a clear failure.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    private static SavedFilesFragment savedTab(StatusSaverActivity activity) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The saved page is the third. Idling lets the pager create and attach it before the
        // lookup.
        idle();
        return fragment(activity, SavedFilesFragment.class);
    }

    private static ImageViewHolder row(RecyclerView list, int position) {
        // Rows have no view holders until the list is measured and laid out. A 1000 by 4000 area
        // is large enough for every row used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return (ImageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> names(List<MediaItem> items) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : items) names.add(item.getName());
        return names;
    }

    /** A pull to refresh: the spinner shows and the layout's listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        swipe.setRefreshing(true);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private field is
        // read by reflection. Turning the spinner on first mirrors a real pull and lets tests
        // check that the refresh turns it off.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void selectedTabLabelReadsOnTheBar() {
        TabLayout tabs = start().findViewById(R.id.tabLayout);
        int[] selected = {android.R.attr.state_selected};
        int app = RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary);
        // colorPrimary is also the fallback, so a colour list with no selected state fails this
        // check as well.
        assertNotEquals(app, tabs.getTabTextColors().getColorForState(selected, app));
        assertNotEquals(tabs.getTabTextColors().getDefaultColor(), tabs.getTabTextColors().getColorForState(selected, app));
    }

    @Test
    public void imagesTabListsJpgStatusesSharesAndOpensZoomView() throws Exception {
        // Only lower-case ".jpg" names should reach the images page. The ".jpeg", ".JPG" and mp4
        // files are left out, and the rest come back in name order.
        write(WhatsAppDirs.primaryDir, "b.jpg", "a.jpg", "c.jpeg", "d.JPG", "e.mp4");
        StatusSaverActivity activity = start();
        ImagesFragment images = fragment(activity, ImagesFragment.class);
        await(() -> images.progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), names(images.adapter.items));

        ImageViewHolder b = row(images.recyclerView, 1);
        b.shareButton.performClick();
        // The share tap starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(WhatsAppDirs.primaryDir, "b.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        b.thumbnail.performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomageViewActivity.class.getName(), zoom.getComponent().getClassName());
        // The "from" extra tells the viewer which list to page through.
        assertEquals("images", zoom.getStringExtra("from"));

        // The zoom view pages through the images list, starting at the tapped one.
        ZoomageViewActivity viewer = Robolectric.buildActivity(ZoomageViewActivity.class, zoom).setup().get();
        ViewPager pager = viewer.findViewById(R.id.ImageviewPager);
        // There are two images and b.jpg was tapped at adapter position 1, so the pager has 2
        // pages and opens on page 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0).findViewById(R.id.myZoomageView) instanceof ZoomageView);

        // A zero ad count (ads off) still opens the viewer.
        ApiConfig.cachedResponse = new Gson().fromJson("{ad_mob_count:0}", ResponseModel.class);
        b.thumbnail.performClick();
        assertEquals(ZoomageViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videosTabListsMp4StatusesFromSecondaryFolderPlaysAndShares() throws Exception {
        // The primary folder is absent, so the secondary one is read. Upper-case "V3.MP4" is
        // excluded, and the jpg from the same folder goes to the images page.
        write(WhatsAppDirs.secondaryDir, "v2.mp4", "v1.mp4", "p.jpg", "V3.MP4");
        StatusSaverActivity activity = start();
        VideoListFragment videos = fragment(activity, VideoListFragment.class);
        ImagesFragment images = fragment(activity, ImagesFragment.class);
        // The two pages load on separate threads, so both spinners must be gone before checking.
        await(() -> videos.progressBar.getVisibility() == View.GONE && images.progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("v1.mp4", "v2.mp4"), names(videos.adapter.files));
        assertEquals(Arrays.asList("p.jpg"), names(images.adapter.items));

        ImageViewHolder v1 = row(videos.recyclerView, 0);
        Uri uri = Uri.fromFile(new File(WhatsAppDirs.secondaryDir, "v1.mp4"));
        v1.thumbnail.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(uri, play.getData());
        assertEquals("video/*", play.getType());

        v1.shareButton.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void savingCopiesStatusIntoSavedFolderScansItAndSaysWhere() throws Exception {
        write(WhatsAppDirs.primaryDir, "a.jpg", "v.mp4");
        StatusSaverActivity activity = start();
        ImagesFragment images = fragment(activity, ImagesFragment.class);
        VideoListFragment videos = fragment(activity, VideoListFragment.class);
        await(() -> videos.progressBar.getVisibility() == View.GONE && images.progressBar.getVisibility() == View.GONE);

        // The image is saved first, so the snackbar checked below carries the path of the later
        // video save.
        row(images.recyclerView, 0).saveButton.performClick();
        row(videos.recyclerView, 0).saveButton.performClick();
        idle();
        File saved = new File(WhatsAppDirs.savedFolderPath, "v.mp4");
        assertEquals("Saved to " + saved.getAbsolutePath(),
                text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        // The media scanner is handed the copy (it logs each path it is given).
        await(() -> ShadowLog.getLogsForTag("MediaScannerConnection").stream()
                .anyMatch(log -> log.msg.contains(saved.getAbsolutePath())));

        // The saved files tab lists the copies from the same folder.
        SavedFilesFragment list = savedTab(activity);
        await(() -> list.progressBar.getVisibility() == View.GONE);
        // Both copies land in one saved folder and list in name order. The content read back shows
        // the bytes were copied, not just the name.
        assertEquals(Arrays.asList("a.jpg", "v.mp4"), names(list.adapter.files));
        assertEquals("data a.jpg", FileUtils.readFileToString(list.adapter.files.get(0).getFile(), StandardCharsets.UTF_8));
    }

    @Test
    public void savedFilesTabListsSavedFilesRefreshesOnPullAndOpensThem() throws Exception {
        StatusSaverActivity activity = start();
        File dir = new File(WhatsAppDirs.savedFolderPath);
        // The files are written after start but before the saved page is first shown, so its first
        // load sees them.
        write(dir, "b.jpg", "a.mp4");
        SavedFilesFragment saved = savedTab(activity);
        await(() -> saved.progressBar.getVisibility() == View.GONE);
        // Name order puts a.mp4 before b.jpg regardless of type.
        assertEquals(Arrays.asList("a.mp4", "b.jpg"), names(saved.adapter.files));

        write(dir, "c.jpg");
        pull(saved.refreshLayout);
        await(() -> saved.adapter.getItemCount() == 3);
        assertFalse(saved.refreshLayout.isRefreshing());

        row(saved.recyclerView, 0).thumbnail.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(new File(dir, "a.mp4")), play.getData());

        row(saved.recyclerView, 2).thumbnail.performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals("savedfiles", zoom.getStringExtra("from"));
        ViewPager pager = Robolectric.buildActivity(ZoomageViewActivity.class, zoom).setup().get()
                .findViewById(R.id.ImageviewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The viewer pages through the whole saved list, the video included: three pages, opened
        // at c.jpg's position 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void missingFoldersShowCantFindMessage() throws Exception {
        StatusSaverActivity activity = start();
        String cantFind = activity.getString(R.string.cant_find_whatsapp_dir);
        // Neither folder exists after setUp, so both pages show the can't-find text and a toast
        // repeats it.
        assertEquals(cantFind, text(activity.findViewById(R.id.image_container), R.id.messageTextImage));
        assertEquals(cantFind, text(activity.findViewById(R.id.videos_container), R.id.messageTextVideo));
        assertEquals(cantFind, ShadowToast.getTextOfLatestToast());

        // With the saved folder gone as well, the page shows its empty text and a pull still stops
        // the spinner.
        FileUtils.deleteQuietly(new File(WhatsAppDirs.savedFolderPath));
        SavedFilesFragment saved = savedTab(activity);
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
        pull(saved.refreshLayout);
        assertFalse(saved.refreshLayout.isRefreshing());
    }

    @Test
    public void refreshChangesListsAndSpinnersOnTheMainThreadOnly() throws Exception {
        write(WhatsAppDirs.primaryDir, "a.jpg", "a.mp4");
        StatusSaverActivity activity = start();
        File dir = new File(WhatsAppDirs.savedFolderPath);
        FileUtils.deleteQuietly(dir);
        write(dir, "s.jpg");
        // The middle tab keeps all three tabs' views.
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        ImagesFragment images = fragment(activity, ImagesFragment.class);
        VideoListFragment videos = fragment(activity, VideoListFragment.class);
        SavedFilesFragment saved = fragment(activity, SavedFilesFragment.class);
        // Waits until each page's first load has produced an adapter.
        await(() -> images.adapter != null && videos.adapter != null && saved.adapter != null);

        write(WhatsAppDirs.primaryDir, "b.jpg", "b.mp4");
        write(dir, "t.jpg");
        SwipeRefreshLayout[] swipes = {images.refreshLayout, videos.swipeRefresh, saved.refreshLayout};
        for (SwipeRefreshLayout swipe : swipes) pull(swipe);
        // Long enough for the background scans of the new files to finish.
        Thread.sleep(300);
        // The scans are done, but what the grids show changes only when the main thread runs.
        assertEquals(Arrays.asList("a.jpg"), names(images.adapter.items));
        assertEquals(Arrays.asList("a.mp4"), names(videos.adapter.files));
        assertEquals(Arrays.asList("s.jpg"), names(saved.adapter.files));
        // The spinners stay on until the posted results run.
        for (SwipeRefreshLayout swipe : swipes) assertTrue(swipe.isRefreshing());
        // Running the main looper applies all three results and turns the spinners off.
        idle();
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), names(images.adapter.items));
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), names(videos.adapter.files));
        assertEquals(Arrays.asList("s.jpg", "t.jpg"), names(saved.adapter.files));
        for (SwipeRefreshLayout swipe : swipes) assertFalse(swipe.isRefreshing());

        // A folder emptied meanwhile empties the grid too.
        FileUtils.cleanDirectory(WhatsAppDirs.primaryDir);
        pull(images.refreshLayout);
        // The child count shows that the grid actually removed its rows, not only that the adapter
        // is empty.
        await(() -> images.adapter.getItemCount() == 0 && images.recyclerView.getChildCount() == 0);
    }

    @Test
    public void deniedStoragePermissionClosesTheScreenAndKeepsAppData() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(StatusSaverActivity.storagePermissions);
        StatusSaverActivity activity = start();
        // -1 is PackageManager.PERMISSION_DENIED for both permissions. The screen must finish
        // without clearing the app's data.
        activity.onRequestPermissionsResult(1234, StatusSaverActivity.storagePermissions, new int[]{-1, -1});
        assertFalse(shadowOf(activity.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFoldersShowNoFilesFound() throws Exception {
        // The primary folder exists but is empty, which gives "no files found" rather than the
        // can't-find text.
        assertTrue(WhatsAppDirs.primaryDir.mkdirs());
        StatusSaverActivity activity = start();
        ImagesFragment images = fragment(activity, ImagesFragment.class);
        VideoListFragment videos = fragment(activity, VideoListFragment.class);
        await(() -> videos.progressBar.getVisibility() == View.GONE && images.progressBar.getVisibility() == View.GONE);
        String none = activity.getString(R.string.no_files_found);
        assertEquals(none, images.messageText.getText().toString());
        assertEquals(none, videos.messageText.getText().toString());

        // An existing but empty saved folder leads to the page's empty text.
        new File(WhatsAppDirs.savedFolderPath).mkdirs();
        SavedFilesFragment saved = savedTab(activity);
        await(() -> saved.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
    }
}
