/*
 * Builds a two-column grid of the files in WhatsApp's status folder, preferring primaryDir and
 * falling back to secondaryDir when the primary folder does not exist. The folder is read once in
 * onCreate, so later changes show only when the screen is created again.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.data.MediaAdapter;
import app.status.data.StatusMedia;
import app.status.gallery.WhatsAppDirs;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists WhatsApp's current statuses; each one's save button copies it into the download folder.
 */
public class WhatsappActivity extends AppCompatActivity {

    public ArrayList<StatusMedia> statuses = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        findViewById(R.id.imgback).setOnClickListener(view -> finish());

        // The secondary folder is chosen even if it is missing too. In that case listFiles returns
        // null and the list stays empty.
        File dir = WhatsAppDirs.primaryDir.exists() ? WhatsAppDirs.primaryDir : WhatsAppDirs.secondaryDir;
        File[] files = dir.listFiles();
        if (files != null) {
            // File.compareTo orders by path name, so items appear in name order.
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders and names starting with a dot are skipped.
                if (file.isFile() && !file.getName().startsWith(".")) {
                    statuses.add(new StatusMedia(file.getName(), Uri.fromFile(file), file.getPath(), file.getPath()));
                }
            }
        }
        // The empty message shows only when no file qualified.
        emptyText.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MediaAdapter(this, statuses));
    }
}
