/*
 * Binds a list of File objects to grid cells: each cell loads a thumbnail with Glide and shows a
 * play mark for names containing ".mp4". A tap starts FullViewActivity with the whole list and the
 * tapped position as extras, so the preview pages through the same files in the same order.
 */
package app.status.video.saver.player.core.data.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader.FullViewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnails of one download folder; a tap opens the preview on this list at that position.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.FileViewHolder> {

    public final Activity activity;
    public final ArrayList<File> files;

    public DownloadsAdapter(Activity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        File file = files.get(position);
        Glide.with(activity).load(file).into(holder.thumbImage);
        // Same ".mp4" substring rule as the preview pager, so the mark and the play button agree.
        holder.playIcon.setVisibility(file.getName().contains(".mp4") ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, FullViewActivity.class);
            // ArrayList of File goes as a Serializable extra, since both types implement
            // Serializable.
            intent.putExtra("ImageDataFile", files);
            // Read from the holder at tap time, not from the bind argument, so moved rows still
            // send their current index.
            intent.putExtra("Position", holder.getAdapterPosition());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbImage;
        public final ImageView playIcon;

        /**
         * The item layout must contain both ids.
         */
        public FileViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumbImage);
            playIcon = itemView.findViewById(R.id.playIcon);
        }
    }
}
