/*
 * Confirms closing the shop bound to the user's stored mobile number and leads on to the
 * cancellation request screen. initData puts that number into the prompt text. Tapping textZxDp
 * shows a new DialogHint of type "zxdp". Confirming in the dialog dismisses it and opens
 * ApplyForCancellationActivity with no extras, while cancelling only dismisses it.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityZxStoreBinding;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.DialogHint;

//注销店铺
public class SignOutOfStoreActivity extends BaseActivity {

    private ActivityZxStoreBinding binding;

    @Override
    protected View getLayoutId() {
       binding =  ActivityZxStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("注销店铺");

        // The number comes from the saved preferences; if it is null, string concatenation prints
        // the word null in the prompt.
        String mobile = MyApplication.mPreferenceProvider.getMobile();
        binding.textZxDh.setText("您将注销"+mobile+"所绑定的店铺");

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.textZxDp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, and each callback closes that same instance.
                DialogHint dialogHint = new DialogHint(mContext,"zxdp");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClick() {
                        dialogHint.dismiss();
                        // This screen stays on the back stack under the cancellation screen.
                        MyApplication.openActivity(mContext,ApplyForCancellationActivity.class);
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
            }
        });
    }

}
