/*
 * Supplies the two pages of the followers screen, both FollowFragment instances that differ only
 * in their "type" argument, 1 for the first page and 2 for the second. Both fragments are built
 * once in the constructor, and getItem returns those same instances.
 */
package com.cynonor.filinovel.ui.home.mine.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;
import com.cynonor.filinovel.ui.home.mine.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

public class FansPageAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments = new ArrayList<>();
    public Context context;
    public FansPageAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
        initFragments();
    }

    /**
     * Order matters: index 0 gets type 1 and index 1 gets type 2, matching the tab indexes the
     * activity selects.
     */
    public final void initFragments() {
        BaseFragment followFragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        followFragment.setArguments(bundle);
        fragments.add(followFragment);

        BaseFragment fans = new FollowFragment();
        Bundle bundleFans = new Bundle();
        bundleFans.putInt("type", 2);
        fans.setArguments(bundleFans);
        fragments.add(fans);
    }

    @Override
    public int getCount() {
        // 2 after construction, one entry per fragment added in initFragments.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
