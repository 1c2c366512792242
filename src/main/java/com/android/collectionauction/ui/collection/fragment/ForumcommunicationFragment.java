/*
 * Placeholder fragment: bindLayout returns null, so it supplies no layout view, and its view and
 * data hooks do nothing.
 */
package com.android.collectionauction.ui.collection.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.android.collectionauction.base.LazyBaseFragments;

public class ForumcommunicationFragment extends LazyBaseFragments {
    @Override
    public View bindLayout(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }
}
