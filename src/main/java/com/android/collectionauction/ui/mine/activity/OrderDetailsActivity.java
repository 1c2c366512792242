/*
 * Shows one order, fetched from the server by the id passed in the intent, and lets the buyer act
 * on it according to its status code. getDetails requests the order, stores its status, totals,
 * order number, pay deadline and item list in fields, fills the address, price and payment views,
 * and sets the three bottom buttons' visibility and text per status. The button listeners are
 * installed once in initData and read those fields at click time. Each click either calls one of
 * the order endpoints (finish, cancel, delete), which close the screen on success, or opens
 * another screen with a Bundle. For status "1", a countdown to lastPayTime rewrites the status
 * description every second; getDetails runs from initData and again on every onResume.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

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
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.adapter.OrderChildListAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Order detail screen: the three bottom buttons' meaning is decided only by the status string from
 * the last successful details response.
 */
public class OrderDetailsActivity extends BaseActivity {

    private ActivityOrderDetailsBinding activityOrderDetailsBinding;
    private OrderChildListAdapter childListAdapter;
    private String orderId;
    /**
     * Stays null until the first details response arrives; every button listener returns early
     * while it is null.
     */
    private String status;
    /**
     * actualTotal and orderNumber are written at the end of each successful details response and
     * passed on to the pay and refund screens.
     */
    private String actualTotal;
    private String orderNumber;
    /**
     * Deadline string from the server, parsed by getCountDownTime with the pattern
     * yyyy-MM-ddHH:mm:ss.
     */
    private String lastPayTime;
    /**
     * At most one live countdown is kept: it is cancelled before each refresh and in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Parsed item list, serialized back to JSON when opening the refund, logistics and comment
     * screens.
     */
    private List<OrderListChildBean> children;

