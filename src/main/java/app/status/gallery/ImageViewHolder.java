/*
 * Looks up the thumbnail, save and share image views of one inflated item_status row once, so each
 * bind in the adapter reuses them instead of searching the row again.
 */
package app.status.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

/**
 * ViewHolder for one image thumbnail in gallery grid.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public ImageView saveButton;
    public ImageView shareButton;

    public ImageViewHolder(View itemView) {
        super(itemView);

        // Cache image views
        thumbnail = itemView.findViewById(R.id.ivThumbnail);
        saveButton = itemView.findViewById(R.id.save);
        shareButton = itemView.findViewById(R.id.share);
    }
}
