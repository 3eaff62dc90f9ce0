/*
 * Shows the video files of a status directory in a two-column staggered grid with pull-to-refresh.
 * loadVideos picks the primary or secondary directory, then a worker thread lists and filters it
 * into a private list and posts the result through the Handler. Only the posted code touches the
 * shared files list and the views, so list changes and redraws happen on the Handler's thread in
 * posting order. The spinner is stopped on every path.
 */
package app.status.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListFragment extends Fragment {

    public VideoAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Shared with the adapter; replaced in place, never reassigned.
     */
    public final List<MediaItem> files;
    public RelativeLayout container;
    public TextView messageText;
    public ProgressBar progressBar;

    /**
     * No-argument Handler binds to the constructing thread's Looper, so posted work runs there.
     */
    public final Handler handler;
    public SwipeRefreshLayout swipeRefresh;


    public VideoListFragment() {
        files = new ArrayList<>();
        handler = new Handler();
    }

    /**
     * Any exception, for example from a view field still null, is ignored.
     */
    private void showResults() {
        try {
            if (files.size() > 0) {
                messageText.setVisibility(View.GONE);
                messageText.setText("");
            } else {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.no_files_found);
            }
            // A new adapter is built on each refresh and handed the shared files list.
            adapter = new VideoAdapter(files, container);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        } catch (Exception err) {
        }
    }

    private void showEmpty() {
        try {
            progressBar.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(R.string.no_files_found);
        } catch (Exception err) {
        }
    }

    /**
     * Runs off the main thread. It fills a list of its own and posts refilling the shared list
     * with it, and the view update.
     */
    private void loadFiles(final File dir) {
        // listFiles returns null when the path is not a readable directory; that case and an empty
        // directory both lead to showEmpty.
        File[] dirFiles = dir.listFiles();
        List<MediaItem> found = new ArrayList<>();
        if (dirFiles != null && dirFiles.length > 0) {
            // Sorts by File.compareTo, that is lexicographic pathname order.
            Arrays.sort(dirFiles);
            for (File file : dirFiles) {
                MediaItem item = new MediaItem(
                        file,
                        file.getName(),
                        file.getAbsolutePath()
                );
                // Only items whose isVideo() is true are kept; a directory of three images yields
                // an empty list, which showResults reports as no files found.
                if (item.isVideo()) {
                    found.add(item);
                }
            }
            // The clear and refill happen together on the Handler's thread, so the adapter never
            // sees a half-built list.
            handler.post(() -> {
                files.clear();
                files.addAll(found);
                showResults();
            });
        } else {
            handler.post(() -> {
                files.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                showEmpty();
            });
        }
        // Posted after the result post, so the refresh spinner stops only after the list is
        // updated.
        handler.post(() -> swipeRefresh.setRefreshing(false));
    }

    /**
     * Each call starts its own thread; with two in flight, whichever posts last leaves its list
     * shown.
     */
    public final void loadFilesAsync(final File dir) {
        (new Thread(() -> loadFiles(dir))).start();
    }

    // Uses the primary status directory, falling back to the secondary one.
    public final void loadVideos() {
        File dir = WhatsAppDirs.primaryDir;
        if (dir.exists()) {
            loadFilesAsync(dir);
        } else {
            dir = WhatsAppDirs.secondaryDir;
            if (dir.exists()) {
                loadFilesAsync(dir);
            } else {
                // Neither directory exists: no worker runs, so the message and spinner are handled
                // here directly.
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.cant_find_whatsapp_dir);
                try {
                    Toast.makeText(getActivity(), getString(R.string.cant_find_whatsapp_dir), Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                }
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerViewVideo);
        progressBar = view.findViewById(R.id.prgressBarVideo);
        container = view.findViewById(R.id.videos_container);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        messageText = view.findViewById(R.id.messageTextVideo);

        // Replaces the VM policy with one that enables no checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), android.R.color.holo_orange_dark), ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark), ContextCompat.getColor(requireContext(), R.color.colorPrimary), ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark));
        // Pull-to-refresh reruns the full directory choice and reload.
        swipeRefresh.setOnRefreshListener(this::loadVideos);

        recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Runs only after every view field above is bound, since loadVideos and the posted work
        // use them.
        loadVideos();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }
}
