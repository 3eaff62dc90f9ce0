/*
 * Shows one folder's videos. The Folder arrives serialized in the intent, its name becomes the
 * title, and its media list goes to VideoAdapter. That list is laid out as a vertical list or a
 * two-column grid, according to the view mode VideoPlayerManager keeps.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.ui.VideoAdapter;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.Folder;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;

/**
 * Lists the videos of the folder FolderAdapter passes as "data", in the saved view mode.
 */
public class VideolistActivity extends AppCompatActivity {
    public RecyclerView videoRecycler;
    public Folder folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);
        // The title line uses this value at once, so callers must always put a Folder under
        // "data".
        folder = (Folder) getIntent().getSerializableExtra("data");
        videoRecycler = findViewById(R.id.videolist_recycler);
        TextView title = findViewById(R.id.folder_title);
        title.setText(folder.getName());
        findViewById(R.id.back_videolist).setOnClickListener(v -> onBackPressed());

        // 0 gives a vertical list and any other value a two-column grid. The same value is passed
        // to VideoAdapter so its rows can match the layout.
        int viewBy = VideoPlayerManager.getViewBy();
        if (viewBy == 0) {
            videoRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            videoRecycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        }
        videoRecycler.setAdapter(new VideoAdapter(this, folder.getMediaData(), viewBy, 1));
    }
}
