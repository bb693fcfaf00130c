/*
 * Supplies the two tabs of an author's page: a book list fragment and a community post fragment,
 * both built once in the constructor for the given author id. The first tab's title can be changed
 * with setTitle, which asks the pager to refresh while getItemPosition keeps the existing
 * fragments in place.
 */
package com.cynonor.filinovel.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.common.base.ui.BaseFragment;
import com.cynonor.filinovel.ui.community.CommunityFragment;
import com.cynonor.filinovel.ui.detail.AuthorBookFragment;

import java.util.ArrayList;
import java.util.List;

public class UserPageAdapter extends FragmentStatePagerAdapter {

    private String authorId;
    private List<BaseFragment> fragments = new ArrayList<>();
    private String title = "Stories";


    public UserPageAdapter(FragmentManager fm, int behavior, String authorId) {
        super(fm, behavior);
        this.authorId = authorId;
        initFragments();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void initFragments() {
        fragments.clear();
        Bundle bundle = new Bundle();
        // AuthorBookFragment receives the author id and a source value of 1 through these
        // arguments.
        bundle.putString("authorId", authorId);
        bundle.putInt("source", 1);
        AuthorBookFragment authorBookFragment = new AuthorBookFragment();
        authorBookFragment.setArguments(bundle);
        fragments.add(authorBookFragment);
        // Tab order matters: getPageTitle names index 0 with title and every other index "Posts".
        fragments.add(CommunityFragment.getInstance(3, authorId));
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment) {
            // Fragments still in the list report their index, so the notifyDataSetChanged from
            // setTitle keeps them; any other object gets POSITION_NONE and is removed.
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return title;
        }

        return "Posts";
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }
}
