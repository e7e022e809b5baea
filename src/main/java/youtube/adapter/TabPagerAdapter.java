/*
 * Gives a FragmentPagerAdapter its pages: position 0 is a new AdGridFragment, 1 a new
 * CategoryListFragment, and every other position a new RecentListFragment. The caller supplies the
 * page count and the titles separately.
 */
package youtube.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import youtube.fragment.AdGridFragment;
import youtube.fragment.CategoryListFragment;
import youtube.fragment.RecentListFragment;

/**
 * Hands out count pages titled from titles: the channels, the play list, then the history.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private CharSequence[] titles;
    private int count;

    public TabPagerAdapter(FragmentManager manager, CharSequence[] titles, int count) {
        super(manager);
        this.titles = titles;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. FragmentPagerAdapter calls getItem only when it has no
        // fragment already stored for that position.
        switch (position) {
            case 0:
                return new AdGridFragment();
            case 1:
                return new CategoryListFragment();
            default:
                return new RecentListFragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by position with no bounds check, so count must not exceed
        // titles.length or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
