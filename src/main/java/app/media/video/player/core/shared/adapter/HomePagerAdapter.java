/*
 * Supplies the home screen's pages to a view pager, building a fresh fragment the first time the
 * pager needs a position and reporting the tab count given at construction.
 */
package app.media.video.player.core.shared.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.video.list.FolderFragment;
import app.video.list.RecentFragment;
import app.video.list.VideoListFragment;

/**
 * Pages of the home screen in tab order: Folder, All Videos, History.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public int tabCount;

    public HomePagerAdapter(FragmentManager fm, int tabCount) {
        // Only the page on screen reaches the resumed state; pages beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FolderFragment();
            case 1:
                return new VideoListFragment();
            // Position 2, and any position past it, gets the history page.
            default:
                return new RecentFragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
