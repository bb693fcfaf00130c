package com.cynonor.filinovel.ui.home.newshelf.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewShelfFragment;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewViewedFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The shelf tab's two pages: 0 reading (NewShelfFragment), 1 viewed (NewViewedFragment). Each page
 * carries a "fragmentFlag" argument; after a restore, a page whose flag was saved reuses the
 * fragment the manager brought back.
 */
public class NewHomeShelfAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> fragments = new ArrayList<>();

    public NewHomeShelfAdapter(@NonNull FragmentManager fm, int behavior, Set<String> fragmentFlags) {
        super(fm, behavior);
        BaseFragment[] pages = {new NewShelfFragment(), new NewViewedFragment()};
        for (BaseFragment page : pages) {
            fragments.add((BaseFragment) restoredOrFlagged(fm, fragmentFlags, page));
        }
    }

    /**
     * The fragment the manager brought back for page's "fragmentFlag" when that flag was saved;
     * else page itself, tagged with its flag.
     */
    public static Fragment restoredOrFlagged(FragmentManager fm, Set<String> fragmentFlags, Fragment page) {
        String flag = page.getClass().getSimpleName();
        if (fragmentFlags != null && fragmentFlags.contains(flag)) {
            Fragment restored = null;
            for (Fragment old : fm.getFragments()) {
                if (old.getArguments() != null && flag.equals(old.getArguments().getString("fragmentFlag"))) {
                    restored = old;
                }
            }
            if (restored != null) {
                return restored;
            }
        }
        Bundle args = page.getArguments() != null ? page.getArguments() : new Bundle();
        args.putString("fragmentFlag", flag);
        page.setArguments(args);
        return page;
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

    /** The page shown at position (it may be one the manager restored), or null. */
    public BaseFragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof BaseFragment) {
            fragments.set(position, (BaseFragment) item);
        }
        return item;
    }
}
