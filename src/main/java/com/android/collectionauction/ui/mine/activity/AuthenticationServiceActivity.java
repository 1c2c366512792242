/*
 * Builds a two-tab pager screen holding an identification-task fragment and a recording-management
 * fragment, bound to a tab layout. During setup it also requests storage-read and audio-record
 * permissions. Every view access goes through the inflated view binding.
 */
package com.android.collectionauction.ui.mine.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.ActivityJdfwBinding;
import com.android.collectionauction.ui.mine.fragment.IdentificationTaskFragment;
import com.android.collectionauction.ui.mine.fragment.RecordingManagementFragment;
import com.android.collectionauction.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationServiceActivity extends BaseActivity {

    private ActivityJdfwBinding binding;
    private IdentificationTaskFragment taskFragment;
    private RecordingManagementFragment managementFragment;
    private HomeTabViewPagerAdapter xFragmentAdapter;


    @Override
    protected View getLayoutId() {
        binding=ActivityJdfwBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        nextStep();
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Titles are added in the same order as the fragments below, so position 0 pairs the first
        // title with taskFragment and position 1 with managementFragment.
        List<String> tabTitle = new ArrayList<>();
        tabTitle.add("鉴定任务");
        tabTitle.add("录制管理");

        taskFragment = new IdentificationTaskFragment();
        managementFragment = new RecordingManagementFragment();


        List<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(taskFragment);
        fragments.add(managementFragment);

        // The null check means a repeat call of initData does not build a second adapter over the
        // same pager.
        if (xFragmentAdapter == null) {
            //4.viewpager填充内容 并初始化
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments);
            // With the offscreen limit of 2 set next, both pages stay alive once created, so
            // switching between the two tabs does not rebuild either fragment.
            binding.viewPagerJdFw.setAdapter(xFragmentAdapter);
            //5.viewpager缓存内容
            binding.viewPagerJdFw.setOffscreenPageLimit(2);
            //6.viewpager设置从第一个标签开始
            binding.viewPagerJdFw.setCurrentItem(0);
            //7.绑定tabLayout和viewpager
            binding.tabLayout.setupWithViewPager(binding.viewPagerJdFw);
        }
    }

    private void nextStep() {
        // Runtime permission prompts exist only from API 23, so older devices skip the request.
        // Request code 123 identifies this request in the permission result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 123);

        }
    }
}
