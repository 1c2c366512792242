/*
 * Serves a ViewPager from two parallel lists kept by reference. getCount uses only the fragment
 * list, so titles needs at least as many entries, or getPageTitle throws IndexOutOfBoundsException
 * for the extra pages.
 */
package com.android.collectionauction.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages with tab titles: titles.get(i) is the title of fragments.get(i). Pages get user-visible
 * hints, which LazyBaseFragments relies on.
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        // Under this behavior every created page is resumed, and only the current one gets a true
        // setUserVisibleHint, which LazyBaseFragments turns into its shown and hidden callbacks.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