    @Override
    protected View getLayoutId() {
        // The binding is inflated here, so every view access in this class depends on the base
        // class calling getLayoutId before initData.
        activityOrderDetailsBinding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return activityOrderDetailsBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        activityOrderDetailsBinding.layoutTop.textTitle.setText("订单详情");

        activityOrderDetailsBinding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Sent as the orderId parameter of every request and as the id extra to the follow-up
        // screens.
        orderId = getIntent().getStringExtra("id");

        // Middle button per status: 0 and 5 delete, 1 cancels, 2 only shows a reminder toast, 3
        // and 4 open a whole-order refund.
        activityOrderDetailsBinding.btnMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the details load do nothing, because the action depends on the
                // status.
                if (status == null) {
                    return;
                }
                if (status.equals("0")) {
                    deleteOrder();//删除
                } else if (status.equals("1")) {
                    cancelOrder();//取消
                } else if (status.equals("2")) {
                    // No request is made; the reminder is only a local toast.
                    toast("提醒成功");//提醒发货
                } else if (status.equals("3") || status.equals("4")) {
                    //申请退款
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderId);
                    bundle.putString("type", "all");
                    // For a whole-order refund the full item list is sent, together with the
                    // order's actual total as the price.
                    bundle.putString("data", JSON.toJSONString(children));
                    bundle.putString("price", actualTotal);
                    MyApplication.openActivity(mContext, RefundApplicationActivity.class, bundle);
                } else if (status.equals("5")) {
                    deleteOrder();//删除
                }
            }
        });

        // Left button: status 3 opens logistics and status 2 cancels the order; other statuses
        // ignore the click.
        activityOrderDetailsBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == null) {
                    return;
                }
                if (status.equals("3")) {
                    //查看物流
                    Bundle bundle = new Bundle();
                    // The logistics screen receives the order id under the key orderNum.
                    bundle.putString("orderNum", orderId);
                    bundle.putString("data", JSON.toJSONString(children));
                    MyApplication.openActivity(mContext, ViewLogisticsActivity.class, bundle);
                } else if (status.equals("2")) {
                    //取消订单
                    cancelOrder();
                }
            }
        });

        // Right button: status 1 opens payment, 3 confirms receipt and 4 opens the comment screen.
        activityOrderDetailsBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == null) {
                    return;
                }
                if (status.equals("1")) {
                    //立即支付
                    Bundle bundle = new Bundle();
                    // Payment needs the amount, the order number and the pay deadline, all taken
                    // from the last details response.
                    bundle.putString("money", actualTotal);
                    bundle.putString("orderNum", orderNumber);
                    bundle.putString("lastPayTime", lastPayTime);
                    MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
                } else if (status.equals("3")) {
                    //确认收货
                    finishOrder();
                } else if (status.equals("4")) {
                    //评价
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderId);
                    bundle.putString("data", JSON.toJSONString(children));
                    MyApplication.openActivity(mContext, CommentActivity.class, bundle);
                }
            }
        });

        getDetails();
    }

    /**
     * Confirms receipt with a GET to ORDER_FINISH. On success it closes this screen and shows the
     * server message; a server error only shows the message and leaves the screen open.
     */
    private void finishOrder() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_FINISH)
                .addParam("orderId", orderId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        finish();
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // Network failures show a generic toast; server errors show their message.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Cancels the order with a GET to ORDER_CANCEL and closes the screen on success. It is reached
     * from the middle button in status 1 and the left button in status 2.
     */
    private void cancelOrder() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL)
                .addParam("orderId", orderId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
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

    /**
     * Deletes the order with a GET to ORDER_DELETE and closes the screen on success. It is reached
     * from the middle button in status 0 or 5.
     */
    private void deleteOrder() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("orderId", orderId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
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

    /**
     * Loads the order and rebuilds the whole screen from it. It runs again on every onResume, so
     * each return from the pay, refund or comment screens shows fresh data.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DETAILS)
                .addParam("orderId", orderId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // The response object is turned back into a string and parsed as one JSON
                        // object, so the body must be an object with the keys read below.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        status = jsonObject.getString("status");
                        // Cancelling here stops a countdown from an earlier refresh, so two timers
                        // never write to the status description at once.
                        if (timer != null) {
                            timer.cancel();
                        }
                        lastPayTime = jsonObject.getString("lastPayTime");
                        String payType = jsonObject.getString("payType");
                        String payTime = jsonObject.getString("payTime");
                        // Payment type "1" shows Alipay and any other non-empty value shows
                        // WeChat; an empty value leaves the label unchanged.
                        if (!StringUtils.isEmpty(payType)) {
                            //1支付宝 2微信.
                            if (payType.equals("1")) {
                                activityOrderDetailsBinding.textZfFs.setText("支付宝支付");
                            } else {
                                activityOrderDetailsBinding.textZfFs.setText("微信支付");
                            }
                        }
                        activityOrderDetailsBinding.textZfSj.setText(payTime);

                        // Vertical scrolling is turned off so the goods list does not scroll on
                        // its own.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        activityOrderDetailsBinding.rvGoodsList.setLayoutManager(linearLayoutManager);
                        // A new adapter, given the current status, replaces the previous one on
                        // every refresh.
                        childListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, status);
                        activityOrderDetailsBinding.rvGoodsList.setAdapter(childListAdapter);
                        childListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // Tapping an item opens that item's goods detail page by its
                                // goodsId.
                                bundle.putString("id", childListAdapter.getData().get(position).getGoodsId());
                                MyApplication.openActivity(mContext, GoodsDetailsActivity.class, bundle);
                            }
                        });
                        childListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // The per-item refund button sends only the tapped item's JSON,
                                // but still passes type "all" and the order's whole actual total
                                // as the price.
                                if (view.getId() == R.id.btnTk) {
                                    //申请退款
                                    OrderListChildBean bean = childListAdapter.getData().get(position);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", orderId);
                                    bundle.putString("type", "all");
                                    bundle.putString("data", JSON.toJSONString(bean));
                                    bundle.putString("price", actualTotal);
                                    MyApplication.openActivity(mContext, RefundApplicationActivity.class, bundle);
                                }
                            }
                        });

                        // Status codes map to titles: 0 cancelled, 1 awaiting payment, 2 awaiting
                        // shipment, 3 awaiting receipt, 4 awaiting review, 5 done, 6 failed. An
                        // unknown code leaves the views as they were.
                        if (status.equals("0")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                            activityOrderDetailsBinding.textStatusTitle.setText("已取消");
                            activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnMid.setText("删除");
                            activityOrderDetailsBinding.btnRight.setVisibility(View.GONE);
                            // The payment method and payment time rows are hidden while no payment
                            // has been made.
                            activityOrderDetailsBinding.layoutZfFs.setVisibility(View.GONE);
                            activityOrderDetailsBinding.layoutZfSj.setVisibility(View.GONE);
                        } else if (status.equals("1")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.textStatusTitle.setText("等待买家付款");
                            activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnMid.setText("取消订单");
                            activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.btnRight.setText("立即支付");
                            activityOrderDetailsBinding.layoutZfFs.setVisibility(View.GONE);
                            activityOrderDetailsBinding.layoutZfSj.setVisibility(View.GONE);
                            // Only the awaiting-payment state starts a countdown, because only it
                            // has a pay deadline to show.
                            getCountDownTime();
                        } else if (status.equals("2")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                            activityOrderDetailsBinding.textStatusTitle.setText("等待商家发货");
                            activityOrderDetailsBinding.btnLeft.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.btnLeft.setText("取消订单");
                            activityOrderDetailsBinding.btnMid.setText("提醒发货");
                            activityOrderDetailsBinding.btnRight.setVisibility(View.GONE);
                            activityOrderDetailsBinding.layoutZfFs.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.layoutZfSj.setVisibility(View.VISIBLE);
                        } else if (status.equals("3")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                            activityOrderDetailsBinding.textStatusTitle.setText("等待买家收货");
                            activityOrderDetailsBinding.btnLeft.setVisibility(View.VISIBLE);
                            // The middle button is hidden here, although its text is still set.
                            activityOrderDetailsBinding.btnMid.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.btnLeft.setText("查看物流");
                            activityOrderDetailsBinding.btnMid.setText("申请退款");
                            activityOrderDetailsBinding.btnRight.setText("确认收货");
                        } else if (status.equals("4")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                            activityOrderDetailsBinding.textStatusTitle.setText("待评价");
                            activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnMid.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnRight.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.btnMid.setText("申请退款");
                            activityOrderDetailsBinding.btnRight.setText("评价");
                        } else if (status.equals("5")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                            activityOrderDetailsBinding.textStatusTitle.setText("已完成");
                            activityOrderDetailsBinding.btnLeft.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnMid.setVisibility(View.VISIBLE);
                            activityOrderDetailsBinding.btnRight.setVisibility(View.GONE);
                            activityOrderDetailsBinding.btnMid.setText("删除订单");
                        } else if (status.equals("6")) {
                            activityOrderDetailsBinding.textStatusDes.setVisibility(View.GONE);
                            // Only the title and description change here; the buttons keep
                            // whatever visibility they had.
                            activityOrderDetailsBinding.textStatusTitle.setText("失败");
                        }

                        // Province, city and area are joined with no separator between them.
                        activityOrderDetailsBinding.textArea.setText(jsonObject.getString("receiverProvince") + jsonObject.getString("receiverCity") + jsonObject.getString("receiverArea"));
                        activityOrderDetailsBinding.textXxDz.setText(jsonObject.getString("receiverDetailAddress"));
                        activityOrderDetailsBinding.textNameAndPhone.setText(jsonObject.getString("receiverName") + "  " + jsonObject.getString("receiverMobile"));

                        // Amounts are shown exactly as the server sends them, with a yuan sign in
                        // front; the discount also gets a minus sign.
                        activityOrderDetailsBinding.textAllMoney.setText("¥" + jsonObject.getString("goodsPrice"));
                        activityOrderDetailsBinding.textYf.setText("¥" + jsonObject.getString("freightAmount"));
                        activityOrderDetailsBinding.textYhJe.setText("-¥" + jsonObject.getString("reduceAmount"));
                        activityOrderDetailsBinding.textXfk.setText("¥" + jsonObject.getString("actualTotal"));

                        activityOrderDetailsBinding.textDdBh.setText(jsonObject.getString("orderNumber"));
                        activityOrderDetailsBinding.textXdSj.setText(jsonObject.getString("createTime"));

                        // Kept in a field so the button listeners can serialize the items later.
                        children = JSONUtils.jsonString2Beans(jsonObject.getString("children"), OrderListChildBean.class);
                        childListAdapter.setNewData(children);
                        // These are stored after the views are filled; the status guard stops a
                        // click before this point from reaching the pay or refund screens.
                        actualTotal = jsonObject.getString("actualTotal");
                        orderNumber = jsonObject.getString("orderNumber");
                    }

                    // A failed load leaves the fields and views from the previous load in place.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Counts down from now to lastPayTime in one-second ticks. If the deadline has already passed,
     * the duration passed to CountDownTimer is zero or negative.
     */
    private void getCountDownTime() {
        long deadline = StringUtils.getStringToDate(lastPayTime, "yyyy-MM-ddHH:mm:ss");
        long now = System.currentTimeMillis();
        timer = new CountDownTimer(deadline - now, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is split into days, hours, minutes and seconds. For example,
                // 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour, then 61,000 ms
                // gives 1 minute and 1 second.
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                millisUntilFinished = millisUntilFinished - days * (1000 * 60 * 60 * 24);
                long hour = millisUntilFinished / (1000 * 60 * 60);
                millisUntilFinished = millisUntilFinished - hour * (1000 * 60 * 60);
                long min = millisUntilFinished / (1000 * 60);
                millisUntilFinished = millisUntilFinished - min * (1000 * 60);
                long s = millisUntilFinished / 1000;

                // Days are worked out but not shown, and the fields are not zero-padded, so the
                // example above displays 1:1:1.
                activityOrderDetailsBinding.textStatusDes.setText("剩余" + hour + ":" + min + ":" + s + "订单自动关闭");
            }

            // When time runs out, the description keeps its last tick; no refresh or closing of
            // the order happens here.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched again on every resume, so its status is current after returning
        // from another screen.
        getDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that pending ticks stop writing to this screen's views after
        // it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
