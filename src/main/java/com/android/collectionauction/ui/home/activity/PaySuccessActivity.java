/*
 * Shows a payment-success screen: it makes the status bar translucent over the top layout and
 * makes the back image act like the system back button.
 */
package com.android.collectionauction.ui.home.activity;

import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityPaysuccessBinding;
import com.android.collectionauction.utils.StatusBarUtil;

/*
 * @Description: 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    private ActivityPaysuccessBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityPaysuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
