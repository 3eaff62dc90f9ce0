/*
 * Shows each status video as a thumbnail with save and share buttons. The container is the view
 * the save confirmation's Snackbar attaches to, and also the source of the Context used for
 * loading, inflating and starting activities. Save copies the file through WhatsAppDirs, share
 * offers it to any app that takes video/mp4, and a tap on the thumbnail opens the device's player.
 */
package app.status.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.List;

/**
 * Adapter for the grid of WhatsApp status videos: a tap plays the video in the device's player.
 */
public class VideoAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public final List<MediaItem> files;
    public final RelativeLayout container;
    public final Context context;

    public VideoAdapter(List<MediaItem> files, RelativeLayout container) {
        this.files = files;
        this.container = container;
        // Read once from the container, so every action uses that view's context.
        this.context = container.getContext();
    }

    private void playVideo(MediaItem item, View view) {
        try {
            Intent play = new Intent(Intent.ACTION_VIEW);
            play.setDataAndType(Uri.fromFile(item.getFile()), "video/*");
            context.startActivity(play);
        } catch (Exception ignored) {
        }
    }

    /**
     * Failures, such as no app to share with, are caught and ignored.
     */
    private void shareVideo(MediaItem item, View view) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/mp4");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(item.getFile()));
            context.startActivity(Intent.createChooser(share, "Share video"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The item is captured at bind time, so all three listeners act on the file this row shows
        // for this bind.
        MediaItem item = files.get(position);
        Glide.with(context).load(item.getFile()).into(holder.thumbnail);
        // Each bind replaces all three listeners on the reused holder.
        holder.saveButton.setOnClickListener(view -> WhatsAppDirs.saveFile(item, context, container));
        holder.shareButton.setOnClickListener(view -> shareVideo(item, view));
        holder.thumbnail.setOnClickListener(view -> playVideo(item, view));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_status, parent, false);
        return new ImageViewHolder(itemView);
    }
}
