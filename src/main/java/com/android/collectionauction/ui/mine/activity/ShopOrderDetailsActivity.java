/*
 * Shows one shop order to the seller. It reads the order id from the launching Intent, fetches the
 * order from SHOP_ORDER_DETAILS, and fills the address, amount, payment, goods-list and status
 * views from the JSON reply. The status string from the server decides which buttons are shown and
 * what btnRight opens. The response callback stores status, mobile and children in fields, so the
 * click handlers read the values of the latest reply. For an unpaid order (status "1") a
 * one-second CountDownTimer counts down toward lastPayTime; it is cancelled before being replaced
 * and in onDestroy.
 */
package com.android.collectionauction.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityOrderDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.OrderChildListAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 订单管理 订单详情 页面
 */
public class ShopOrderDetailsActivity extends BaseActivity {

    /**
     * Adapter for the goods rows; each successful fetch replaces its rows with the parsed children
     * list.
     */
    private OrderChildListAdapter childListAdapter;
    private ActivityOrderDetailsBinding activityOrderDetailsBinding;
    /**
     * At most one countdown runs at a time. getCountDownTime cancels the previous timer before
     * creating a new one, because every fetch of an unpaid order calls it again.
     */
    private CountDownTimer timer;

    private String status;  //订单状态
    private String lastPayTime; //待付款截至时间
    /**
     * Receiver phone taken from receiverMobile in the last response; callPhone dials it.
     */
    private String mobile;
    private String orderId;
    private String actualTotal;
    /**
     * Goods rows from the last response. btnRight serializes them to JSON for the reply and
     * logistics screens, and the field stays null until the first fetch succeeds.
     */
    private List<OrderListChildBean> children;


