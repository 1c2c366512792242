/*
 * Shows one seckill activity. initData sets up the title bar and back button, then passes the "id"
 * extra to getDetails. getDetails fetches the record with a GET request and fills five text views
 * from the JSON fields of the reply. A server error is shown as a toast, and a network failure
 * changes nothing on screen.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityDoingDetailsBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;

import okhttp3.Call;

/**
 * 秒杀活动详情: goods, activity name, start and end time, activity price of the seckill given by
 * the "id" extra.
 */
public class DoingDetailsActivity extends BaseActivity {

    private ActivityDoingDetailsBinding binding;

    @Override
    protected View getLayoutId() {
        // The binding is kept in a field so initData and the network callback can reach the views
        // after inflation.
        binding = ActivityDoingDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("活动详情");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getDetails(getIntent().getStringExtra("id"));
    }

    private void getDetails(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MS_XQ)
                .addParam("seckillId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The reply arrives as an Object, so it is turned back into a string and
                        // parsed with fastjson. A key missing from the reply makes getString
                        // return null for that view.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        binding.textCpMc.setText(jsonObject.getString("goodsName"));
                        binding.textHdMc.setText(jsonObject.getString("seckillName"));
                        binding.textKsSj.setText(jsonObject.getString("startTime"));
                        binding.textJsSj.setText(jsonObject.getString("endTime"));
                        binding.textHdJg.setText(jsonObject.getString("seckillPrice"));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error reply from the server is shown to the user as a toast.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
