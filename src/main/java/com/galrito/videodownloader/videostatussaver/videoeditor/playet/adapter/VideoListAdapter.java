/*
 * Lists the MediaData of hidden videos and lets each row play or unhide its video. unhide changes
 * the caller's list in place. When the last row goes, it also switches HidevideoActivity's static
 * recycler and empty-state image, so that activity must have set those views before any unhide.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity.HidevideoActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import ads.loader.StoragePaths;
import app.notify.ui.VideoAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of the hidden videos, as a list (viewBy 0) or grid cells. A tap plays the video as the
 * library's rows do; Unhide moves the file back out to the video folder.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public Activity activity;
    public ArrayList<MediaData> list;
    public int viewBy;

    /**
     * Keeps the given list itself, so removals in unhide change the caller's list too.
     */
    public VideoListAdapter(Activity activity, ArrayList<MediaData> list, int viewBy) {
        this.activity = activity;
        this.list = list;
        this.viewBy = viewBy;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView name, duration, unhide;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.hide_thumb);
            name = itemView.findViewById(R.id.hide_name);
            duration = itemView.findViewById(R.id.hide_duration);
            unhide = itemView.findViewById(R.id.hide_unhide);
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewBy is fixed for the adapter's life, so every row uses one layout. Both layouts need
        // the four hide_ ids that the holder looks up.
        int layout = viewBy == 0 ? R.layout.item_hide_video : R.layout.item_hide_video_grid;
        return new VideoViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        MediaData mediaData = list.get(position);
        holder.name.setText(mediaData.getName());
        holder.duration.setText(mediaData.getDuration());
        Glide.with(activity).load(mediaData.getPath()).into(holder.thumb);
        // Both click handlers read the holder's position at tap time, because rows removed by
        // unhide shift later rows without rebinding them.
        holder.itemView.setOnClickListener(v -> VideoAdapter.playVideo(activity, list.get(holder.getAdapterPosition())));
        holder.unhide.setOnClickListener(v -> unhide(holder.getAdapterPosition()));
    }

    /**
     * Moves the file into the video folder under its own name. Only when the move succeeds does it
     * rescan the file, drop the row and, if needed, show the empty state.
     */
    private void unhide(int position) {
        File folder = new File(StoragePaths.videoFolderPath);
        // Creates the folder if needed. The result is not checked; a missing folder shows up as a
        // failed rename below.
        folder.mkdirs();
        File target = new File(folder, list.get(position).getName());
        // renameTo returns false rather than throwing, for example when source and target are on
        // different file systems. The list is then left unchanged.
        if (!new File(list.get(position).getPath()).renameTo(target)) {
            Toast.makeText(activity, R.string.hide_unhide_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The library lists what MediaStore holds, so the moved file is scanned back in.
        MediaScannerConnection.scanFile(activity, new String[]{target.getPath()}, null, null);
        // The row is removed only after the file has moved, and notifyItemRemoved then animates
        // just that row.
        list.remove(position);
        notifyItemRemoved(position);
        // After the last row is gone, the hidden-videos screen switches to its no-data image.
        if (list.isEmpty()) {
            HidevideoActivity.hideRecycler.setVisibility(View.GONE);
            HidevideoActivity.noDataImage.setVisibility(View.VISIBLE);
        }
        Toast.makeText(activity, R.string.hide_unhidden, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
