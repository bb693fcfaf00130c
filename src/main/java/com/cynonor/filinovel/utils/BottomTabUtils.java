/*
 * A lazily created shared instance builds the list of four tab fragments in fixed order: shelf,
 * store, genres, mine.
 */
package com.cynonor.filinovel.utils;

import com.module.common.base.ui.BaseFragment;
import com.cynonor.filinovel.ui.home.HomeMineFragment;
import com.cynonor.filinovel.ui.home.HomeStoreFragment;
import com.cynonor.filinovel.ui.home.NewHomeShelfFragment;
import com.cynonor.filinovel.ui.home.category.GenresFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomTabUtils {
    public List<BaseFragment> fragments = new ArrayList<>();
    public static volatile BottomTabUtils instance;

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static BottomTabUtils getInstance() {
        if (instance == null) {
            synchronized (BottomTabUtils.class) {
                if (instance == null) {
                    instance = new BottomTabUtils();
                }
            }
        }
        return instance;
    }

    public List<BaseFragment> buildFragments() {
        // Clearing first keeps repeated calls at four entries.
        fragments.clear();

        NewHomeShelfFragment newHomeShelfFragment = new NewHomeShelfFragment();
        fragments.add(newHomeShelfFragment);
        HomeStoreFragment homeStoreFragment = new HomeStoreFragment();
        fragments.add(homeStoreFragment);

        GenresFragment genresFragment = new GenresFragment();
        fragments.add(genresFragment);

        HomeMineFragment homeMeFragment = new HomeMineFragment();
        fragments.add(homeMeFragment);
        // Returns the shared field itself, so a later call clears and refills the list earlier
        // callers hold.
        return fragments;
    }
}
