package com.cynonor.filinovel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.CheckUtils;
import com.cynonor.filinovel.ui.home.HomeShelfFragment;
import com.cynonor.filinovel.ui.home.NewHomeShelfFragment;
import com.cynonor.filinovel.ui.home.category.GenresFragment;
import com.cynonor.filinovel.ui.home.newshelf.adapter.NewHomeShelfAdapter;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewShelfFragment;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewViewedFragment;
import com.cynonor.filinovel.utils.BottomTabUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The main page's tabs (shelf, store, genres, mine) from BottomTabUtils. Each tab carries a
 * "fragmentFlag" argument; after a restore, a tab whose flag was saved reuses the fragment the
 * manager brought back instead of a new one.
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public HomePageAdapter(@NonNull FragmentManager fm, int behavior, Set<String> fragmentFlags) {
        super(fm, behavior);
        for (BaseFragment fragment : BottomTabUtils.getInstance().buildFragments()) {
            // Without genres the mine tab moves to index 2, as the bottom bar hides the genres item.
            if (fragment instanceof GenresFragment && !CheckUtils.isSupportGenres()) {
                continue;
            }
            fragments.add(NewHomeShelfAdapter.restoredOrFlagged(fm, fragmentFlags, fragment));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** The fragment the pager shows at position (it may be one the manager restored). */
    public Fragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        fragments.set(position, (Fragment) item);
        return item;
    }

    /** Deletes the books checked on the shelf tab, or the records checked on its viewed page. */
    public void deleteSelected() {
        Fragment shelf = getFragment(0);
        Fragment viewed = shelfPage(shelf, 1);
        if (shelf instanceof HomeShelfFragment) {
            ((HomeShelfFragment) shelf).refreshShelfBooks();
        } else if (viewed instanceof NewViewedFragment && ((NewViewedFragment) viewed).adapter != null
                && !((NewViewedFragment) viewed).adapter.isNormalMode()) {
            ((NewViewedFragment) viewed).deleteSelectedBooks();
        } else if (readingShelf(shelf) != null) {
            readingShelf(shelf).deleteSelectedBooks();
        }
    }

    /** Back leaves the shelf's manage mode first; true when it did. */
    public boolean handleBackPressed() {
        Fragment shelf = getFragment(0);
        if (shelf instanceof HomeShelfFragment) {
            HomeShelfFragment home = (HomeShelfFragment) shelf;
            if (home.shelfAdapter != null && !home.shelfAdapter.isNormalMode()) {
                home.notifyShelfChanged();
                return true;
            }
        }
        NewShelfFragment reading = readingShelf(shelf);
        if (reading != null && reading.adapter != null && !reading.adapter.isNormalMode()) {
            reading.clearSelection();
            return true;
        }
        return false;
    }

    private NewShelfFragment readingShelf(Fragment shelf) {
        Fragment page = shelfPage(shelf, 0);
        return page instanceof NewShelfFragment ? (NewShelfFragment) page : null;
    }

    /** The shelf tab's page at index (0 Reading, 1 Viewed), or null on the classic shelf. */
    private Fragment shelfPage(Fragment shelf, int index) {
        return shelf instanceof NewHomeShelfFragment && ((NewHomeShelfFragment) shelf).shelfAdapter != null
                ? ((NewHomeShelfFragment) shelf).shelfAdapter.getFragment(index) : null;
    }
}
