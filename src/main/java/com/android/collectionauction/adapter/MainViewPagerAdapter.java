package com.android.collectionauction.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The fixed pages of a screen (no titles). Pages get user-visible hints, which
 * LazyBaseFragments relies on.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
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
}
