/*
 * Rejects a refund request with a reason. The refund id comes from the "id" intent extra. The
 * confirm handler requires a non-empty trimmed reason and then calls sendJj, which posts the id
 * and the reason. A server success shows the message and closes the screen, a server error only
 * shows the message, and a network failure is silent.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityFillReasonBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 拒绝退款，填写原因
 */
public class FillReasonActivity extends BaseActivity {

    private ActivityFillReasonBinding binding;
    /**
     * reason holds the trimmed text. The confirm handler sets it before sendJj() reads it.
     */
    private String id, reason;

    @Override
    protected View getLayoutId() {
        binding = ActivityFillReasonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("填写原因");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // This id is sent as orderRefundId, so the caller must pass the refund record's id under
        // "id".
        id = getIntent().getStringExtra("id");
        //确认
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason = binding.editReason.getText().toString().trim();
                // An all-space entry is trimmed to empty and rejected here, so no request is made.
                if (StringUtils.isEmpty(reason)) {
                    toast("请输入原因");
                    return;
                }
                sendJj();
            }
        });
    }

    /**
     * 拒绝退款
     */
    private void sendJj() {

        // Sends the two fields as POST parameters; if the request is rejected the screen stays
        // open, so the user can edit the reason and confirm again.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_JJ_TK)
                .addParam("orderRefundId", id)
                .addParam("rejectMessage", reason)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Closing only on success means the caller's screen regains focus only
                        // once the rejection has been accepted.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

}
