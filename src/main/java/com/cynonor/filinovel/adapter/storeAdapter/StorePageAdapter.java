/*
 * Builds one page per navigation item for a ViewPager, keeping titles, fragments and the source
 * NavItemInfo list side by side. NATIVE items become StoreNativeFragment pages and WEB items
 * become StoreWebFragment pages, each configured through an arguments Bundle. addNavItems and
 * clearItems rebuild or empty the lists and then notify the pager. getItemPosition returns
 * POSITION_NONE for every page, so all pages are recreated after a change. instantiateItem swaps
 * out fragments whose channel no longer matches their position, and destroyItem removes fragments
 * left beyond the new page count.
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
import com.cynonor.filinovel.ui.home.web.StoreWebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home Page Adapter
 * Home Page Frag/Web Pages
 *
 */
public class StorePageAdapter extends FragmentStatePagerAdapter {

    public List<BaseFragment> fragments;
    public List<String> titles;
    public List<NavItemInfo> navItems;
    public StoreStatusChangedListener statusListener;
    public FragmentManager fragmentManager;

    public StorePageAdapter(@NonNull FragmentManager fm, int behavior, List<NavItemInfo> items,
                            StoreStatusChangedListener statusListener) {
        super(fm, behavior);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        navItems = new ArrayList<>();
        this.statusListener = statusListener;
        this.fragmentManager = fm;
        navItems.addAll(items);
        buildFragments();
    }

    /**
     * Rebuilds both lists from navItems on every call, so the fragments are new instances each
     * time. titles gets an entry for every item, but fragments gets one only for NATIVE or WEB
     * page types. For example, items NATIVE, OTHER, WEB give three titles, two fragments, and a
     * getCount of 2.
     */
    private void buildFragments() {
        fragments.clear();
        titles.clear();
        for (int i = 0; i < navItems.size(); i++) {
            titles.add(navItems.get(i).getTitle());
            NavItemInfo item = navItems.get(i);
            if (TextUtils.equals(item.getPageType(), "NATIVE")) {
                // native
                // store channel
                Bundle bundle = new Bundle();
                bundle.putString("channelId", item.getChannelId());
                bundle.putString("layerId", item.getLayerId());
                bundle.putString("logExt", item.getLogExtStr());
                bundle.putString("channelName", item.getTitle());
                // channelPos is the item's index in navItems, not its index in fragments.
                bundle.putInt("channelPos", i);
                BaseFragment homeFragment = new StoreNativeFragment();
                ((StoreNativeFragment)homeFragment).setStatusListener(statusListener);
                homeFragment.setArguments(bundle);
                fragments.add(homeFragment);
            } else if (TextUtils.equals(item.getPageType(), "WEB")) {
                // web page
                StoreWebFragment fragment = new StoreWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getUrl());
                bundle.putString("layerId", item.getLayerId());
                bundle.putString("logExt", item.getLogExtStr());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
    }

    /**
     * Appends rather than replaces, then rebuilds every fragment from the full list.
     */
    public void addNavItems(List<NavItemInfo> items) {
        navItems.addAll(items);
        buildFragments();
        notifyDataSetChanged();
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Returns the first matching position, or 0 when the list is empty or no item matches, so an
     * unknown id selects the first tab.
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
        // Only positions at or beyond the current count are removed from the FragmentManager, such
        // as pages dropped after clearItems. The commit allows state loss, so it does not throw if
        // it runs after the host's state has been saved.
        if (position >= getCount()) {
            FragmentManager manager = fragmentManager;
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove((Fragment) object);// remove position fragment
            trans.commitAllowingStateLoss();
        }
    }

    public void clearItems() {
        fragments.clear();
        titles.clear();
        navItems.clear();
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
        // Falls back to the superclass title when navItems is empty.
        if (navItems != null && navItems.size() != 0){
            return navItems.get(position).getTitle();
        }else{
            return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment it already holds, including one restored by the
        // FragmentManager, rather than the current entry of fragments at this position.
        Object object = super.instantiateItem(container, position);
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            Bundle bundle = fragment.getArguments();
            // A fragment without arguments, or a WEB page whose bundle has no channelId, yields
            // null here. Such a fragment matches only a nav item whose channel id is also null.
            String channelId = null;
            if (bundle != null) {
                channelId = bundle.getString("channelId");
            }
            // a restored fragment for another channel is replaced by the current one
            if (!TextUtils.equals(channelId, navItems.get(position).getChannelId())) {
                // Reuses the old fragment's tag, so the replacement is added under the same tag in
                // the same container.
                String tag = fragment.getTag();
                FragmentTransaction trans = fragmentManager.beginTransaction();
                trans.remove(fragment);
                fragment = getItem(position);
                trans.add(container.getId(), fragment, tag);
                trans.attach(fragment);
                trans.commit();
            }
            return fragment;
        }
        return object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged destroy and recreate
        // all pages, which keeps the pages in step with the rebuilt fragments list.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
