/*
 * Sets up a vertical, page-by-page RecyclerView for live rooms. initData makes the status bar
 * translucent over layoutTop, reads a "data" extra and installs DouYinLayoutManager on rvRoomList,
 * with a page listener attached to it.
 */
package com.android.collectionauction.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityLivestremingRoomBinding;
import com.android.collectionauction.utils.DouYinLayoutManager;
import com.android.collectionauction.utils.OnViewPagerListener;
import com.android.collectionauction.utils.StatusBarUtil;

public class LiveStreamingRoomActivity extends BaseActivity {
    private ActivityLivestremingRoomBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityLivestremingRoomBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");

        // Arguments follow the (context, orientation, reverseLayout) order of LinearLayoutManager.
        DouYinLayoutManager douYinLayoutManager = new DouYinLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvRoomList.setLayoutManager(douYinLayoutManager);
        // Both callbacks get a flag telling whether the move went toward the next page, plus the
        // item view involved; their bodies are empty, so paging triggers no extra work here.
        douYinLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, View view) {

            }

            @Override
            public void onPageSelected(boolean isNext, View view) {

            }
        });
    }
}
