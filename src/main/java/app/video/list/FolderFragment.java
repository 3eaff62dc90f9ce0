/*
 * Queries the device's video store on a worker thread, groups each video whose file still exists
 * under its bucket folder, and shows the folders in a list or a three-column grid. loadFolders
 * builds the whole result off the UI thread and then posts it to the view, where folders is
 * replaced and displayFolders builds a new adapter. Bus events, delivered on the main thread,
 * switch the layout, start a reload, or re-sort folders in place before it is shown again.
 * Registration with the bus happens in onCreate and is undone in onDestroy.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import ads.loader.FormatUtils;
import app.notify.ui.FolderAdapter;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.Folder;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.ThreadMode;

public class FolderFragment extends Fragment {
    public View rootView;
   public RecyclerView recyclerView;
    /**
     * Changed only on the UI thread: the posted task in loadFolders refills it and the type 2
     * branches reorder it.
     */
    public ArrayList<Folder> folders = new ArrayList<>();
    public ProgressBar progressBar;
   public ImageView noDataView;

    /**
     * Shows a freshly loaded list with the layout currently stored by VideoPlayerManager, not one
     * carried by an event.
     */
    private void updateFolderList(ArrayList folderList) {
        this.displayFolders(folderList, VideoPlayerManager.getViewBy());
    }

    /**
     * Runs on a worker thread, started from onCreateView and from event type 1. Only the finished list is
     * handed to the UI thread, which also swaps it into the field the adapter and the sorts use.
     */
    public void loadFolders() {
        // folderNames keeps each bucket name once, in the order first met. Rows arrive newest
        // DATE_TAKEN first, so a folder's place follows its newest video.
        ArrayList folderNames = new ArrayList();
        ArrayList media_data_list = new ArrayList();
        folderNames.clear();
        media_data_list.clear();

        String[] project = new String[]{"_data", "title", "date_modified", "bucket_display_name", "_size", "date_added", "duration", "resolution"};
        String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC";

        // A null cursor leaves both lists empty, so the posted task ends up showing the
        // empty-state image.
        Cursor cur = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, project, null, null, sortOrder);
        if (cur != null) {
            File file = null;
            while (cur.moveToNext()) {
                String path = cur.getString(cur.getColumnIndex(project[0]));
                String name = cur.getString(cur.getColumnIndex(project[1]));
                if (name == null) name = "";
                String modifiedDate = cur.getString(cur.getColumnIndex(project[2]));
                String folder = cur.getString(cur.getColumnIndex(project[3]));
                // Columns 4, 6 and 7 are read by position, so "_size", "duration" and "resolution"
                // must keep those places in the projection above.
                long length = cur.getLong(4);
                String addedDate = cur.getString(cur.getColumnIndex(project[5]));
                String duration = cur.getString(cur.getColumnIndex(project[6]));
                String resolution = cur.getString(7);

                try {
                    file = new File(path);
                } catch (Exception e) {
                    file = null;
                    e.printStackTrace();
                }

                // A folder name is recorded even when its file is gone, and folders that end up
                // with no videos are dropped later.
                if (!folderNames.contains(folder) && folder != null) {
                    folderNames.add(folder);
                }

                // Only rows whose file is present on disk become MediaData, so entries the store
                // lists for deleted files are skipped.
                if (file != null && file.exists()) {
                    MediaData media_data = new MediaData();
                    media_data.setName(name);
                    media_data.setPath(path);
                    media_data.setFolder(folder);
                    media_data.setLength(String.valueOf(length));
                    media_data.setAddeddate(addedDate);
                    media_data.setModifieddate(modifiedDate);
                    // Column 6 is read again, this time as a number, next to the formatted text
                    // set below.
                    media_data.setVideoDuration(cur.getInt(6));

                    String formattedDuration = null;
                    // A duration that already contains a colon is kept as text. Otherwise it is
                    // read as milliseconds and formatted from whole seconds, so "125000" is passed
                    // on as 125.
                    if (duration != null) {
                        formattedDuration = duration.contains(":") ? duration : FormatUtils.formatDuration(getActivity(), Long.parseLong(duration) / 1000);
                    }

                    if (resolution != null && !TextUtils.isEmpty(resolution)) {
                        media_data.setResolution(resolution);
                    } else {
                        media_data.setResolution("0");
                    }

                    // A row whose duration column is null never gets a formatted duration and is
                    // left out, even though its folder name was recorded.
                    if (formattedDuration != null) {
                        media_data.setDuration(formattedDuration);
                        media_data_list.add(media_data);
                    }
                }
            }
            cur.close();
        }

        ArrayList folderList = new ArrayList();
        if (folderNames.size() > 0) {
            // Each folder name scans the full media list, so the work grows with folders times
            // videos. Each folder keeps its videos in cursor order.
            for (int i = 0; i < folderNames.size(); ++i) {
                Folder f = new Folder();
                f.setName((String) folderNames.get(i));
                ArrayList<MediaData> mediaForFolder = new ArrayList<>();
                for (int j = 0; j < media_data_list.size(); ++j) {
                    if (((MediaData) media_data_list.get(j)).getFolder() != null && ((MediaData) media_data_list.get(j)).getFolder().equals(folderNames.get(i))) {
                        mediaForFolder.add((MediaData) media_data_list.get(j));
                    }
                }
                f.setMediaData(mediaForFolder);
                // Folders without surviving videos are dropped, so every kept folder has at least
                // one item, which the value 3 sort needs when it reads item 0.
                if (mediaForFolder.size() != 0) {
                    folderList.add(f);
                }
            }
        }
        // Posted through the view because views and the shown list may only be changed on the UI
        // thread, and the fragment may have left its activity by now; nothing is shown then.
        rootView.post(() -> {
            if (!isAdded()) {
                return;
            }
            this.folders.clear();
            this.folders.addAll(folderList);
            updateFolderList(folderList);
        });
    }


    @SuppressLint("WrongConstant")
    public void displayFolders(ArrayList<Folder> folders, int viewBy) {
        this.progressBar.setVisibility(View.GONE);
        if (folders.size() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.noDataView.setVisibility(View.GONE);
            FolderAdapter folderAdapter = new FolderAdapter(getActivity(), folders, viewBy);
            if (viewBy == 0) {
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            } else {
                this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
            }
            this.recyclerView.setAdapter(folderAdapter);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after rootView is inflated and before loadFolders posts its result, since
     * displayFolders uses these three views.
     */
    public final void bindViews(){
        recyclerView = rootView.findViewById(R.id.folder_recycler);
        progressBar = rootView.findViewById(R.id.progress);
        noDataView = rootView.findViewById(R.id.iv_nodata);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching call on the same object is made in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void onMessageEvent(EventBus event) {
        // Type 0 carries the new layout in its value and redisplays the held list. Type 1 shows
        // the progress bar and reloads on a new thread, and type 2 re-sorts by its value. Other
        // types are ignored.
        switch (event.getType()) {
            case 0:
                this.displayFolders(this.folders, event.getValue());
                break;
            case 1:
                this.progressBar.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.GONE);
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        FolderFragment.this.loadFolders();
                    }
                };
                Thread thread = new Thread(myRunnable);
                thread.start();
                break;
            case 2:
                int value = event.getValue();
                // Value 0 puts the folders with the most videos first.
                if (value == 0) {
                    Collections.sort(this.folders, new Comparator<Folder>() {
                        public int compare(Folder item, Folder item2) {
                            return Long.compare(item2.getMediaData().size(), item.getMediaData().size());
                        }
                    });
                    this.displayFolders(this.folders, VideoPlayerManager.getViewBy());
                    break;
                } else if (value == 2) {
                    Collections.sort(this.folders, new Comparator<Folder>() {
                        public int compare(Folder item, Folder item2) {
                            return item.getName().compareTo(item2.getName());
                        }
                    });
                    this.displayFolders(this.folders, VideoPlayerManager.getViewBy());
                    break;
                } else if (value == 3) {
                    Collections.sort(this.folders, new Comparator<Folder>() {
                        public int compare(Folder item, Folder item2) {
                            return Long.compare(new File(item2.getMediaData().get(0).getPath()).getParentFile().lastModified(), new File(item.getMediaData().get(0).getPath()).getParentFile().lastModified());
                        }
                    });
                    this.displayFolders(this.folders, VideoPlayerManager.getViewBy());
                    break;
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_folder, container, false);

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        // Views are bound before the worker starts, so they exist when the loaded result is posted
        // back.
        bindViews();
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                FolderFragment.this.loadFolders();
            }
        };
        Thread thread = new Thread(myRunnable);
        thread.start();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