    @Override
    protected View getLayoutId() {
        activityOrderDetailsBinding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return activityOrderDetailsBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        // Asks for the CALL_PHONE permission before the screen is set up; see nextStep.
        nextStep();

        activityOrderDetailsBinding.layoutTop.textTitle.setText("订单详情");
        activityOrderDetailsBinding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // orderId must be set before getDetails runs at the end of this method, because that
        // request sends it as the orderId query parameter.
        orderId = getIntent().getStringExtra("id");
        activityOrderDetailsBinding.btnMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone();
            }
        });

        activityOrderDetailsBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        activityOrderDetailsBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the status from the last response. "2" opens shipping with the order
                // id. "4" and "5" open the reply screen with the id and the goods JSON. "3" opens
                // logistics with the order id under the key orderNum. Any other status, or a null
                // status before the first reply, does nothing, because the constant sits on the
                // left of equals.
                if ("2".equals(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderId);
                    MyApplication.openActivity(mContext, ShipsImmediatelyActivity.class, bundle);

                } else if ("4".equals(status) || "5".equals(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderId);
                    bundle.putString("data", JSON.toJSONString(children));
                    MyApplication.openActivity(mContext, AnswerCommentActivity.class, bundle);
                } else if ("3".equals(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNum", orderId);
                    bundle.putString("data", JSON.toJSONString(children));
                    MyApplication.openActivity(mContext, ViewLogisticsActivity.class, bundle);
                }

            }
        });
        // Vertical scrolling is switched off, so the goods list never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityOrderDetailsBinding.rvGoodsList.setLayoutManager(linearLayoutManager);
        childListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        activityOrderDetailsBinding.rvGoodsList.setAdapter(childListAdapter);
        getDetails();
    }

    private void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    /**
     * 获取订单详情
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_ORDER_DETAILS)
                .addParam("orderId", orderId)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onError(int code, String msg) {


            }

            @Override
            public void onSuccess(Object data, String message) {
                // data is turned back into text and parsed as a JSON object. Each field below is
                // read by name with getString, which gives null for an absent key.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                status = jsonObject.getString("status");
                lastPayTime = jsonObject.getString("lastPayTime");
                mobile = jsonObject.getString("receiverMobile");
                String payType = jsonObject.getString("payType");
                String payTime = jsonObject.getString("payTime");
                // A payType of "1" shows Alipay, and any other non-empty value shows WeChat. An
                // empty or missing payType leaves textZfFs as it was.
                if (!StringUtils.isEmpty(payType)) {
                    if (payType.equals("1")) {
                        activityOrderDetailsBinding.textZfFs.setText("支付宝支付");
                    } else {
                        activityOrderDetailsBinding.textZfFs.setText("微信支付");
                    }
                }
                activityOrderDetailsBinding.textZfSj.setText(payTime);

                // Each status gets its own title and button set: "1" unpaid, with a countdown and
                // the payment rows hidden; "2" to ship; "4" waiting for a reply; "3" waiting for
                // receipt; "5" done; "6" failed; "0" cancelled by the user, with the payment rows
                // hidden. Views that a branch does not touch keep their layout defaults or the
                // state left by an earlier fetch.
                if (status.equals("1")) {
                    activityOrderDetailsBinding.textStatusTitle.setText("等待买家付款");
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnMid.setText("联系买家");
                    activityOrderDetailsBinding.btnRight.setVisibility(View.GONE);
                    activityOrderDetailsBinding.layoutZfFs.setVisibility(View.GONE);
                    activityOrderDetailsBinding.layoutZfSj.setVisibility(View.GONE);
                    // Runs only after lastPayTime has been stored above, because the countdown is
                    // computed from it.
                    getCountDownTime();
                } else if (status.equals("2")) {
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusTitle.setText("尽快发货");
                    activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnMid.setText("联系买家");
                    activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnRight.setText("立即发货");
                    activityOrderDetailsBinding.textStatusDes.setText("买家已付款，请您尽快发货~~");
                } else if (status.equals("4")) {
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusTitle.setText("待回复");
                    activityOrderDetailsBinding.btnLeft.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnMid.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);

                    activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnMid.setText("联系买家");
                    activityOrderDetailsBinding.btnRight.setText("回复");
                } else if (status.equals("3")) {
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusTitle.setText("待用户收货");
                    activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnMid.setText("联系买家");
                    activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnRight.setText("查看物流");

                } else if (status.equals("5")) {
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusTitle.setText("已完成");
                    activityOrderDetailsBinding.btnLeft.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnMid.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);

                    activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnMid.setText("联系买家");
                    activityOrderDetailsBinding.btnRight.setVisibility(View.GONE);

                } else if (status.equals("6")) {
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusTitle.setText("失败");
                } else if (status.equals("0")) {
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                    activityOrderDetailsBinding.btnMid.setVisibility(View.VISIBLE);
                    activityOrderDetailsBinding.btnRight.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                    activityOrderDetailsBinding.textStatusTitle.setText("用户已取消");
                    activityOrderDetailsBinding.btnMid.setText("联系买家");
                    activityOrderDetailsBinding.layoutZfFs.setVisibility(View.GONE);
                    activityOrderDetailsBinding.layoutZfSj.setVisibility(View.GONE);
                }
                // Province, city and area are joined with no separator between them.
                activityOrderDetailsBinding.textArea.setText(jsonObject.getString("receiverProvince") + jsonObject.getString("receiverCity") + jsonObject.getString("receiverArea"));
                activityOrderDetailsBinding.textXxDz.setText(jsonObject.getString("receiverDetailAddress"));
                activityOrderDetailsBinding.textNameAndPhone.setText(jsonObject.getString("receiverName") + "  " + jsonObject.getString("receiverMobile"));

                // Amounts show the server's strings prefixed with ¥, and the discount with -¥. For
                // example, a reduceAmount of 5.00 shows as -¥5.00.
                activityOrderDetailsBinding.textAllMoney.setText("¥" + jsonObject.getString("goodsPrice"));
                activityOrderDetailsBinding.textYf.setText("¥" + jsonObject.getString("freightAmount"));
                activityOrderDetailsBinding.textYhJe.setText("-¥" + jsonObject.getString("reduceAmount"));
                activityOrderDetailsBinding.textXfk.setText("¥" + jsonObject.getString("actualTotal"));

                activityOrderDetailsBinding.textDdBh.setText(jsonObject.getString("orderNumber"));
                activityOrderDetailsBinding.textXdSj.setText(jsonObject.getString("createTime"));


                // children is a JSON array string parsed into beans. The list is kept in the field
                // for btnRight and handed to the adapter to replace the rows.
                children = JSONUtils.jsonString2Beans(jsonObject.getString("children"), OrderListChildBean.class);
                childListAdapter.setNewData(children);
                actualTotal = jsonObject.getString("actualTotal");

            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 获取待付款订单剩余时间
     */
    private void getCountDownTime() {
        // Remaining milliseconds are the deadline minus the current time. lastPayTime is parsed
        // with the pattern yyyy-MM-ddHH:mm:ss, which has no separator between date and time. If
        // the deadline has already passed the value is zero or less, and CountDownTimer then calls
        // onFinish at start without any tick.
        long maxTime = StringUtils.getStringToDate(lastPayTime, "yyyy-MM-ddHH:mm:ss") - System.currentTimeMillis() ;
        if (timer != null) {
            timer.cancel();
        }
        // 每一秒回调一次方法 onTick()
        timer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Strips whole days, so the text shows only the remainder within one day. Example:
                // 90061000 ms (1 day, 1 h, 1 min, 1 s) becomes 3661000, which gives hour 1, minute
                // 1, second 1 and the text 剩余1:1:1订单自动关闭. The fields are not zero-padded.
                millisUntilFinished = millisUntilFinished - millisUntilFinished / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24);
                long hour = millisUntilFinished / (1000 * 60 * 60);
                millisUntilFinished = millisUntilFinished - hour * (1000 * 60 * 60);
                long minute = millisUntilFinished / (1000 * 60);
                millisUntilFinished = millisUntilFinished - minute * (1000 * 60);
                long second = millisUntilFinished / 1000;
                activityOrderDetailsBinding.textStatusDes.setText("剩余" + hour + ":" + minute + ":" + second + "订单自动关闭");

            }

            // 结束后回调
            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so the status, buttons and countdown match the server
        // after the user returns from the screens that btnRight opens.
        getDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks, which would otherwise keep writing to textStatusDes after the activity
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 打电话
     */
    private void nextStep() {
        // Runtime permissions exist only from API 23, so older versions skip the request. The
        // request uses code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
        }
    }
}
