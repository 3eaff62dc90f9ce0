/*
 * Full-screen pager of zoomable media, opened on the list and index named by the intent extras.
 * The list itself is not passed in the intent but read from a static field of ImagesFragment or
 * SavedFilesFragment, so that field must be filled before this screen opens. A banner is chosen by
 * the same rules as the status screen, using this screen's own setting.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import ads.loader.AdManager;
import ads.loader.ApiConfig;
import app.status.gallery.ImagesFragment;
import app.status.gallery.MediaItem;
import app.status.gallery.SavedFilesFragment;
import app.status.gallery.ZoomPagerAdapter;
import com.mopub.mobileads.MoPubView;

import java.util.List;

public class ZoomageViewActivity extends AppCompatActivity {
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, and any exception from finish is ignored.
        try {
            finish();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoomage_view);
        try {
            ((ImageView) findViewById(R.id.imgback)).setOnClickListener(view -> onBackClicked(view));

            ViewPager imageviewPager = findViewById(R.id.ImageviewPager);

            // Without extras, getExtras returns null and the outer catch logs the exception,
            // leaving the pager with no adapter and no banner loaded. A missing position key gives
            // 0.
            int position = getIntent().getExtras().getInt("position");
            String from = getIntent().getExtras().getString("from");

            // The value images picks ImagesFragment.images and savedfiles picks
            // SavedFilesFragment.files. Any other value, or null, leaves the pager empty.
            if (from != null && from.equals("images")) {
                List<MediaItem> images = ImagesFragment.images;
                // A null static list also leaves the pager empty rather than failing.
                if (images != null) {
                    ZoomPagerAdapter zoomPagerAdapter = new ZoomPagerAdapter(this, images);
                    imageviewPager.setAdapter(zoomPagerAdapter);
                    // The adapter is set first so the index refers to an existing page; for
                    // example, position 3 opens the fourth item.
                    imageviewPager.setCurrentItem(position);
                }
            } else if (from != null && from.equals("savedfiles")) {
                List<MediaItem> files = SavedFilesFragment.files;
                if (files != null) {
                    ZoomPagerAdapter zoomPagerAdapter = new ZoomPagerAdapter(this, files);
                    imageviewPager.setAdapter(zoomPagerAdapter);
                    imageviewPager.setCurrentItem(position);
                }
            }

            try {
                LinearLayout adContainer = findViewById(R.id.ad_container);
                // Keyed on getIsBannerOnzoomimagescreen. Values 1 and 4 need their banner id,
                // while 2, 3 and 5 load directly. Any other value or a missing config hides the
                // container.
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnzoomimagescreen() == 1 && ApiConfig.cachedResponse.getAmb_banner_id() != null)
                    AdManager.getInstance().loadAmbBanner(this, adContainer, com.google.android.gms.ads.AdSize.BANNER);
                else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnzoomimagescreen() == 2)
                    AdManager.getInstance().loadAdxBanner(this, adContainer, com.google.android.gms.ads.AdSize.BANNER);
                else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnzoomimagescreen() == 3)
                    AdManager.getInstance().loadFacebookBanner(this, adContainer, AdSize.BANNER_HEIGHT_50);
                else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnzoomimagescreen() == 4 && ApiConfig.cachedResponse.getAmb2_banner_id() != null)
                    AdManager.getInstance().loadAmb2Banner(this, adContainer, com.google.android.gms.ads.AdSize.BANNER);
                else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnzoomimagescreen() == 5)
                    AdManager.getInstance().loadMopubBanner(this, adContainer, MoPubView.MoPubAdSize.HEIGHT_50);
                else
                    adContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                // Banner errors are caught here, separately, so the pager already set up stays in
                // place.
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
