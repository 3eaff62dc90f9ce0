/*
 * Shows the recent-video list that VideoPlayerManager keeps as a JSON string, in reverse of its
 * stored order, as a list or a two-column grid. loadVideos parses that string and, on the UI
 * thread, replaces videos and has displayVideos build a new adapter. When nothing is stored, it
 * shows the empty-state image instead. Bus events delivered on the main thread switch the layout,
 * reload the list, or sort videos in place. Most steps catch and drop every exception, so a
 * failure leaves the screen as it was.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RecentFragment extends Fragment {



    public View rootView;
    public ArrayList<MediaData> videos = new ArrayList();
    /**
     * recyclerView and noDataView are static, so every instance shares them, and the most recent
     * bindViews call decides which views they point to.
     */
    public static RecyclerView recyclerView;
    public ProgressBar progressBar;

    @SuppressLint("StaticFieldLeak")
    public static ImageView noDataView;

    private void updateVideoList(ArrayList media_data) {
        this.displayVideos(media_data, VideoPlayerManager.getViewBy());
    }


    /**
     * Also runs on a worker thread (event types 1 and 3), so videos, which the adapter may be
     * showing, and the views are changed only on the UI thread.
     */
    @SuppressLint("WrongConstant")
    public void loadVideos() {
        try {
            // A null or empty string counts as no history: videos is cleared and only the
            // empty-state image is shown.
            if(!TextUtils.isEmpty(VideoPlayerManager.getRecent())){

                // The string is parsed into a list of MediaData. A parse failure falls into the
                // catch below, leaving videos and the views unchanged.
                ArrayList recent = new Gson().fromJson(VideoPlayerManager.getRecent(), new TypeToken<List<MediaData>>() {}.getType());

                // Reversing shows the entry saved last first, so a stored [a, b, c] is shown as c,
                // b, a.
                Collections.reverse(recent);

                getActivity().runOnUiThread(() -> {
                    videos.clear();
                    videos.addAll(recent);
                    updateVideoList(recent);
                });

            }else {
                getActivity().runOnUiThread(() -> {
                    videos.clear();
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                });
            }


        } catch (Exception exception) {

        }
    }

    @SuppressLint("WrongConstant")
    public void displayVideos(ArrayList<MediaData> mediaDataList, int viewBy) {
        // Any exception here is swallowed, leaving the views as they were.
        try {
            this.progressBar.setVisibility(View.GONE);
            VideoAdapter adapter = null;
            // With items, viewBy 0 gives a vertical list and any other value a two-column grid,
            // with a new adapter on every call. An empty list falls through to the empty-state
            // image.
            if (mediaDataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
                adapter = new VideoAdapter(getActivity(), mediaDataList, viewBy, 2);
                if (viewBy == 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
                }
                recyclerView.setAdapter(adapter);
                return;
            }
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } catch (Exception exception) {

        }
    }

    /**
     * Called from onCreateView before loadVideos, which reads these views.
     */
    public final void bindViews() {
         recyclerView = rootView.findViewById(R.id.recent_recycler);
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
        try {
            // Type 0 redisplays with the layout in its value, and types 1 and 3 both show the
            // progress bar and reload on a new thread. Type 2 sorts by its value.
            switch (event.getType()) {
                case 0:
                    this.displayVideos(this.videos, event.getValue());
                    break;
                case 1:
                    this.progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Runnable reload = new Runnable() {
                        @Override
                        public void run() {
                            RecentFragment.this.loadVideos();
                        }
                    };
                    new Thread(reload).start();
                    break;
                case 2:
                    int value = event.getValue();
                    // Value 0 puts the largest file first, parsing the stored length strings as
                    // numbers.
                    if (value == 0) {
                        Collections.sort(this.videos, (item1, item2) -> {
                            return Long.compare(Long.parseLong(item2.getLength()), Long.parseLong(item1.getLength()));
                        });
                        this.displayVideos(this.videos, VideoPlayerManager.getViewBy());
                    } else if (value == 1) {
                        // Value 1: longest duration first, by the stored milliseconds.
                        Collections.sort(this.videos, (item1, item2) -> {
                            return Long.compare(item2.getVideoDuration(), item1.getVideoDuration());
                        });
                        this.displayVideos(this.videos, VideoPlayerManager.getViewBy());
                    } else if (value == 2) {
                        // Value 2 orders by video name with case-sensitive String comparison.
                        Collections.sort(this.videos, (item1, item2) -> {
                            return item1.getName().compareTo(item2.getName());
                        });
                        this.displayVideos(this.videos, VideoPlayerManager.getViewBy());
                    } else if (value == 3) {
                        // Value 3 compares the stored modified-date strings as text, greatest
                        // first. Any other value changes nothing.
                        Collections.sort(this.videos, (item1, item2) -> {
                            return item2.getModifieddate().compareTo(item1.getModifieddate());
                        });
                        this.displayVideos(this.videos, VideoPlayerManager.getViewBy());
                    }
                    break;
                case 3:
                    this.progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Runnable reloadAfterPlay = new Runnable() {
                        @Override
                        public void run() {
                            RecentFragment.this.loadVideos();
                        }
                    };
                    new Thread(reloadAfterPlay).start();
                    break;
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recent, container, false);

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                activeNetwork.isConnected();
            }
            bindViews();
            // Here loadVideos runs on the UI thread, where runOnUiThread runs its task at once, so
            // the list is filled before the view is returned.
            loadVideos();
        } catch (Exception exception) {
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the register call in onCreate, and any exception from the bus is dropped.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        } catch (Exception exception) {
        }
    }


}
