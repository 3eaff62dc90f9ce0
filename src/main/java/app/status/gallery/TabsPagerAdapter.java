package app.status.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.o.d.p;

/**
 * Fragment pager for image/video/saved tabs.
 */
public class TabsPagerAdapter extends p {

    public final int count;

    public TabsPagerAdapter(FragmentManager fm, int numTabs) {
        super(fm);
        count = numTabs;
    }

    @Override
    public int d() {
        // The number of pages equals the tab count given at construction.
        return count;
    }

    @Override
    public Fragment t(int position) {
        // 1 gives videos and 2 gives saved files. Every other position, including 0 and
        // out-of-range values, gives images.
        if (position == 1) {
            return new VideoListFragment();
        }
        return position == 2
                ? new SavedFilesFragment()
                : new ImagesFragment();
    }
}
