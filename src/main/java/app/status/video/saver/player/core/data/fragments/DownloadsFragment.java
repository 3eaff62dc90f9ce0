/*
 * Base fragment for a download-folder tab: a subclass gives only folderPath, and this class lists
 * the regular files there in a two-column grid with an empty-state text. onViewCreated must run
 * before loadFiles, since loadFiles uses the views it finds.
 */
package app.status.video.saver.player.core.data.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The gallery list the platform tabs share: the files in one download folder. The list is read
 * again on every resume, so a file deleted in the preview is gone when the tab shows again.
 */
public abstract class DownloadsFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView noFilesText;
    public ArrayList<File> files = new ArrayList<>();

    public abstract String folderPath();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloads, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        noFilesText = view.findViewById(R.id.noFilesText);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    public void loadFiles() {
        // A new list each time, so the old adapter keeps its old list and is replaced rather than
        // updated.
        files = new ArrayList<>();
        File[] list = new File(folderPath()).listFiles();
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty and shows the empty text.
        if (list != null) {
            // File compares by path name, so files come in name order, e.g. a.mp4 before b.jpg.
            Arrays.sort(list);
            for (File file : list) {
                // Subfolders are skipped.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        recyclerView.setAdapter(new DownloadsAdapter(getActivity(), files));
        noFilesText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
