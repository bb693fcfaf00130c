/*
 * Holds the pages of a fragment view pager in a plain list. Callers append a genres page and
 * either a rank page or a home-genres page, and each add*Page wrapper notifies the pager. The
 * pager reads the count and the pages straight from the list. getItemPosition maps a fragment back
 * to its list index, so pages that were cleared or removed are dropped and rebuilt.
 */
package com.cynonor.filinovel.adapter.newrank;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;
import com.cynonor.filinovel.ui.home.HomeGenresFragment;
import com.cynonor.filinovel.ui.home.category.GenresFragment;
import com.cynonor.filinovel.ui.home.category.RankNewPageFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryNewPageAdapter extends FragmentStatePagerAdapter {

    /**
     * List order is page order, and getCount, getItem and getItemPosition all read this list, so
     * any direct edit must be followed by notifyDataSetChanged.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public CategoryNewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addGenresPage() {
        addGenresFragment();
        notifyDataSetChanged();
    }

    public void addModePage(boolean isRank) {
        addRankOrHomeFragment(isRank);
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying the pager; addGenresPage is the variant that also refreshes, and
     * the same split holds for addRankOrHomeFragment and addModePage.
     */
    public final void addGenresFragment() {
        GenresFragment genresFragment = new GenresFragment();
        fragments.add(genresFragment);
    }

    /**
     * 添加fragment
     * true：排行榜，false：首页分类
     */
    public final void addRankOrHomeFragment(boolean isRank) {
        if (isRank) {
            RankNewPageFragment rankNewPageFragment = new RankNewPageFragment();
            fragments.add(rankNewPageFragment);
        } else {
            HomeGenresFragment homeGenresFragment = new HomeGenresFragment();
            fragments.add(homeGenresFragment);
        }
    }

    public void clearPages() {

        fragments.clear();
        notifyDataSetChanged();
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still in the list keeps its index, and anything else gets POSITION_NONE, so
        // after clearPages every old page is destroyed rather than reused.
        if ((object instanceof BaseFragment) && fragments.contains(object)) {
            return fragments.indexOf(object);
        }
        return POSITION_NONE;
    }
}
