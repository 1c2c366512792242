/*
 * Loads one appraisal report by the id from the launching intent and shows its first picture and
 * six labelled fields. initData sets up the title bar and then calls getReport. The request
 * callback parses the response data as a JSON object and writes each value into the bound views,
 * with a fixed Chinese label in front. A server error is shown as a toast, while a network failure
 * leaves the screen as laid out.
 */
package com.android.collectionauction.ui.collection.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityAppraisalReportBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;

import okhttp3.Call;

/**
 * 鉴定报告 of a finished physical appraisal. The "id" extra is the appraisal id.
 */
public class AppraisalReportActivity extends BaseActivity {

    /**
     * Assigned in getLayoutId; initData and the request callback both dereference it, so
     * getLayoutId has to run before either of them.
     */
    private ActivityAppraisalReportBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityAppraisalReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("鉴定报告");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getStringExtra returns null when no "id" extra was put, and that null is passed to
        // addParam unchanged.
        getReport(getIntent().getStringExtra("id"));
    }

    private void getReport(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SWJD_REPORT)
                .addParam("appraisalId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // data is turned into text with String.valueOf before parsing, so the
                        // payload has to be the text of a JSON object, not an array.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // The top picture is the first of the comma-separated pictures.
                        String pictures = jsonObject.getString("pictures");
                        // The guard skips the image for a null or empty value. For "a.jpg,b.jpg"
                        // the split gives "a.jpg" first, and a value with no comma is used whole.
                        if (!StringUtils.isEmpty(pictures)) {
                            ImageUtils.getPic(pictures.split(",")[0], binding.imageTop, mContext);
                        }
                        // getString returns null for a missing key, and the concatenation then
                        // prints it after the label, for example "藏品名称：null".
                        binding.textMc.setText("藏品名称：" + jsonObject.getString("appraisalName"));
                        binding.textDd.setText("年代断代：" + jsonObject.getString("appraisalYears"));
                        binding.textPx.setText("藏品品相：" + jsonObject.getString("appraisalCondition"));
                        binding.textLz.setText("鉴定结论：" + jsonObject.getString("appraisalResult"));
                        binding.textGj.setText("收藏估价：¥" + jsonObject.getString("appraisalMoney"));
                        binding.textBc.setText("补充说明：" + jsonObject.getString("appraisalDes"));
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
