package com.android.collectionauction.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base for pager pages. The subclass builds its view in bindLayout, sets it up in
 * initView, and starts loading in initData. onFragmentFirstVisible runs the first time the page is
 * shown to the user; onFragmentResume runs each time it is shown (the first time too, right after
 * onFragmentFirstVisible) and onFragmentPause each time it stops being shown.
 * <p>
 * "Shown" means resumed and, under a ViewPager that sets user-visible hints, the current page.
 */
public abstract class LazyBaseFragments extends Fragment {

    protected Activity mContext;

    private boolean isFirstVisible = true;
    private boolean isVisibleNow = false;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return bindLayout(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onResume the page is not shown yet; onResume handles it then.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own first-visible call, since it starts with no data.
        isFirstVisible = true;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    public void onFragmentFirstVisible() {
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }
}
