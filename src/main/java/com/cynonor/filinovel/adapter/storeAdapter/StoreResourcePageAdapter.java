/*
 * Builds one StoreNativeFragment page per navigation item for a ViewPager, keeping titles,
 * fragments and NavItemInfo entries in parallel lists. Every item becomes a native store page
 * whatever its page type, using the same argument keys as StorePageAdapter's native pages. Pages
 * come from the list constructor or later from addNavItems. getItemPosition keeps unchanged
 * fragments in place and has rebuilt ones recreated.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.listener.StoreStatusChangedListener;
import com.cynonor.filinovel.model.NavItemInfo;
import com.cynonor.filinovel.ui.home.store.StoreNativeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource Page Adapter
 *
 */
public class StoreResourcePageAdapter extends FragmentStatePagerAdapter {

    public List<BaseFragment> fragments;
    public List<String> titles;
    public List<NavItemInfo> navItems;
    public FragmentManager fragmentManager;
    public StoreStatusChangedListener statusListener;
    public String channelId;

    /**
     * Leaves all three lists empty, so getCount is 0 until addNavItems supplies items.
     */
    public StoreResourcePageAdapter(@NonNull FragmentManager fm, int behavior, String channelName, String channelId) {
        super(fm, behavior);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        navItems = new ArrayList<>();
        this.fragmentManager = fm;
        this.channelId = channelId;
        setChannelInfo(channelName, channelId);
    }

    public StoreResourcePageAdapter(@NonNull FragmentManager fm, int behavior, List<NavItemInfo> items, String channelId,
                                    StoreStatusChangedListener statusListener) {
        super(fm, behavior);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        navItems = new ArrayList<>();
        this.fragmentManager = fm;
        this.channelId = channelId;
        this.statusListener = statusListener;
        // Null or empty items leave the pager with no pages.
        if (!ListUtils.isEmpty(items)) {
            navItems.addAll(items);
            buildTitles();
        }
    }

    /**
     * Replaces every fragment with a new instance on each call. channelPos records each item's
     * index, which here equals its fragment index because every item gets a fragment.
     */
    private void buildTitles() {
        fragments.clear();
        titles.clear();
        for (int i = 0; i < navItems.size(); i++) {
            NavItemInfo item = navItems.get(i);
            titles.add(navItems.get(i).getTitle());
            // One store page per channel, as the store tab builds them.
            Bundle bundle = new Bundle();
            bundle.putString("channelId", item.getChannelId());
            bundle.putString("layerId", item.getLayerId());
            bundle.putString("logExt", item.getLogExtStr());
            bundle.putString("channelName", item.getTitle());
            bundle.putInt("channelPos", i);
            StoreNativeFragment fragment = new StoreNativeFragment();
            fragment.setStatusListener(statusListener);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    /**
     * Appends to navItems, then rebuilds all pages from the combined list.
     */
    public void addNavItems(List<NavItemInfo> items) {
        navItems.addAll(items);
        buildTitles();
        notifyDataSetChanged();
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Returns the first position whose channel id matches, or 0 when none matches or the list is
     * empty.
     */
    public int indexOfChannel(String channelId) {
        if (!ListUtils.isEmpty(navItems)) {
            for (int i = 0; i < navItems.size(); i++) {
                if (TextUtils.equals(navItems.get(i).getChannelId(), channelId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After the list shrinks, fragments at positions beyond the new count are removed from the
        // FragmentManager, and the commit goes through even if state was already saved.
        if (position >= getCount()) {
            FragmentManager manager = fragmentManager;
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove((Fragment) object);// remove position fragment
            trans.commitAllowingStateLoss();
        }
    }

    public void clearItems() {
        fragments.clear();
        navItems.clear();
        notifyDataSetChanged();
    }

    public void setChannelInfo(String channelName, String channelId) {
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
        // A fragment still held in fragments keeps its index. Any other object, including a
        // fragment replaced by a rebuild, gets POSITION_NONE and is recreated. After addNavItems
        // no old instance remains in the list, so every page is recreated.
        if (object instanceof BaseFragment) {
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            }
        }
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With an empty navItems the superclass title is used.
        if (navItems != null && navItems.size() != 0){
            return navItems.get(position).getTitle();
        }else{
            return super.getPageTitle(position);
        }
    }

}
