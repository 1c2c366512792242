/*
 * Shows the details of one flash-sale activity. initData sets up the transparent status bar and
 * the top bar, reads the "id" extra from the launching intent and passes it to getDetails.
 * getDetails sends that id as the "seckillId" parameter to the detail endpoint. When the response
 * arrives, the callback parses the result as a JSON object and copies five string fields into the
 * matching text views.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivitySpikeDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * describe:秒杀详情
 */
public class SpikeDetailsActivity extends BaseActivity {

    /**
     * Created in getLayoutId; initData and the network callback both reach views through it, so it
     * has to be assigned before either runs.
     */
    private ActivitySpikeDetailsBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivitySpikeDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(SpikeDetailsActivity.this);

        binding.layoutTop.textTitle.setText("活动详情");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // getStringExtra returns null when the caller put no "id" extra, and that null is passed
        // to getDetails as it is.
        String id = getIntent().getStringExtra("id");
        getDetails(id);
    }

    private void getDetails(String id){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MS_XQ)
                .addParam("seckillId", id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object t, String msg) {
                // String.valueOf turns the result object into text for fastjson; getString returns
                // null for any missing key, and that null then goes to setText.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(t));
                String goodsName = jsonObject.getString("goodsName");
                binding.textCpMc.setText(goodsName);

                String seckillName = jsonObject.getString("seckillName");
                binding.textHdMc.setText(seckillName);

                String startTime = jsonObject.getString("startTime");
                binding.textKsSj.setText(startTime);

                String endTime = jsonObject.getString("endTime");
                binding.textJsSj.setText(endTime);

                String seckillPrice = jsonObject.getString("seckillPrice");
                binding.textHdJg.setText(seckillPrice);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors reported through onError appear as a toast, while onFailure does nothing,
                // so on a transport failure the text views keep their layout values.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
