/*
 * Builds the tabs of the category screen as fragment and title pairs, held in two parallel lists
 * so that one index gives both a page and its title. The rank page always comes first. A genres
 * page follows only when SpData.getGenresStyle() returns 1 or 2, and that value decides which
 * fragment class is used.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.category.CategoryFragment;
import com.cynonor.filinovel.ui.home.category.CategoryPageFragment;
import com.cynonor.filinovel.ui.home.category.RankPageFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryPageAdapter extends FragmentStatePagerAdapter {

    public List<BaseFragment> fragments;
    public List<String> titles;
    public Context context;

    public CategoryPageAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        initPages();
    }


    /**
     * Runs initPages again, which adds to the current lists, then tells the pager its pages may
     * have changed.
     */
    public void refresh() {
        initPages();
        notifyDataSetChanged();
    }

    /**
     * Example: style 1 gives [rank, CategoryPageFragment], style 2 gives [rank, CategoryFragment],
     * and any other value gives just [rank]. Both lists grow together, so their indices stay
     * aligned.
     */
    public void initPages() {
        RankPageFragment rankPageFragment = new RankPageFragment();
        fragments.add(rankPageFragment);
        titles.add(StringUtil.getStrWithResId(context, R.string.str_rank));
        if(SpData.getGenresStyle() == 1) {
            CategoryPageFragment categoryPageFragment = new CategoryPageFragment();
            fragments.add(categoryPageFragment);
            titles.add(StringUtil.getStrWithResId(context, R.string.str_genres));
        } else if(SpData.getGenresStyle() == 2) {
            CategoryFragment categoryPageFragment = new CategoryFragment();
            fragments.add(categoryPageFragment);
            titles.add(StringUtil.getStrWithResId(context, R.string.str_genres));
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later changes to it.
     */
    public List<String> getTitles() {
        return titles;
    }

    /**
     * Empties both lists together so getCount and getPageTitle stay aligned.
     */
    public void clearPages() {
        fragments.clear();
        titles.clear();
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
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
