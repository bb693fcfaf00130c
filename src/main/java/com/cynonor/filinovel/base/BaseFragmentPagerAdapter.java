/*
 * Backs a ViewPager with a caller-owned list of BaseFragment pages and optional titles, one page
 * per entry. getItemPosition and destroyItem together let that list shrink or reorder. Pages no
 * longer in the list report POSITION_NONE, and pages destroyed at a position past the end are
 * removed from the FragmentManager.
 */
package com.cynonor.filinovel.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.ListUtils;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;

    public FragmentManager fragmentManager;
    public List<String> titles;
    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments,
                                    int behavior, List<String> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After super detaches the page, a position at or past the new count means the list
        // shrank, e.g. from 3 pages to 2 while destroying position 2, so the fragment is removed
        // rather than kept for reuse.
        if (position >= this.getCount()) {
            FragmentTransaction fTransaction = fragmentManager.beginTransaction();
            fTransaction.remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment) {
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            }
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is not empty it needs an entry for every page position.
        if (!ListUtils.isEmpty(titles)) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

}
