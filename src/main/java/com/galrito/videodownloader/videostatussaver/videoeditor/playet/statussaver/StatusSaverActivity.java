/*
 * Status-saver screen with three tabs: images, videos and saved files, whose pages come from
 * TabsPagerAdapter. The tab bar and pager stay in step both ways: swiping updates the tab through
 * a page-change listener, and picking a tab moves the pager through getViewPager. Each resume asks
 * for storage permissions until they are granted and closes the screen if the answer still lacks
 * one. Only when the permissions are held does it set the folder where saved statuses go. A banner
 * chosen by the server config fills the ad container, or the container is hidden.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import ads.loader.AdManager;
import ads.loader.ApiConfig;
import app.status.gallery.TabsPagerAdapter;
import app.status.gallery.WhatsAppDirs;
import com.mopub.mobileads.MoPubView;

import java.io.File;

public class StatusSaverActivity extends AppCompatActivity {

    /**
     * Both must be granted. The same array is checked by hasMissingPermissions and passed to the
     * runtime request.
     */
    public static final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ViewPager viewPager;

    /**
     * Returns true at the first permission not granted and false only when all are. For example,
     * read granted and write denied gives true.
     */
    public final boolean hasMissingPermissions() {
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);
        ImageView imageView = findViewById(R.id.imgback);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        imageView.setOnClickListener(v -> onBackClicked(v));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.images)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.videos)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.saved_files)));
        // The adapter receives the tab count, which is three after the calls above.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index.
                StatusSaverActivity.getViewPager(StatusSaverActivity.this).setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });


        try {
            LinearLayout adContainer = findViewById(R.id.ad_container);
            // The screen's banner setting picks the network. Values 1 and 4 also need their banner
            // id present, while 2, 3 and 5 go straight to their loaders. Any other value or a
            // missing config hides the container.
            if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnstatussaverscreen() == 1 && ApiConfig.cachedResponse.getAmb_banner_id() != null)
                AdManager.getInstance().loadAmbBanner(this, adContainer, com.google.android.gms.ads.AdSize.BANNER);
            else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnstatussaverscreen() == 2)
                AdManager.getInstance().loadAdxBanner(this, adContainer, com.google.android.gms.ads.AdSize.BANNER);
            else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnstatussaverscreen() == 3)
                AdManager.getInstance().loadFacebookBanner(this, adContainer, AdSize.BANNER_HEIGHT_50);
            else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnstatussaverscreen() == 4 && ApiConfig.cachedResponse.getAmb2_banner_id() != null)
                AdManager.getInstance().loadAmb2Banner(this, adContainer, com.google.android.gms.ads.AdSize.BANNER);
            else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnstatussaverscreen() == 5)
                AdManager.getInstance().loadMopubBanner(this, adContainer, MoPubView.MoPubAdSize.HEIGHT_50);
            else
                adContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            // A failure while placing the banner is only logged, so the tabs stay usable.
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage permissions still missing: close the screen, keeping the app's data
        if (requestCode == 1234 && grantResults.length > 0 && hasMissingPermissions()) {
            // An empty grantResults, as when the request is cancelled, does not close the screen;
            // the next onResume asks again.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below Android M permissions are granted at install, so the check is skipped and the path
        // is set straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasMissingPermissions()) {
            // Returning here leaves savedFolderPath unset. The permission dialog pauses the
            // activity, so onResume runs again afterwards and sets the path once permissions are
            // granted.
            requestPermissions(storagePermissions, 1234);
            return;
        }
        // Builds the folder under the external storage root; for example, root /storage/emulated/0
        // gives /storage/emulated/0/StatusDownloader.
        WhatsAppDirs.savedFolderPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "StatusDownloader";
    }

    /**
     * Static accessor the tab listener uses to reach this activity's pager.
     */
    public static ViewPager getViewPager(StatusSaverActivity activity) {
        return activity.viewPager;
    }

}
