/*
 * Runs the main screen: it binds views, sets up a three-tab pager with a side drawer and toolbar
 * icons, shows a bottom banner chosen by the cached remote config, and opens the feature screens.
 * Each feature launch goes through the same selector. The selector bumps a counter shared through
 * AdManager and shows an interstitial from the first source whose configured count divides it;
 * otherwise it starts the screen directly. The popup menu, view toggle and refresh icons change no
 * list here; they post Model.EventBus objects on the default greenrobot bus for subscribers
 * elsewhere. onCreate must call bindViews before setClickListeners and setupTabs, because both
 * read the bound fields.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.media.video.player.core.shared.adapter.HomePagerAdapter;

import ads.loader.AdManager;
import ads.loader.ApiConfig;
import ads.loader.StarAppRater;

import com.facebook.ads.AdSize;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.statussaver.StatusSaverActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader.VideoDownloaderActivity;
import com.mopub.mobileads.MoPubView;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView navigationButton;
    public ImageView refreshButton;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index of the last page shown. Both the pager's page listener and the tab listener in
     * setupTabs write it, so it follows a swipe or a tap alike.
     */
    public int currentTabPosition = 0;
    public ImageView optionMenuButton;
    /**
     * Becomes true on the first back press and is not cleared in this class. From then on every
     * back press goes to the default handling.
     */
    public boolean backPressedOnce = false;
    public ImageView viewAsButton;
    /**
     * The three feature tiles. bindViews finds them, and the end of onCreate gives them their
     * launch handlers.
     */
    public LinearLayout videoDownloaderLayout;
    public LinearLayout whatsappStatusLayout;
    public LinearLayout hideVideoLayout;

    @SuppressLint("NonConstantResourceId")
    public final void setClickListeners() {
        navigationButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        optionMenuButton.setOnClickListener(this);
        viewAsButton.setOnClickListener(this);
        navigationView.setNavigationItemSelectedListener(item -> handleNavigationItem(item));
    }

    /**
     * Adds the tabs first, because the adapter below is sized from the tab count.
     */
    public final void setupTabs(){
        tabLayout.addTab(tabLayout.newTab().setText("Folder"));
        tabLayout.addTab(tabLayout.newTab().setText("All Videos"));
        tabLayout.addTab(tabLayout.newTab().setText("History"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter gets tabLayout.getTabCount(), which is 3 at this point. Adding or removing a
        // tab above changes what it receives.
        final HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page alive, so jumping from the first tab to
        // the last does not rebuild pages.
        viewPager.setOffscreenPageLimit(3);
        // Moves the tab indicator as the user swipes. The second listener below only records the
        // selected index.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTabPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping a tab drives the pager, the reverse of the swipe listener above, so the tabs and
        // pages stay matched whichever one the user touches.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sets the page and records the same index that onPageSelected would store.
                viewPager.setCurrentItem(tab.getPosition());
                currentTabPosition = tab.getPosition();
                ContextCompat.getColor(HomeActivity.this, R.color.colorPrimary);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ContextCompat.getColor(HomeActivity.this, R.color.light_white);
            }
        });
    }

    /**
     * Looks up every view field. It also decides whether the downloader is offered, both as a home
     * tile and as a drawer entry.
     */
    public final void bindViews(){
        videoDownloaderLayout=findViewById(R.id.loutVideoDownloader);
        whatsappStatusLayout=findViewById(R.id.loutWhatsappStatus);
        hideVideoLayout=findViewById(R.id.loutHideVideo);
        navigationButton = findViewById(R.id.navigation);
        refreshButton = findViewById(R.id.refresh);
        drawerLayout = findViewById(R.id.drawer_lay);
        navigationView = findViewById(R.id.nav_lay);
        tabLayout = findViewById(R.id.tab_lay);
        viewPager = findViewById(R.id.view_pager);
        optionMenuButton = findViewById(R.id.option_menu);
        viewAsButton = findViewById(R.id.option_viewas);
        // The drawer menu comes from navigationView, so navigationView has to be bound before this
        // line.
        Menu menu = this.navigationView.getMenu();
        // The item at index 5 of the drawer menu. Its visibility always matches the downloader
        // tile on the home screen.
        MenuItem downloader = menu.getItem(5);
        // Only a cached config whose downloader flag equals 1 shows both. Any other value, or no
        // cached config yet, hides both.
        if (ApiConfig.cachedResponse != null) {
            if (ApiConfig.cachedResponse.getIsshowdownloader() == 1) {
                videoDownloaderLayout.setVisibility(View.VISIBLE);
                downloader.setVisible(true);
            } else {
                videoDownloaderLayout.setVisibility(View.GONE);
                downloader.setVisible(false);
            }
        } else {
            videoDownloaderLayout.setVisibility(View.GONE);
            downloader.setVisible(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, since every findViewById call searches it.
        setContentView(R.layout.activity_home);
        bindViews();
        setClickListeners();
        setupTabs();

        // Any failure while choosing or loading the banner is printed and skipped, so the tiles
        // and animations below still get set up.
        try {
            LinearLayout bottomBannerView = findViewById(R.id.ad_container);
            // The config's home-bottom banner value picks the loader. Values 1 and 4 also need
            // their banner id to be non-null; 2, 3 and 5 need only the value. Any other value, a
            // null id for 1 or 4, or no cached config hides the container. For example, value 4
            // with a null amb2 id falls through to the hide branch.
            if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhomescreenbottom() == 1 && ApiConfig.cachedResponse.getAmb_banner_id() != null) {
                AdManager.getInstance().loadAmbBanner(this, bottomBannerView, com.google.android.gms.ads.AdSize.BANNER);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhomescreenbottom() == 2) {
                AdManager.getInstance().loadAdxBanner(this, bottomBannerView, com.google.android.gms.ads.AdSize.BANNER);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhomescreenbottom() == 3) {
                // Value 3 passes the Facebook SDK's 50-high size type rather than a Google AdSize,
                // because this loader takes the Facebook size type.
                AdManager.getInstance().loadFacebookBanner(this, bottomBannerView, AdSize.BANNER_HEIGHT_50);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhomescreenbottom() == 4 && ApiConfig.cachedResponse.getAmb2_banner_id() != null) {
                AdManager.getInstance().loadAmb2Banner(this, bottomBannerView, com.google.android.gms.ads.AdSize.BANNER);
            } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnhomescreenbottom() == 5) {
                // Value 5 passes the MoPub 50-high size type.
                AdManager.getInstance().loadMopubBanner(this, bottomBannerView, MoPubView.MoPubAdSize.HEIGHT_50);
            } else {
                bottomBannerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The feature tile icons that pulse in a loop.
        ImageView imgWhatsapp = findViewById(R.id.imgWhatsapp);
        ImageView imgHideVideo = findViewById(R.id.imgHideVideo);
        ImageView imgVideoDownloader = findViewById(R.id.imgVideoDownloader);

        // Both animations are loaded once and shared by all three icons, so the icons stay in
        // step.
        Animation animZoomout = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.zoom_out);
        Animation animZoomin = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.zoom_in);

        // Starting zoom_out here begins a loop. The end of each animation starts the other one on
        // all three icons, so they alternate out and in while the views keep running them.
        imgWhatsapp.startAnimation(animZoomout);
        imgHideVideo.startAnimation(animZoomout);
        imgVideoDownloader.startAnimation(animZoomout);

        animZoomin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgWhatsapp.startAnimation(animZoomout);
                imgHideVideo.startAnimation(animZoomout);
                imgVideoDownloader.startAnimation(animZoomout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animZoomout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgWhatsapp.startAnimation(animZoomin);
                imgHideVideo.startAnimation(animZoomin);
                imgVideoDownloader.startAnimation(animZoomin);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Each tile opens its screen through the ad selector. The downloader tile may already be
        // GONE from bindViews and then receives no taps.
        whatsappStatusLayout.setOnClickListener(view -> openStatusSaver(view));
        hideVideoLayout.setOnClickListener(view ->openSecureFolder(view));
        videoDownloaderLayout.setOnClickListener(view -> openVideoDownloader(view));
    }

    /**
     * Opens the downloader through the selector. incrementCounter runs first; the counter is then
     * tested against four configured counts in a fixed order, and only the first count that
     * divides it shows its interstitial before the screen starts. For counter 6 with counts 4, 3,
     * 5 and 7: 6 % 4 = 2, then 6 % 3 = 0, so the second interstitial runs. A null config or a zero
     * count throws, and the catch starts the screen with no ad; a throw after the increment still
     * leaves the counter advanced.
     */
    private void openVideoDownloader(View view){
        Intent intent = new Intent(this, VideoDownloaderActivity.class);
        try {
            int counter = AdManager.getInstance().incrementCounter();
            if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                // The third count, read from getFbadCount, gates the MoPub interstitial.
                AdManager.getInstance().showMopubInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, intent, false);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            startActivity(intent);
        }
    }

    /**
     * Same selector as openVideoDownloader, aimed at StatusSaverActivity. Every launcher in this
     * class advances the same counter, so which ad appears here depends on all earlier launches.
     */
    private void openStatusSaver(View view) {
        Intent intent = new Intent(this, StatusSaverActivity.class);
        try {
            int counter = AdManager.getInstance().incrementCounter();
            if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, intent, false);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            startActivity(intent);
        }
    }

    /**
     * Same selector again, aimed at SecureActivity. The drawer's hide-video entry opens this same
     * screen.
     */
    private void openSecureFolder(View view){
        Intent intent = new Intent(this, SecureActivity.class);
        try {
            int counter = AdManager.getInstance().incrementCounter();
            if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, intent, false);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            startActivity(intent);
        }
    }

    /**
     * Same selection as the other launch paths; any exception (null config, a zero divisor) starts
     * the intent without an ad.
     */
    public void startActivityWithAds(Intent intent){
        try {
            int counter = AdManager.getInstance().incrementCounter();
            if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, intent, false);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            startActivity(intent);
        }
    }

    /**
     * Maps drawer items. The first three move the pager to pages 0, 1 and 2, in the tab order from
     * setupTabs. The rest open a screen through the same selector as openVideoDownloader, show the
     * rating prompt, or share the app.
     */
    private boolean handleNavigationItem(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_folder:
                viewPager.setCurrentItem(0);
                break;
            case R.id.nav_video:
                viewPager.setCurrentItem(1);
                break;
            case R.id.nav_recent:
                viewPager.setCurrentItem(2);
                break;
            // Opens the same screen as the secure-folder tile, using its own copy of the selector,
            // so it also advances the shared counter.
            case R.id.nav_hideVideo:
                Intent hideVideoIntent = new Intent(this, SecureActivity.class);
                try {
                    int counter = AdManager.getInstance().incrementCounter();
                    if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                        AdManager.getInstance().showAmbInterstitialAndStart(this, hideVideoIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                        AdManager.getInstance().showAmb2InterstitialAndStart(this, hideVideoIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                        AdManager.getInstance().showMopubInterstitialAndStart(this, hideVideoIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                        AdManager.getInstance().showAdxInterstitialAndStart(this, hideVideoIntent, false);
                    } else {
                        startActivity(hideVideoIntent);
                    }
                } catch (Exception e) {
                    startActivity(hideVideoIntent);
                }
                break;
            // This entry is visible only when bindViews found the downloader flag at 1.
            case R.id.nav_downloader:
                Intent downloaderIntent = new Intent(this, VideoDownloaderActivity.class);
                try {
                    int counter = AdManager.getInstance().incrementCounter();
                    if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                        AdManager.getInstance().showAmbInterstitialAndStart(this, downloaderIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                        AdManager.getInstance().showAmb2InterstitialAndStart(this, downloaderIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                        AdManager.getInstance().showMopubInterstitialAndStart(this, downloaderIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                        AdManager.getInstance().showAdxInterstitialAndStart(this, downloaderIntent, false);
                    } else {
                        startActivity(downloaderIntent);
                    }
                } catch (Exception e) {
                    startActivity(downloaderIntent);
                }
                break;

            case R.id.nav_StatusSaver:
                Intent statusSaverIntent = new Intent(this, StatusSaverActivity.class);
                try {
                    int counter = AdManager.getInstance().incrementCounter();
                    if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                        AdManager.getInstance().showAmbInterstitialAndStart(this, statusSaverIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                        AdManager.getInstance().showAmb2InterstitialAndStart(this, statusSaverIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                        AdManager.getInstance().showMopubInterstitialAndStart(this, statusSaverIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                        AdManager.getInstance().showAdxInterstitialAndStart(this, statusSaverIntent, false);
                    } else {
                        startActivity(statusSaverIntent);
                    }
                } catch (Exception e) {
                    startActivity(statusSaverIntent);
                }
                break;
            // The about entry opens PrivacyPolicyActivity through the selector as well.
            case R.id.nav_about:
                Intent aboutIntent = new Intent(this, PrivacyPolicyActivity.class);
                try {
                    int counter = AdManager.getInstance().incrementCounter();
                    if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                        AdManager.getInstance().showAmbInterstitialAndStart(this, aboutIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                        AdManager.getInstance().showAmb2InterstitialAndStart(this, aboutIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                        AdManager.getInstance().showMopubInterstitialAndStart(this, aboutIntent, false);
                    } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                        AdManager.getInstance().showAdxInterstitialAndStart(this, aboutIntent, false);
                    } else {
                        startActivity(aboutIntent);
                    }
                } catch (Exception e) {
                    startActivity(aboutIntent);
                }
                break;
            case R.id.nav_rate:
                // Builds the rating prompt with the same settings as the first back press.
                new StarAppRater(this, getPackageName())
                        .useStarDefaults()
                        .setMinRating(5)
                        .setFeedbackEmail("feedback@mail.example")
                        .setInterval(TimeUnit.DAYS, 2)
                        .setLaunchesUntilPrompt(1)
                        .setNeverButtonText(null)
                        .showIfReady(true);
                break;
            case R.id.nav_share:


                try {
                    // Shares the bundled screen image with a text message. The image is written
                    // into MediaStore because EXTRA_STREAM needs a content Uri. If insertImage
                    // returns null, Uri.parse throws and the catch sends text only.
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.screen);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    share.putExtra(Intent.EXTRA_STREAM,
                            Uri.parse(android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), icon, getResources().getString(R.string.app_name), null)));
                    // The message adds this app's package name to a store link, so the link
                    // follows the installed package.
                    share.putExtra(Intent.EXTRA_TEXT, "Download PLAYet App Now:\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
                    startActivity(Intent.createChooser(share, "choose one"));

                } catch (Exception e) {


                    // Fallback for any failure on the image path, such as decoding or inserting.
                    // It sends the same message as plain text.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, "Download PLAYet App Now:\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
                    startActivity(Intent.createChooser(share, "choose one"));


                }
                break;

        }
        // Every item closes the drawer, including items that opened a screen. Returning false
        // tells NavigationView not to mark the tapped item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return false;
    }

    // The first back press shows the rating prompt, the next one leaves.
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // The inner catch keeps a failure while building the prompt from undoing the flag, so the
        // next press still exits. The outer catch covers the default back handling.
        try {
            if (!backPressedOnce) {
                backPressedOnce = true;
                try {
                    new StarAppRater(HomeActivity.this, getPackageName())
                            .useStarDefaults()
                            .setMinRating(5)
                            .setFeedbackEmail("feedback@mail.example")
                            .setInterval(TimeUnit.DAYS, 2)
                            .setLaunchesUntilPrompt(1)
                            .setNeverButtonText(null)
                            .showIfReady(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches the four toolbar icons registered in setClickListeners, by view id.
        switch (view.getId()) {
            case R.id.navigation:
                drawerLayout.openDrawer(GravityCompat.START);
                break;

            case R.id.option_menu:
                // The popup menu is rebuilt on each tap, anchored to the pressed icon.
                PopupMenu popupMenu = new PopupMenu(HomeActivity.this, view);
                popupMenu.inflate(R.menu.home_menu);
                Menu menu = popupMenu.getMenu();
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_date:
                            // Each popup choice posts a type 2 event: value 3 for the date item, 2
                            // for name and 0 for size. This class keeps none of that state;
                            // subscribers act on the event.
                            EventBus eventBus = new EventBus();
                            eventBus.setType(2);
                            eventBus.setValue(3);
                            org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
                            break;

                        case R.id.menu_name:
                            EventBus eventBus1 = new EventBus();
                            eventBus1.setType(2);
                            eventBus1.setValue(2);
                            org.greenrobot.eventbus.EventBus.getDefault().post(eventBus1);
                            break;

                        case R.id.menu_size:

                            EventBus eventBus2 = new EventBus();
                            eventBus2.setType(2);
                            eventBus2.setValue(0);
                            org.greenrobot.eventbus.EventBus.getDefault().post(eventBus2);
                            break;
                    }
                    return false;
                });
                popupMenu.show();
                break;

            case R.id.option_viewas: {
                try {
                    // Toggles the stored view setting: any value other than 1 becomes 1, and 1
                    // becomes 0. The same value is posted as a type 0 event, and the icon switches
                    // to list or grid in the same step so the three agree.
                    if (VideoPlayerManager.getViewBy() != 1) {
                        VideoPlayerManager.setViewBy(1);
                        EventBus eventBus = new EventBus();
                        eventBus.setType(0);
                        eventBus.setValue(1);
                        org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
                        viewAsButton.setImageResource(R.drawable.list);
                    } else {
                        VideoPlayerManager.setViewBy(0);
                        EventBus eventBus = new EventBus();
                        eventBus.setType(0);
                        eventBus.setValue(0);
                        org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
                        viewAsButton.setImageResource(R.drawable.grid);
                    }
                } catch (Exception e) {
                }
                break;
            }
            case R.id.refresh: {
                try {
                    // Refresh holds no data here. It posts a type 1, value 0 event for subscribers
                    // to handle.
                    EventBus eventBus = new EventBus();
                    eventBus.setType(1);
                    eventBus.setValue(0);
                    org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
