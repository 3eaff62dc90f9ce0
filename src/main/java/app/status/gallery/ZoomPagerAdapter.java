/*
 * Feeds a ViewPager with one zoomable page per MediaItem. Each page inflates item_zoom_image,
 * loads the file into its ZoomageView with Glide and is added to the pager; destroyItem removes it
 * again. The page view itself is the key object, which isViewFromObject compares by identity.
 */
package app.status.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.jsibbold.zoomage.ZoomageView;

import java.util.List;

/**
 * ViewPager adapter that shows zoomable images.
 */
public class ZoomPagerAdapter extends PagerAdapter {

    public final Activity activity;
    public final List<MediaItem> items;

    public ZoomPagerAdapter(Activity activity, List<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = null;

        // If no inflater is returned or any step throws, rootView stays null, the trace is printed
        // and null is returned as the page key.
        try {
            // Inflate zoomable image layout
            LayoutInflater inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                // Inflated with no parent because the pager adds the view itself below, at index
                // 0.
                rootView = inflater.inflate(R.layout.item_zoom_image, null);

                ZoomageView zoomView = rootView.findViewById(R.id.myZoomageView);

                // Load image with Glide
                Glide.with(activity)
                        .load(items.get(position).getFile())
                        .into(zoomView);

                ((ViewPager) container).addView(rootView, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works only because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
