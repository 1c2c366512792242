/*
 * Loads the platform's physical appraisal expert from one endpoint that takes no parameters. It
 * fills the logo, name, title, introduction, average time and fee from the returned JSON object.
 * The back button and textSzJd are wired before the request starts. A server error becomes a
 * toast, while a network failure shows nothing.
 */
package com.android.collectionauction.ui.collection.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityExpertDetailsBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ImageUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;

import okhttp3.Call;

/**
 * 实物鉴定专家详情: the platform expert who appraises pieces sent in, with the fee per piece;
 * textSzJd applies for a physical appraisal.
 */
public class ExpertDetailsActivity extends BaseActivity {

    private ActivityExpertDetailsBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityExpertDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.textSzJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with no extras, because PhysicalAppraisalActivity requests the same
                // expert endpoint itself to show the fee.
                MyApplication.openActivity(mContext, PhysicalAppraisalActivity.class);
            }
        });
        // Called after both listeners are set, so the buttons respond while the request is still
        // in flight.
        getDetails();
    }

    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SWJD_EXPERT_DETAILS)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        ImageUtils.getPic(jsonObject.getString("logo"), binding.imageLogo, mContext);
                        binding.textName.setText(jsonObject.getString("name"));
                        binding.textZjDs.setText(jsonObject.getString("title"));
                        binding.textJs.setText(jsonObject.getString("introduction"));
                        // averageTime is appended exactly as the server sends it; no unit or
                        // formatting is added here.
                        binding.textPjYs.setText("平均用时" + jsonObject.getString("averageTime"));
                        // The price follows ¥ exactly as returned, with no number formatting, and
                        // a missing key shows as "¥null".
                        binding.textPrice.setText("¥" + jsonObject.getString("price"));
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
