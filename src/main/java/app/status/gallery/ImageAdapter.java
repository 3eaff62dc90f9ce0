package app.status.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ads.loader.AdManager;
import ads.loader.ApiConfig;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver.ZoomageViewActivity;

import java.util.List;

/**
 * Adapter for the grid of WhatsApp images.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public final List<MediaItem> items;
    public final RelativeLayout container;
    public final Activity activity;

    public ImageAdapter(List<MediaItem> items, RelativeLayout container, Activity activity) {
        this.items = items;
        this.container = container;
        this.activity = activity;
    }

    private void saveItem(MediaItem item, View view) {
        // Saving is delegated entirely; the activity and container are passed on with the item.
        WhatsAppDirs.saveFile(item, activity, container);
    }

    private void shareImage(MediaItem item, View view) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpg");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + item.getFile().getAbsolutePath()));
            activity.startActivity(Intent.createChooser(share, "Share image"));
        } catch (Exception ignored) {
        }
    }

    private void openViewer(int index, View view) {
        Intent intent = new Intent(activity, ZoomageViewActivity.class);
        // The extras carry the tapped index and the source tab name "images".
        intent.putExtra("position", index);
        intent.putExtra("from", "images");
        try {
            // The ad counts are tested in fixed order and the first divisor wins. With counts 3
            // and 2, counter 6 takes the first branch and counter 4 the second. A missing config
            // or a count of zero throws, and the catch opens the viewer directly.
            int counter = AdManager.getInstance().incrementCounter();
            if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(activity, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(activity, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(activity, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(activity, intent, false);
            } else {
                // None of the four counts divides the counter, so the viewer opens with no ad.
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        MediaItem item = items.get(position);
        // Glide is tied to the activity and loads straight from the File, so no URI conversion is
        // needed.
        Glide.with(activity).load(item.getFile()).into(holder.thumbnail);
        holder.saveButton.setOnClickListener(view -> saveItem(item, view));
        holder.shareButton.setOnClickListener(view -> shareImage(item, view));
        // The position is captured at bind time, so the viewer gets the index this row had when it
        // was last bound.
        holder.thumbnail.setOnClickListener(view -> openViewer(position, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_status, parent, false);
        return new ImageViewHolder(itemView);
    }
}
