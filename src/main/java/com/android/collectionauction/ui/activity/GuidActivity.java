/*
 * Shows a swipeable onboarding screen: initData fills a list with four guide image resources and
 * hands it to GuidAdapter, which builds one full-screen image page per entry inside the viewGuid
 * pager.
 */
package com.android.collectionauction.ui.activity;

import android.view.View;

import com.android.collectionauction.R;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityGuidBinding;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {
    private ActivityGuidBinding activityGuidBinding;
    /**
     * The order of this list is the page order; GuidAdapter treats index 3, the fourth image, as
     * the page that leaves onboarding.
     */
    private List<Integer> img = new ArrayList<>();
    private GuidAdapter adapter;

    @Override
    protected View getLayoutId() {
        activityGuidBinding = ActivityGuidBinding.inflate(getLayoutInflater());
        return activityGuidBinding.getRoot();
    }

    @Override
    protected void initData() {
        img.add(R.mipmap.guide_1);
        img.add(R.mipmap.guide_2);
        img.add(R.mipmap.guide_3);
        img.add(R.mipmap.guide_4);
        adapter = new GuidAdapter(this, img);
        activityGuidBinding.viewGuid.setAdapter(adapter);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

}
