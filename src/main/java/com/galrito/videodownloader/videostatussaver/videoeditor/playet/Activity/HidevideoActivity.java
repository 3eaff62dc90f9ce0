/*
 * Lists the files in the hidden-video folder. onCreate finds the views, picks a banner from the
 * cached config and starts a background thread. On that thread, loadHiddenVideos reads each file's
 * size, dates and, when readable, its video metadata. It then posts the list to the UI thread,
 * where populateList hides the spinner and shows either the list or an empty-state image. The
 * recycler and the empty image are static fields, so they hold the views of the most recently
 * created instance.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.adapter.VideoListAdapter;
import ads.loader.AdManager;
import ads.loader.ApiConfig;
import ads.loader.FormatUtils;
import ads.loader.StoragePaths;

import com.facebook.ads.AdSize;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;
import com.mopub.mobileads.MoPubView;

import java.io.File;
import java.util.ArrayList;

public class HidevideoActivity extends AppCompatActivity implements View.OnClickListener {
    public static RecyclerView hideRecycler;
    @SuppressLint({"StaticFieldLeak"})
    public static ImageView noDataImage;
    public ImageView backButton;
    public ProgressBar progressBar;

    private void showMediaList(ArrayList<MediaData> arrayList) {
        populateList(arrayList, VideoPlayerManager.getViewBy());
    }

    /**
     * Runs on the thread started in onCreate. A file whose metadata cannot be read is listed
     * without duration and resolution; any other throwable is rethrown unchecked.
     */
    public void loadHiddenVideos() {
        String formatDurationMillis;
        try {
            ArrayList arrayList = new ArrayList();
            // A missing folder or a null listing gives an empty list, which still reaches
            // populateList and shows the empty image.
            if (new File(StoragePaths.hideFolderPath).exists()) {
                File[] listFiles = new File(StoragePaths.hideFolderPath).listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        MediaData mediaData = new MediaData();
                        mediaData.setName(file.getName());
                        mediaData.setPath(file.getPath());
                        if (file.getParentFile() != null) {
                            mediaData.setFolder(file.getParentFile().getName());
                        }
                        // Size is stored as a byte-count string, and both dates as the same
                        // lastModified epoch-millisecond string.
                        mediaData.setLength(String.valueOf(file.length()));
                        mediaData.setAddeddate(String.valueOf(file.lastModified()));
                        mediaData.setModifieddate(String.valueOf(file.lastModified()));
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            mediaMetadataRetriever.setDataSource(file.getPath());
                            String durationMillis = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // If width, height or duration metadata is missing, extractMetadata
                            // returns null and parseInt throws, so resolution and duration are set
                            // together or not at all.
                            int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            // Duration comes back in milliseconds and is parsed as an int before
                            // formatting.
                            formatDurationMillis = FormatUtils.formatDurationMillis(Integer.parseInt(durationMillis));
                            StringBuilder sb = new StringBuilder();
                            // A 1920 by 1080 clip gives the string 1920×1080.
                            sb.append(width);
                            sb.append("×");
                            sb.append(height);
                            mediaData.setResolution(sb.toString());
                            mediaData.setDuration(formatDurationMillis);
                        } catch (RuntimeException e) {
                            // Not a readable video: still listed, so it can be unhidden.
                            e.printStackTrace();
                        } finally {
                            // Released on every path, so each file's retriever is freed before the
                            // next one is created.
                            mediaMetadataRetriever.release();
                        }
                        arrayList.add(mediaData);
                    }
                }
            }
            // Views may only be touched on the main thread, so the finished list is handed over
            // with runOnUiThread.
            runOnUiThread(() -> showMediaList(arrayList));
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged out of the worker thread.
            throw sneakyThrow(th);
        }
    }

    @SuppressLint({"WrongConstant"})
    public void populateList(ArrayList<MediaData> arrayList, int viewBy) {
        this.progressBar.setVisibility(View.GONE);
        // viewBy comes from VideoPlayerManager. A value of 0 gives a single-column list and any
        // other value a two-column grid, and the same value is passed to the adapter.
        if (arrayList.size() > 0) {
            hideRecycler.setVisibility(View.VISIBLE);
            noDataImage.setVisibility(View.GONE);
            VideoListAdapter videoListAdapter = new VideoListAdapter(this, arrayList, viewBy);
            if (viewBy == 0) {
                hideRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            } else {
                hideRecycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
            }
            hideRecycler.setAdapter(videoListAdapter);
            return;
        }
        // An empty list leaves the recycler hidden and shows the no-data image.
        hideRecycler.setVisibility(View.GONE);
        noDataImage.setVisibility(View.VISIBLE);
    }

    public final void setBackListener() {
        this.backButton.setOnClickListener(this);
    }

    public final void initViews() {
        hideRecycler = findViewById(R.id.hide_recycler);
        this.progressBar = findViewById(R.id.progress);
        this.backButton = findViewById(R.id.back_hide);
        noDataImage = findViewById(R.id.iv_nodata);
        try {
            LinearLayout linearLayout = findViewById(R.id.ad_container);
            // The banner is chosen by the config's hide-screen flag. Values 1 and 4 need their ad
            // unit id to be non-null, while 2, 3 and 5 do not. Any other value, a missing id or a
            // null config hides the container.
            if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhidevideoscreen() == 1 && ApiConfig.cachedResponse.getAmb_banner_id() != null) {
                AdManager.getInstance().loadAmbBanner(this, linearLayout, com.google.android.gms.ads.AdSize.BANNER);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhidevideoscreen() == 2) {
                AdManager.getInstance().loadAdxBanner(this, linearLayout, com.google.android.gms.ads.AdSize.BANNER);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhidevideoscreen() == 3) {
                AdManager.getInstance().loadFacebookBanner(this, linearLayout, AdSize.BANNER_HEIGHT_50);
            } else if (ApiConfig.cachedResponse == null || ApiConfig.cachedResponse.getIsBannerOnhidevideoscreen() != 4 || ApiConfig.cachedResponse.getAmb2_banner_id() == null) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhidevideoscreen() == 5) {
                    AdManager.getInstance().loadMopubBanner(this, linearLayout, MoPubView.MoPubAdSize.HEIGHT_50);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                AdManager.getInstance().loadAmb2Banner(this, linearLayout, com.google.android.gms.ads.AdSize.BANNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch failures are swallowed, leaving the user on this screen.
     */
    public void startIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Calls finish directly rather than the superclass method, and ignores any exception
            // it raises.
            finish();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_hide) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hidevideo);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }
        // initViews must run before setBackListener and before the thread starts, since both use
        // fields it assigns and the thread's result is shown through them.
        initViews();
        setBackListener();
        // File listing and metadata reads run off the main thread, and the progress bar is left as
        // laid out until populateList sets it to gone.
        new Thread(this::loadHiddenVideos).start();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
