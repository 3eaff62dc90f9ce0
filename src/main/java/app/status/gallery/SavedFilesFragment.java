package app.status.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/**
 * Fragment showing the list of files saved in your app directory.
 */
public class SavedFilesFragment extends Fragment {

    public RecyclerView recyclerView;
    public SavedFilesAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    public TextView emptyText;
    /**
     * Static and shared by every instance. loadFiles swaps in a new list, or empties this one, on
     * the UI thread.
     */
    public static List<MediaItem> files = new ArrayList<>();
    public final Handler handler = new Handler();

    /**
     * Creates and binds the full-file list to the RecyclerView.
     */
    private void showList() {
        // No empty check is needed here, because loadFiles posts this only after adding at least
        // one file.
        try {
            adapter = new SavedFilesAdapter(files, getActivity());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles "No saved files" state.
     */
    private void showEmpty() {
        try {
            progressBar.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads all files from the directory in background thread.
     */
    private void loadFiles(File dir) {
        // A null or empty listing leads to showEmpty.
        File[] allFiles = dir.listFiles();
        // A list of its own, since the shown adapter reads files.
        List<MediaItem> items = new ArrayList<>();
        
        if (allFiles != null && allFiles.length > 0) {
            Arrays.sort(allFiles);
            for (File f : allFiles) {
                MediaItem mediaItem = new MediaItem(f, f.getName(), f.getAbsolutePath());
                // No filter is applied: every entry is listed, including subdirectories and
                // non-media files.
                items.add(mediaItem);
            }
            handler.post(() -> {
                files = items;
                showList();
            });
        } else {
            handler.post(() -> {
                files.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                showEmpty();
            });
        }
        handler.post(() -> refreshLayout.setRefreshing(false));
    }

    /**
     * Checks custom saved directory and loads files if existing.
     */
    public final void refresh() {
        // The path comes from WhatsAppDirs.savedFolderPath, not from the WhatsApp folders the
        // other tabs read.
        File dir = new File(WhatsAppDirs.savedFolderPath);
        if (dir.exists()) {
            // The message is hidden before scanning. showEmpty shows it again if the folder turns
            // out empty.
            emptyText.setVisibility(View.GONE);
            new Thread(() -> loadFiles(dir)).start();
        } else {
            emptyText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets up RecyclerView + swipe refresh + StrictMode.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerViewFiles);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayoutFiles);
        progressBar = view.findViewById(R.id.progressBar);
        emptyText = view.findViewById(R.id.no_files_found);

        // Empty VM policy, so file:// URIs can be shared with other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // SwipeRefresh colors
        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark)
        );

        refreshLayout.setOnRefreshListener(this::refresh);

        recyclerView.setHasFixedSize(true);
        // Two vertical columns, matching the images tab.
        RecyclerView.LayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_files, container, false);
    }
}
