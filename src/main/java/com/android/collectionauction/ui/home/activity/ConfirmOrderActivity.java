/*
 * Shows an order confirmation for a single goods item and submits it for payment. initData parses
 * the "data" extra, a JSON confirmation holding the total, count, optional delivery address and
 * per-shop item lists, and fills the page from it. A chosen address (request 0) or coupon (request
 * 1) comes back through onActivityResult, which calls sendBuy. sendBuy re-confirms the order and
 * refreshes the shown total and discount. The pay button calls sendPay, which creates the order
 * and hands its number, amount and deadline to SelectPayTypeActivity.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityConfirmOrderBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.adapter.ConfirmOrderGoodsAdapter;
import com.android.collectionauction.ui.home.bean.OrderBuyShopListBean;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ConfirmOrderActivity extends BaseActivity {
    private ActivityConfirmOrderBinding binding;
    /**
     * Total from the initial confirmation, and the value the coupon screen receives. sendBuy never
     * changes it because it reads the new total into a local of the same name.
     */
    private String actualTotal;
    private String shopId;
    /**
     * Kept as a string because it is read straight from JSON and sent back as a parameter; "1" is
     * used when the confirmation gives none.
     */
    private String prodCount = "1";
    /**
     * Stays null until the coupon screen returns an id.
     */
    private String couponId;
    /**
     * "0" is sent as addrId until an address is picked; a preset address in the confirmation does
     * not change it.
     */
    private String addrId = "0";
    private String goodsId;
    /**
     * Remark text read from editMsg when pay is pressed; sendPay sends it as "remarks".
     */
    private String message;

    @Override
    protected View getLayoutId() {
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("确认订单");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoods.setLayoutManager(layoutManager);
        ConfirmOrderGoodsAdapter goodsAdapter = new ConfirmOrderGoodsAdapter(R.layout.item_confirm_order_goods);
        binding.rvGoods.setAdapter(goodsAdapter);
        String data = getIntent().getStringExtra("data");
        goodsId = getIntent().getStringExtra("goodsId");
        shopId = getIntent().getStringExtra("shopId");
        JSONObject jsonObject = JSONObject.parseObject(data);
        actualTotal = jsonObject.getString("actualTotal");
        prodCount = jsonObject.getString("prodCount");
        if (StringUtils.isEmpty(prodCount)) {
            prodCount = "1";
        }

        binding.textPayMoney.setText("¥" + actualTotal);
        JSONObject memberAddressVo = jsonObject.getJSONObject("memberAddressVo");
        // Without memberAddressVo, the "add address" prompt replaces the address block; both open
        // the same address picker.
        if (memberAddressVo == null) {
            //无地址
            binding.textAddAddress.setVisibility(View.VISIBLE);
            binding.layoutAddress.setVisibility(View.GONE);
        } else {
            binding.textAddAddress.setVisibility(View.GONE);
            binding.layoutAddress.setVisibility(View.VISIBLE);
            // The three area parts areap, areac and areax are joined with no separator.
            binding.textArea.setText(memberAddressVo.getString("areap") + memberAddressVo.getString("areac") + memberAddressVo.getString("areax"));
            binding.textDetailsAddress.setText(memberAddressVo.getString("detailedAddress"));
            binding.textNameAndPhone.setText(memberAddressVo.getString("reciverName") + "  " + memberAddressVo.getString("reciverTelephone"));
        }

        binding.textAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressActivity.class);
                intent.putExtra("data", "xz");
                // Request code 0 is what onActivityResult matches for the address result; the "xz"
                // extra is passed as-is to AddressActivity.
                startActivityForResult(intent, 0);
            }
        });
        binding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressActivity.class);
                intent.putExtra("data", "xz");
                startActivityForResult(intent, 0);
            }
        });
        List<OrderBuyShopListBean> orderBuyShopListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("orderBuyShopList"), OrderBuyShopListBean.class);
        // Only the first shop's order items are shown, so the list must hold at least one entry or
        // get(0) throws.
        OrderBuyShopListBean orderBuyShopListBean = orderBuyShopListBeans.get(0);
        goodsAdapter.setNewData(orderBuyShopListBean.getOrderItemList());
        binding.textAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressActivity.class);
                intent.putExtra("data", "xz");
                startActivityForResult(intent, 0);

            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                message = binding.editMsg.getText().toString().trim();
                sendPay();
            }
        });
        binding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", actualTotal);
                bundle.putString("shopId", shopId);
                // Request code 1 pairs with CanuseCouponActivity, which answers with result code 1
                // and the coupon id under "id".
                MyApplication.openActivityForResult(mContext, CanuseCouponActivity.class, bundle, 1);
            }
        });
    }

    /**
     * Sends the remark as the only parameter. On success, the response's order numbers, pay amount
     * and last pay time, plus goodsId, go to SelectPayTypeActivity, and this screen finishes so
     * back does not return to it.
     */
    private void sendPay() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_ORDER)
                .addParam("remarks", message)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result, String message) {
                        // This message is the callback parameter, which hides the field of the
                        // same name, so the toast shows the server's text.
                        toast(message);
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        String orderNumbers = jsonObject.getString("orderNumbers");
                        String payMoney = jsonObject.getString("payMoney");
                        String lastPayTime = jsonObject.getString("lastPayTime");
                        Bundle bundle = new Bundle();
                        bundle.putString("money", payMoney);
                        bundle.putString("orderNum", orderNumbers);
                        bundle.putString("lastPayTime", lastPayTime);
                        bundle.putString("goodsId", goodsId);
                        MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address branch runs only when both codes are 0. The address JSON comes back in the
        // "data" extra; it is shown and sent with a new confirmation, so the order goes there.
        if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                String addressData = data.getStringExtra("data");
                JSONObject memberAddressVo = JSONObject.parseObject(addressData);
                binding.textArea.setText(memberAddressVo.getString("areap") + memberAddressVo.getString("areac") + memberAddressVo.getString("areax"));
                binding.textDetailsAddress.setText(memberAddressVo.getString("detailedAddress"));
                binding.textNameAndPhone.setText(memberAddressVo.getString("reciverName") + "  " + memberAddressVo.getString("reciverTelephone"));
                binding.textAddAddress.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                addrId = memberAddressVo.getString("id");
                sendBuy();
            }

        } else if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                couponId = data.getStringExtra("id");
                sendBuy();
            }

        }

    }

    /**
     * Re-confirms the order with the current count, address id and coupon id; orderType and
     * dvyType are fixed at 1. The response's actualTotal and reduceAmount replace the shown pay
     * amount and coupon discount. For example, a total of 80 with 20 off shows "¥80" and "-¥20".
     */
    private void sendBuy() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SINGLE_BUY_CONFIRM)
                .addParam("goodsId", goodsId)
                .addParam("orderType", 1)
                .addParam("prodCount", prodCount)
                .addParam("addrId", addrId)
                .addParam("couponId", couponId)
                .addParam("dvyType", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        String actualTotal = jsonObject.getString("actualTotal");
                        String reduceAmount = jsonObject.getString("reduceAmount");
                        binding.textPayMoney.setText("¥" + actualTotal);
                        binding.textCoupon.setText("-¥" + reduceAmount);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
