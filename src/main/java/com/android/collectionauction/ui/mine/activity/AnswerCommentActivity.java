/*
 * Lets the shop reply to a buyer's review of an order. The order id and a JSON array of goods
 * lines come from the intent, and only the first line is kept. The reply button checks the trimmed
 * text and posts it with that line's ids. On success the screen shows the server message and
 * closes.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityAnswerCommnetBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 功能描述：回复 店铺评论
 */
public class AnswerCommentActivity extends BaseActivity {

    private ActivityAnswerCommnetBinding binding;
    private String content;
    private OrderListChildBean childBean;

    @Override
    protected View getLayoutId() {

        binding = ActivityAnswerCommnetBinding.inflate(getLayoutInflater());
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

        // Both fields are declared further down the class; "data" must be a JSON array with at
        // least one element, because the first bean is taken with get(0).
        id = getIntent().getStringExtra("id");
        data = getIntent().getStringExtra("data");
        childBean = JSONUtils.jsonString2Beans(data, OrderListChildBean.class).get(0);

        binding.layoutTop.textTitle.setText("回复");

        binding.btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so it is rejected with a
                // toast before any request is sent.
                content = binding.editContent.getText().toString().trim();

                if (StringUtils.isEmpty(content)){
                    toast("请输入内容");
                    return;
                }

                sendReply();

            }
        });
    }

    private String id;
    private String data;

    /**
     * POSTs the reply with a fixed grade of 1, an empty pid, the order id, and the first goods
     * line's id and goodsId. A success closes the screen, a server error only shows its message,
     * and a transport failure is ignored.
     */
    private void sendReply() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_ORDER_COMMENT_ANSWER)
                .addParam("content", content)
                .addParam("orderId", id)
                .addParam("grade", 1)
                .addParam("orderGoodsId", childBean.getId())
                .addParam("pid", "")
                .addParam("goodsId",childBean.getGoodsId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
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
