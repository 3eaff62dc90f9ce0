/*
 * Maps pager positions to tab fragments: 1 gives VideoListFragment, 2 gives SavedFilesFragment,
 * and any other position, 0 included, gives ImagesFragment. The tab count is fixed when the
 * adapter is built.
 */
package app.status.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager for image/video/saved tabs.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    public final int count;

    public TabsPagerAdapter(FragmentManager fm, int numTabs) {
        super(fm);
        count = numTabs;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new VideoListFragment();
        }
        return position == 2
                ? new SavedFilesFragment()
                : new ImagesFragment();
    }
}
