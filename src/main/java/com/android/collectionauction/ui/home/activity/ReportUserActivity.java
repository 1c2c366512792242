/*
 * Lets the user report the member whose id arrives in the "id" intent extra. The confirm button
 * reads the trimmed reason text, refuses an empty one, and sends it with the member id. The screen
 * closes only after the server confirms success.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityReportUserBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/*
 * @Description : 举报用户
 */
public class ReportUserActivity extends BaseActivity {

    private ActivityReportUserBinding binding;
    /**
     * Target member id, sent as "memberId". It is read once in initData and never changes
     * afterwards.
     */
    private String id;
    /**
     * Holds the trimmed reason from the latest confirm click. sendReport reads it from this field
     * instead of taking it as a parameter.
     */
    private String content;

    @Override
    protected View getLayoutId() {
        binding = ActivityReportUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("举报用户");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces is rejected just like an empty
                // field.
                content = binding.editContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    toast("请输入举报原因");
                    return;
                }
                sendReport();
            }
        });
    }

    /**
     * Sends a GET to REPORT_USER with the member id and the reason as "cause". Success shows the
     * server message and closes the screen. On a server error the screen stays open with the text
     * kept, so the user can retry. Network failures are silently ignored.
     */
    private void sendReport() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_USER)
                .addParam("memberId", id)
                .addParam("cause", content)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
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
