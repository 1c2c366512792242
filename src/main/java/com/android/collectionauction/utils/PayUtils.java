package com.android.collectionauction.utils;

import android.app.Activity;

import com.chaopin.commoncore.utils.ToastUtils;

/**
 * Pays an order through WeChat Pay (payType "3") or Alipay (payType "1").
 * <p>
 * Neither payment service is available to this build (no SDK, no merchant key), so every payment
 * ends unpaid: the user is told the payment was not made and stays on the pay screen with the
 * order still open. Nothing here can mark an order as paid.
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
        // The payment was not made.
        ToastUtils.show(activity, "支付失败：" + channel + "暂不可用，订单未支付");
    }
}
