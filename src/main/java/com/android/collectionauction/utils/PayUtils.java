package com.android.collectionauction.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.PaySuccessActivity;
import com.chaopin.commoncore.utils.ToastUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;

import okhttp3.Call;

/**
 * Pays an order through WeChat Pay (payType "3") or Alipay (payType "1").
 * <p>
 * The backend takes the payment (ORDER_PAY with the order numbers and the channel) from the payment
 * service and tells whether it was collected. Neither payment service is available to this build
 * (no SDK, no merchant key), so the payment ends unpaid: the user is told the payment was not made
 * and stays on the pay screen with the order still open. Only a payment the backend reports as
 * collected opens PaySuccessActivity; nothing here marks an order as paid.
 */
public class PayUtils {

    private static PayUtils payUtils;

    private PayUtils() {
    }

    public static PayUtils getPayUtils() {
        if (payUtils == null) {
            payUtils = new PayUtils();
        }
        return payUtils;
    }

    public void toPay(Activity activity, String payType, String orderNum, String goodsId) {
        String channel = "3".equals(payType) ? "微信支付" : "支付宝";
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_PAY)
                .addParam("orderNumbers", orderNum)
                .addParam("payType", payType)
                .post().build()
                .enqueue(activity, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject result = JSONObject.parseObject(String.valueOf(data));
                        if (result != null && result.getBooleanValue("paid")) {
                            ToastUtils.show(activity, msg);
                            MyApplication.openActivity(activity, PaySuccessActivity.class);
                            activity.finish();
                        } else {
                            // The payment was not made.
                            ToastUtils.show(activity, "支付失败：" + channel + "暂不可用，订单未支付");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(activity, "支付失败：" + channel + "暂不可用，订单未支付");
                    }
                });
    }
}
