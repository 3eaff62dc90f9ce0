/*
 * Adapts a list of files to a ViewPager, inflating one page per file on demand and removing it
 * when the pager drops it; the page view itself is the key object, so isViewFromObject compares by
 * identity. Each page first shows a Glide preview, and for a video the play button swaps it for a
 * VideoView with its own MediaController made at tap time. Because getItemPosition always answers
 * POSITION_NONE, refresh makes the pager discard and rebuild every live page, which is how changes
 * to the list become visible.
 */
package app.status.video.saver.player.core.data;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One page per file: images are shown, videos (".mp4" in the name, as the preview screen's share
 * rule) show a play button that plays them in place.
 */
public class FullViewPagerAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList<File> files;
    public final Activity activity;

    public FullViewPagerAdapter(Context context, ArrayList<File> files, Activity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_full_view, container, false);
        ImageView previewImage = page.findViewById(R.id.previewImage);
        ImageView playButton = page.findViewById(R.id.playButton);
        VideoView videoView = page.findViewById(R.id.videoView);
        File file = files.get(position);

        // Glide also draws a frame for a video file, so a still shows before play.
        Glide.with(activity).load(file).into(previewImage);
        // A substring test, not a suffix test: a name such as clip.mp4.jpg also counts as a video.
        if (file.getName().contains(".mp4")) {
            playButton.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(view -> {
                // Hiding both first leaves only the player visible; nothing on the page brings the
                // preview back.
                previewImage.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                MediaController mediaController = new MediaController(activity);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                videoView.setVideoPath(file.getPath());
                videoView.start();
            });
        } else {
            playButton.setVisibility(View.GONE);
        }
        // The page must be in the container before it is returned, as PagerAdapter expects.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Every page counts as changed, so refresh rebuilds the pages from the current list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
