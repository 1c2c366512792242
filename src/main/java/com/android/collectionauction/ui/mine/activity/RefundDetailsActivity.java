/*
 * The seller's view of one refund request. initData sets up the goods list and the contact, dial,
 * agree, reject and logistics handlers. onResume calls getDetails every time the screen is shown.
 * getDetails stores the buyer's contact fields and the goods for later clicks, and uses applyType
 * and returnMoneySts to choose the status line and which buttons are visible. Agreeing posts the
 * request and reloads; rejecting opens FillReasonActivity, and coming back from it reloads through
 * onResume.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityRefundDetailsBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.mine.adapter.OrderChildListAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 退款详情 (seller): one buyer refund request, loaded by the "id" extra (the refund record id). The
 * seller agrees (SHOP_TY_TK) or rejects with a reason (FillReasonActivity). returnMoneySts: 1
 * applied, 2 return agreed / waiting for the goods, 3 goods sent back, 5 refunded, 6 withdrawn by the
 * buyer, 7 rejected; applyType "1" refund only, otherwise refund and return.
 */
public class RefundDetailsActivity extends BaseActivity {

    private ActivityRefundDetailsBinding binding;
    /**
     * Kept in a field because each reload in getDetails replaces its data.
     */
    private OrderChildListAdapter childListAdapter;
    private String id;
    /**
     * memberId, nickname and mobile stay null until the first successful reply. The contact and
     * dial handlers check them before acting.
     */
    private String memberId;
    private String nickname;
    private String mobile;
    /**
     * The goods of the request, kept so the logistics screen can receive them as JSON.
     */
    private List<OrderListChildBean> children;

    @Override
    protected View getLayoutId() {
        binding = ActivityRefundDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("退款详情");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        id = getIntent().getStringExtra("id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoods.setLayoutManager(layoutManager);
        childListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        binding.rvGoods.setAdapter(childListAdapter);

        // The buttons stay hidden until the details say the request waits for the seller.
        binding.btnQrTk.setVisibility(View.GONE);
        binding.btnJjTk.setVisibility(View.GONE);
        binding.textCkWl.setVisibility(View.GONE);

        //同意
        binding.btnQrTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAgree();
            }
        });
        //拒绝，填写原因
        binding.btnJjTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the refund record id is passed. The reject itself happens on the next
                // screen, and onResume reloads the status here afterwards.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, FillReasonActivity.class, bundle);
            }
        });
        //查看退货物流
        binding.textCkWl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ViewLogisticsActivity gets the refund record id under the key "orderNum", and
                // the goods as a JSON string.
                bundle.putString("orderNum", id);
                bundle.putString("data", JSON.toJSONString(children));
                MyApplication.openActivity(mContext, ViewLogisticsActivity.class, bundle);
            }
        });
        //联系买家
        binding.layoutLxMj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until getDetails has filled memberId.
                if (!StringUtils.isEmpty(memberId)) {
                    TuiChatHelper.callChatIM(mContext, ChatActivity.class, nickname, memberId, null);
                }
            }
        });
        //拨打电话
        binding.layoutBdDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(mobile)) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }
            }
        });
        // The details are loaded in onResume, so they are fresh after FillReasonActivity.
    }

    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_ORDER_REFUND_DETAILS)
                .addParam("orderRefundId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(data));
                        // The goods are parsed, kept for the logistics screen and shown in the
                        // list on every reload.
                        children = JSONUtils.jsonString2Beans(object.getString("children"), OrderListChildBean.class);
                        childListAdapter.setNewData(children);

                        memberId = object.getString("memberId");
                        nickname = object.getString("nickname");
                        mobile = object.getString("mobile");

                        String applyType = object.getString("applyType");
                        String returnMoneySts = object.getString("returnMoneySts");
                        // Any applyType other than "1" is treated as refund and return.
                        boolean refundOnly = "1".equals(applyType);

                        binding.textDdh.setText(object.getString("orderNumber"));
                        binding.textSqSj.setText(object.getString("applyTime"));
                        binding.textTkYy.setText(object.getString("buyerReason"));
                        binding.textSqSm.setText(object.getString("buyerDesc"));
                        // The paid total and the requested refund are shown side by side.
                        binding.textSsJe.setText("¥" + object.getString("actualTotal"));
                        binding.textTKJe.setText("¥" + object.getString("refundAmount"));
                        binding.textTkLx.setText(refundOnly ? "退款" : "退款退货");

                        // Only states "1" and "3" wait for the seller, and only then do agree and
                        // reject show. In state "1" the agree label depends on the type; in state
                        // "3" it is always "确认退款". For example, state "2" leaves waiting false and
                        // hides both buttons. A status outside the listed values leaves the title
                        // text as it was.
                        boolean waiting = false;
                        if ("1".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText(refundOnly ? "买家申请退款，请尽快处理" : "买家申请退货退款，请尽快处理");
                            binding.btnQrTk.setText(refundOnly ? "确认退款" : "同意退货");
                            waiting = true;
                        } else if ("2".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText("已同意退货，等待买家寄回商品");
                        } else if ("3".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText("买家已寄回商品，请确认收货后退款");
                            binding.btnQrTk.setText("确认退款");
                            waiting = true;
                        } else if ("5".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText("退款成功");
                        } else if ("6".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText("买家已撤回申请");
                        } else if ("7".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText("已拒绝退款：" + object.getString("rejectMessage"));
                        } else if ("-1".equals(returnMoneySts)) {
                            binding.textReturnTitle.setText("退款失败");
                        }
                        binding.btnQrTk.setVisibility(waiting ? View.VISIBLE : View.GONE);
                        binding.btnJjTk.setVisibility(waiting ? View.VISIBLE : View.GONE);
                        // The return parcel exists once the buyer has sent the goods back.
                        boolean returned = !refundOnly && ("3".equals(returnMoneySts) || "5".equals(returnMoneySts));
                        binding.textCkWl.setVisibility(returned ? View.VISIBLE : View.GONE);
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

    /**
     * 同意退款 / 同意退货
     */
    private void sendAgree() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_TY_TK)
                .addParam("orderRefundId", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // The details are reloaded after agreeing, so the status line and buttons
                        // move to the new state.
                        getDetails();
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

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here covers both the first display and every return from another screen.
        getDetails();
    }
}
