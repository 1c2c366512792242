/*
 * Serves a caller-owned fragment list to a ViewPager2 and identifies each page by its fragment's
 * hash code. When refreshFragmentViewPagerList swaps in a new list, existing pages are therefore
 * matched by fragment identity rather than by position.
 */
package com.android.collectionauction.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> list;

    public FragmentViewPagerAdapter(FragmentManager manager, List<Fragment> fragments, Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.list = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 刷新页面列表
     */
    public void refreshFragmentViewPagerList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // getItemId and containsItem use the same hash-code key; FragmentStateAdapter uses this
        // pair to decide which saved fragments are still present after notifyDataSetChanged.
        return list.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : list) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
