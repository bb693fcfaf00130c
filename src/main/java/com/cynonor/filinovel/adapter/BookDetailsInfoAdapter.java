/*
 * Serves a list of fragments built by the caller to a state-saving pager, one page per list entry
 * at the same index.
 */
package com.cynonor.filinovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;

import java.util.List;

/**
 * Pages of the swipeable book detail list: one detail fragment per book, in the given order.
 */
public class BookDetailsInfoAdapter extends FragmentStatePagerAdapter {

    private final List<BaseFragment> fragments;

    /**
     * Keeps the caller's list by reference, not a copy, and passes behavior on to the base pager
     * adapter unchanged.
     */
    public BookDetailsInfoAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks getItem for a position.
        return fragments == null ? 0 : fragments.size();
    }
}
