package app.status.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver.ZoomageViewActivity;

import java.util.List;

/**
 * Adapter for the grid of saved files: a tap on an image opens the zoom view, on a video plays it.
 */
public class SavedFilesAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public final List<MediaItem> files;
    public final Activity activity;

    public SavedFilesAdapter(List<MediaItem> files, Activity activity) {
        this.files = files;
        this.activity = activity;
    }

    /**
     * Any exception while building or starting the intent is caught and ignored, so a failed open
     * leaves the screen as it is.
     */
    private void openFile(int index, View view) {
        try {
            MediaItem item = files.get(index);
            Intent intent;
            if (item.isVideo()) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(item.getFile()), "video/*");
            } else {
                intent = new Intent(activity, ZoomageViewActivity.class);
                intent.putExtra("position", index);
                intent.putExtra("from", "savedfiles");
            }
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Glide decodes the thumbnail straight from the file, whether image or video.
        Glide.with(activity).load(files.get(position).getFile()).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(view -> openFile(position, view));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain the thumbnail view ImageViewHolder looks up.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_saved_file, parent, false);
        return new ImageViewHolder(itemView);
    }
}
