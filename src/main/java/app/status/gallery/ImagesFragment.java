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

/**
 * Fragment showing the WhatsApp images tab.
 */
public class ImagesFragment extends Fragment {

    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public ProgressBar progressBar;
    public RelativeLayout container;
    public SwipeRefreshLayout refreshLayout;
    public TextView messageText;
    /**
     * Static, so every instance shares one list. The adapter holds this same object; loadFiles
     * swaps in a new list, or empties this one, on the UI thread.
     */
    public static List<MediaItem> images = new ArrayList<>();
    
    // Handler for UI thread operations
    public final Handler handler = new Handler();

    /**
     * Show files list + adapter binding.
     */
    private void showList() {
        try {
            // Both branches rebind a fresh adapter and hide the spinner. They differ only in the
            // message shown.
            if (images.size() > 0) {
                messageText.setVisibility(View.GONE);
                messageText.setText("");
                adapter = new ImageAdapter(images, container, getActivity());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.no_files_found);
                adapter = new ImageAdapter(images, container, getActivity());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Show empty state (no files found).
     */
    private void showEmpty() {
        try {
            progressBar.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(R.string.no_files_found);
        } catch (Exception ignored) {
        }
    }

    /**
     * Load .jpg image files from directory (non-video only).
     */
    private void loadFiles(File directory) {
        // listFiles returns null when the path is not a readable directory. Null and empty both
        // lead to showEmpty.
        File[] files = directory.listFiles();
        // A list of its own: images is what the shown adapter reads, so it changes only on the UI
        // thread.
        List<MediaItem> newFiles = new ArrayList<>();

        if (files != null && files.length > 0) {
            // File sorts by pathname, so entries of one directory come out in name order.
            Arrays.sort(files);
            for (File file : files) {
                MediaItem item = new MediaItem(file, file.getName(), file.getAbsolutePath());
                // Keeps only non-.mp4 names ending in lowercase ".jpg", so ".jpeg" and ".JPG" are
                // dropped. A folder with files but no match still goes to showList and shows the
                // empty message.
                if (!item.isVideo() && item.getName().endsWith(".jpg")) {
                    newFiles.add(item);
                }
            }
            // Delegate list update to UI thread
            handler.post(() -> {
                images = newFiles;
                showList();
            });
        } else {
            handler.post(() -> {
                images.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                showEmpty();
            });
        }
        handler.post(() -> refreshLayout.setRefreshing(false));
    }

    /**
     * Loads the files of the given directory on a background thread.
     */
    public final void scanDirectory(File directory) {
        // Each call starts its own thread. The listing runs off the main thread, and results
        // return through handler.
        new Thread(() -> loadFiles(directory)).start();
    }

    /**
     * Refresh list (either scans existing dir or shows "dir not found").
     */
    public final void refresh() {
        File dir;
        // The secondary directory is used only when the primary one does not exist.
        if (WhatsAppDirs.primaryDir.exists()) {
            dir = WhatsAppDirs.primaryDir;
            scanDirectory(dir);
        } else if (WhatsAppDirs.secondaryDir.exists()) {
            dir = WhatsAppDirs.secondaryDir;
            scanDirectory(dir);
        } else {
            // Neither directory exists: show error UI
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(R.string.cant_find_whatsapp_dir);
            try {
                Toast.makeText(getActivity(), getString(R.string.cant_find_whatsapp_dir), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Setup UI components and start file scan.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Initialize views
        recyclerView = view.findViewById(R.id.recyclerViewImage);
        progressBar = view.findViewById(R.id.prgressBarImage);
        container = view.findViewById(R.id.image_container);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        messageText = view.findViewById(R.id.messageTextImage);

        // Empty VM policy, so file:// URIs can be shared with other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // SwipeRefresh colors
        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark)
        );

        // Pull-to-refresh repeats the same lookup as the first load.
        refreshLayout.setOnRefreshListener(this::refresh);

        // Grid layout for images
        recyclerView.setHasFixedSize(true);
        // Two vertical columns whose cells may differ in height.
        RecyclerView.LayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Start display
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_images, container, false);
    }
}
