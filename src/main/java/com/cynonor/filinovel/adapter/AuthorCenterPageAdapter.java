/*
 * Backs a ViewPager with a caller-supplied list of fragments, kept by reference and not copied, so
 * the page count and the fragment at each position follow that list; the behavior flag goes
 * straight to FragmentStatePagerAdapter.
 */
package com.cynonor.filinovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;

import java.util.List;

public class AuthorCenterPageAdapter extends FragmentStatePagerAdapter {

    public List<BaseFragment> fragments;

    public AuthorCenterPageAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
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
}
