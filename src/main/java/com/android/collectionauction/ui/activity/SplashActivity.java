package com.android.collectionauction.ui.activity;

import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySplashBinding;
import com.android.collectionauction.widget.dialog.DialogPrivacy;
import com.chaopin.commoncore.utils.StringUtils;

/**
 * 启动页: on a first start the privacy dialog asks for consent (agree opens the guide, refuse
 * ends the app); once MainActivity has set isFirst, later starts open MainActivity directly.
 */
public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding activitySplashBinding;

    @Override
    protected View getLayoutId() {
        activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return activitySplashBinding.getRoot();
    }

    @Override
    protected void initData() {
        if (!StringUtils.isEmpty(MyApplication.mPreferenceProvider.getIsFirst())) {
            MyApplication.openActivity(mContext, MainActivity.class);
            finish();
            return;
        }
        DialogPrivacy dialogPrivacy = new DialogPrivacy(mContext);
        dialogPrivacy.setOnClickListener(new DialogPrivacy.OnClick() {
            @Override
            public void setDismiss() {
                finish();
            }

            @Override
            public void setOnClick() {
                MyApplication.openActivity(mContext, GuidActivity.class);
                finish();
            }
        });
        dialogPrivacy.show();
    }
}
