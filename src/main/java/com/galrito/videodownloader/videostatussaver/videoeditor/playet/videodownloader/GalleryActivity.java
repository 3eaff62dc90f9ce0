/*
 * Hosts four source fragments in a tabbed pager, gives each tab its own custom view, and starts ad
 * loading through StatusUtils. setupViewPager fills TabPagerAdapter with fragment and title pairs
 * in order and attaches it. setupWithViewPager then builds one tab per page from the adapter's
 * titles. Custom views can only be set after that call, because the tabs do not exist before it.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.status.video.saver.player.core.data.StatusUtils;
import app.status.video.saver.player.core.data.fragments.FacebookFragment;
import app.status.video.saver.player.core.data.fragments.InstagramFragment;
import app.status.video.saver.player.core.data.fragments.TwitterFragment;
import app.status.video.saver.player.core.data.fragments.WhatsappFragment;
import app.ui.databinding.TabsBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity {

    public GalleryActivity activity;
    public TabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        activity = GalleryActivity.this;

        setupViews();

    }

    public void setupViews() {
        // Must come before setupWithViewPager, which builds tabs only for pages the adapter
        // already has (four here).
        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.backImage.setOnClickListener(this::onBackClicked);


        // Tab count equals the adapter's page count, so each of the four tabs gets its own view.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {

            // Inflated with no parent. The cast requires custom_tab's root element to be a
            // TextView, and a fresh instance is made per tab because one view cannot sit in two
            // tabs.
            TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            binding.tabLayout.getTabAt(i).setCustomView(textView);
        }


        // Every callback is empty, so swiping triggers no extra work here.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageSelected(int position) {



            }
        });

        StatusUtils.loadAds(activity);
    }

    private void onBackClicked(View view) {
        onBackPressed();

    }


    public final void setupViewPager(ViewPager viewPager) {
        // With this behavior only the current page's fragment reaches the resumed state; the other
        // pages stay at most started.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new InstagramFragment(), "Instagram");
        adapter.addFragment(new WhatsappFragment(), "Whatsapp");
        adapter.addFragment(new FacebookFragment(), "Facebook");
        adapter.addFragment(new TwitterFragment(), "Twitter");
        viewPager.setAdapter(adapter);
        // A limit of 4 covers the other three pages, so all four fragments stay attached while the
        // user moves between tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Keeps two parallel lists where index i of fragments and index i of titles describe the same
     * page. addFragment appends to both, so they stay aligned.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // Page count comes from fragments alone, relying on titles having the same length.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
