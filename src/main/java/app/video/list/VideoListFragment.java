/*
 * Lists the device's videos from MediaStore in a RecyclerView and reacts to EventBus messages by
 * switching layout, reloading or sorting. Loading runs on a new background thread, builds
 * MediaData for files that still exist, then posts to the main thread to replace videos and call
 * showVideos. Type 0 events redisplay with a new view mode, type 1 events reload, and type 2
 * events sort in place by size, duration, name or modified date. The recycler and empty-state
 * image are static fields set by bindViews and used by showVideos.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.ui.VideoAdapter;
import ads.loader.FormatUtils;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends Fragment {

    /**
     * The main-thread list that the sorts reorder; it is replaced in full after each load.
     */
    public ArrayList<MediaData> videos = new ArrayList<>();
    public View rootView;
    /**
     * Static, so it holds the views from the most recent onCreateView.
     */
    public static RecyclerView videoRecycler;
    public ProgressBar progressBar;
    @SuppressLint("StaticFieldLeak")
    public static ImageView noDataView;

    /**
     * This runs on a background thread (see onCreateView and type 1 events), so the views and
     * videos, which the adapter may be showing, are touched only through the Runnable posted at
     * the end.
     */
    public void loadVideos() {
        ArrayList<String> folderNames = new ArrayList<>();
        ArrayList<MediaData> videoList = new ArrayList<>();
        folderNames.clear();
        videoList.clear();

        String orderBy;
        String[] projection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.RESOLUTION
        };
        // The first order is newest date taken first; type 2 events reorder the list afterward.
        orderBy = MediaStore.Video.Media.DATE_TAKEN + " DESC";
        Cursor cursor = getActivity().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, orderBy);
        if (cursor != null) {
            File file = null;
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                String title = cursor.getString(cursor.getColumnIndex(projection[1]));
                if (title == null) {
                    title = "";
                }
                String modifieddate = (cursor.getString(cursor.getColumnIndex(projection[2])));
                String foldername = cursor.getString(cursor.getColumnIndex(projection[3]));
                // Columns 4, 6 and 7 are read by position, so they depend on SIZE, DURATION and
                // RESOLUTION keeping their places in the projection.
                long length = (cursor.getLong(4));
                String addeddate = (cursor.getString(cursor.getColumnIndex(projection[5])));
                String duration = cursor.getString(cursor.getColumnIndex(projection[6]));
                // The DURATION column is read twice: once as text for display formatting and once
                // as an int for setVideoDuration, which the duration sort compares.
                int videoDuration = cursor.getInt(6);

                String resolution = cursor.getString(7);
                try {
                    file = new File(path);
                } catch (Exception e) {
                    file = null;
                    e.printStackTrace();
                }
                // Folder names are collected before the existence check, so skipped files still
                // add theirs; null and duplicate names are left out.
                if (!folderNames.contains(foldername) && foldername != null) {
                    folderNames.add(foldername);
                }
                // Rows whose file no longer exists on disk are dropped.
                if (file == null || !file.exists()) {
                    continue;
                }

                MediaData mediaData = new MediaData();
                mediaData.setName(title);
                mediaData.setPath(path);
                mediaData.setFolder(foldername);
                mediaData.setLength(String.valueOf(length));
                mediaData.setAddeddate(addeddate);
                mediaData.setModifieddate(modifieddate);
                mediaData.setVideoDuration(videoDuration);
                mediaData.setLayoutType(2);

                String updatedDuration = duration;
                // Values that already contain ":" are kept as they are; others are treated as
                // milliseconds, so "125000" becomes 125 seconds and then "02:05".
                if (updatedDuration != null && !updatedDuration.contains(":")) {
                    updatedDuration = FormatUtils.formatDuration(getActivity(), Long.parseLong(updatedDuration)/1000);
                }

                // A missing or empty resolution is stored as "0".
                if (resolution != null&& !TextUtils.isEmpty(resolution)){
                    mediaData.setResolution(resolution);
                }else {
                    mediaData.setResolution("0");
                }
                // Rows with a null duration are not added to the list.
                if (updatedDuration != null) {
                    mediaData.setDuration(updatedDuration);
                    videoList.add(mediaData);
                }
            }
            cursor.close();
        }
        // Posted through the view, since the fragment may have left its activity by now; nothing
        // is shown then. Without a cursor the empty list reaches showVideos, which shows the
        // empty-state image.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                videos.clear();
                videos.addAll(videoList);
                showVideos(videoList, VideoPlayerManager.getViewBy());
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void showVideos(ArrayList<MediaData> videoList, int viewBy) {
        progressBar.setVisibility(View.GONE);
        if (videoList.size() > 0) {
            videoRecycler.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            VideoAdapter videoAdapter = new VideoAdapter(getActivity(), videoList, viewBy, 0);

            if (viewBy == 0) {
                videoRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            } else {
                videoRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
            }
            videoRecycler.setAdapter(videoAdapter);
        } else {
            videoRecycler.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }


    }

    public final void bindViews() {
        videoRecycler = rootView.findViewById(R.id.video_recycler);
        progressBar = rootView.findViewById(R.id.progress);
        noDataView = rootView.findViewById(R.id.iv_nodata);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the matching unregister in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void onMessageEvent(EventBus event) {
        int type = event.getType();
        if (type == 0) {
            showVideos(videos, event.getValue());
        } else if (type == 1) {
            // The progress bar stays visible and the list hidden until the result posted by
            // loadVideos arrives.
            progressBar.setVisibility(View.VISIBLE);
            videoRecycler.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadVideos();
                }
            }).start();

        } else if (type == 2) {
            int sortby = event.getValue();
            if (sortby == 0) {
                // Sort 0 puts the largest size first, parsing the length strings that loadVideos
                // stored.
                Collections.sort(videos, new Comparator<MediaData>() {
                    @Override
                    public int compare(MediaData m1, MediaData m2) {
                        long l1 = Long.parseLong(m2.getLength());
                        long l2 = Long.parseLong(m1.getLength());
                        return Long.compare(l1, l2);
                    }
                });

                showVideos(videos, VideoPlayerManager.getViewBy());

            } else if (sortby == 1) {
                Collections.sort(videos, new Comparator<MediaData>() {
                    @Override
                    public int compare(MediaData m1, MediaData m2) {

                        // Sort 1 puts the longest first, using the int duration that loadVideos
                        // stored.
                        return Long.compare(m2.getVideoDuration(), m1.getVideoDuration());
                    }
                });

                showVideos(videos, VideoPlayerManager.getViewBy());

            } else if (sortby == 2) {
                Collections.sort(videos, new Comparator<MediaData>() {
                    @Override
                    public int compare(MediaData m1, MediaData m2) {
                        // Sort 2 orders names ascending by case-sensitive String order; loadVideos
                        // replaces null titles with "", so names are not null.
                        return m1.getName().compareTo(m2.getName());
                    }
                });
                showVideos(videos, VideoPlayerManager.getViewBy());

            } else if (sortby == 3) {
                Collections.sort(videos, new Comparator<MediaData>() {
                    @Override
                    public int compare(MediaData m1, MediaData m2) {
                        // Sort 3 compares modified dates as strings, newest first, which matches
                        // numeric order only when the values have the same number of digits.
                        return m2.getModifieddate().compareTo(m1.getModifieddate());
                    }
                });
                showVideos(videos, VideoPlayerManager.getViewBy());
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        bindViews();
        // Views are bound before the load starts, so showVideos has them when the posted result
        // runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        }).start();

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


}
