/*
 * A confirmation screen with three exits: the back arrow runs the normal back handling, one button
 * just closes the screen, and the other opens MyIdentificationActivity with the extra "data" set
 * to "swjd" and then closes, so going back from that screen does not return here.
 */
package com.android.collectionauction.ui.collection.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySubmitSuccessBinding;
import com.android.collectionauction.ui.mine.activity.MyIdentificationActivity;
import com.android.collectionauction.utils.StatusBarUtil;

public class SubmitSuccessActivity extends BaseActivity {
    private ActivitySubmitSuccessBinding binding;

    @Override
    protected View getLayoutId() {
        // The binding is created here and initData reads it, so initData depends on this method
        // having run first.
        binding = ActivitySubmitSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.textJxJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.textCkDd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data","swjd");
                MyApplication.openActivity(mContext, MyIdentificationActivity.class,bundle);
                finish();
            }
        });
    }

}
