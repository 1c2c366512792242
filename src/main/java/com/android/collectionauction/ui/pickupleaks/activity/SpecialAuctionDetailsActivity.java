/*
 * Shows one special auction session, chosen by the "id" extra: its header details, a paged list of
 * lots, the user's deposit-account state and whether a start-time reminder is set. initData wires
 * every click handler and then fires four independent requests for details, the first page of
 * lots, account status and reminder status. Their callbacks fill fields that later clicks read, so
 * the deposit and reminder buttons do nothing until their Boolean has arrived. The lot list shares
 * page, categoryId and sortType between the refresh, load-more and filter handlers, and
 * onListFailed rolls page back when a later page fails. Reminders are set and dismissed through
 * system alarm clock intents labelled shopName + auctionName, and the server record is updated
 * through sendZcYy.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySpecialAuctionDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionListChildAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionBean;
import com.android.collectionauction.utils.CountDownTimerUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.android.collectionauction.widget.SpecialFilterPopu;
import com.android.collectionauction.widget.dialog.DialogSpecialCharge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * initData and every network callback reach views through binding, so they rely on getLayoutId
 * having set it first.
 */
public class SpecialAuctionDetailsActivity extends BaseActivity {

    private ActivitySpecialAuctionDetailsBinding binding;

    /**
     * Session id from the launching intent; sent as specialId in every request and passed on as id
     * to the search and account screens.
     */
    private String id;

    /**
     * Lot-list page number, starting at 1; refresh and filter changes reset it to 1, load-more
     * increments it before requesting, and onListFailed undoes that increment on failure.
     */
    private int page = 1;
    /**
     * Set only when the details report status "1"; onDestroy cancels it.
     */
    private CountDownTimerUtils countDownTimer;

    /**
     * "1" sets a reminder and "0" cancels one; it is chosen in the reminder click handler right
     * before sendZcYy, which sends it and reads it again in its success callback to pick the
     * toast.
     */
    private String bookType;

    /**
     * Record id from the reminder-status response, sent back as cecordId when setting or
     * cancelling.
     */
    private String bookIngId;

    /**
     * Start time text from the details response; shown as-is in the header and parsed to time the
     * alarm in the reminder handler.
     */
    private String startTime;

    /**
     * Null until getTxStatus answers; true means a reminder is set, and the reminder click handler
     * returns early while it is null.
     */
    private Boolean bookStatus;

    /**
     * Parsed from the account-status response with Boolean.valueOf, so only the text "true", in
     * any letter case, gives true.
     */
    private Boolean hasAccount;

    private Boolean isAuctionEarnestMoney;

    private String type;

    private String categoryId;

    private String sortType;

    /**
     * Holds the loaded lots; getList replaces its data on page 1 and appends on later pages.
     */
    private SpecialAuctionListChildAdapter childAdapter;

    /**
     * memberId and shopName come from the details response and stay null until it arrives; the
     * chat button passes both, and shopName also starts the alarm label.
     */
    private String memberId;
    private String shopName;

    /**
     * Second half of the alarm label, also taken from the details response.
     */
    private String auctionName;


    @Override
    protected View getLayoutId() {
        binding = ActivitySpecialAuctionDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Read before any request is made, since every request sends it.
        id = getIntent().getStringExtra("id");
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Vertical list of lots, each row built from item_special_goods_child.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        childAdapter = new SpecialAuctionListChildAdapter(R.layout.item_special_goods_child);
        binding.rvList.setAdapter(childAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and getList replaces the adapter data for
                // that page.
                page = 1;
                getList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If it fails, onListFailed decrements it, so a
                // failed load of page 3 leaves page at 2 and the next load-more asks for page 3
                // again.
                page++;
                getList();
            }
        });

        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped lot, passing its own id and its specialId.
                SpecialAuctionBean specialAuctionBean = childAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", specialAuctionBean.getId());
                bundle.putString("specialId", specialAuctionBean.getSpecialId());
                MyApplication.openActivity(mContext, LotDetailsActivity.class, bundle);
            }
        });

        binding.textJnBzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hasAccount is null until getStatus answers, so clicks before then do nothing. false
                // opens the deposit dialog, and true opens the auction account screen.
                if (hasAccount != null) {
                    if (!hasAccount) {
                        // The amount typed into the dialog goes to sendRecharge, which creates an
                        // order and opens payment.
                        DialogSpecialCharge dialogSpecialCharge = new DialogSpecialCharge(mContext);
                        dialogSpecialCharge.show();
                        dialogSpecialCharge.setOnClickListener(new DialogSpecialCharge.OnClick() {
                            @Override
                            public void setOnClick(String editStr) {
                                dialogSpecialCharge.dismiss();
                                sendRecharge(editStr);
                            }

                            @Override
                            public void setDismiss() {
                                dialogSpecialCharge.dismiss();
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        MyApplication.openActivity(mContext, AuctionAccountActivity.class, bundle);
                    }
                }
            }
        });

        binding.layoutPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode "1" gets the current categoryId and mode "2" (below) gets the current
                // sortType. Either popup can change either filter through close().
                SpecialFilterPopu specialFilterPopu = new SpecialFilterPopu(mContext, "1", categoryId);
                // The popup spans the full screen width and the screen height less 100dp converted
                // to pixels, and drops down below the title.
                specialFilterPopu.setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 100));
                specialFilterPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                specialFilterPopu.showAsDropDown(binding.layoutTop.textTitle, 0, 0);
                specialFilterPopu.setFinishListener(new SpecialFilterPopu.FinishListener() {
                    @Override
                    public void close(String type, String string) {
                        // "pl" sets the category. Any other type sets sortType, which getList sends
                        // as "type". Clearing the adapter and going back to page 1 stops rows from
                        // the old filter from staying under the new results.
                        if (type.equals("pl")) {
                            categoryId = string;
                            page = 1;
                            childAdapter.setNewData(null);
                            getList();
                        } else {
                            sortType = string;
                            page = 1;
                            childAdapter.setNewData(null);
                            getList();
                        }
                        specialFilterPopu.dismiss();
                    }

                    @Override
                    public void search() {
                        // Search inside the popup opens the search screen for this session and
                        // closes the popup.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        MyApplication.openActivity(mContext, SpecialSearchActivity.class, bundle);
                        specialFilterPopu.dismiss();
                    }
                });
            }
        });

        binding.layoutPx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same popup in mode "2", seeded with the current sortType; its close handling
                // matches that of the category popup.
                SpecialFilterPopu specialFilterPopu = new SpecialFilterPopu(mContext, "2", sortType);
                specialFilterPopu.setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 100));
                specialFilterPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                specialFilterPopu.showAsDropDown(binding.layoutTop.textTitle, 0, 0);
                specialFilterPopu.setFinishListener(new SpecialFilterPopu.FinishListener() {
                    @Override
                    public void close(String type, String string) {
                        if (type.equals("pl")) {
                            categoryId = string;
                            page = 1;
                            childAdapter.setNewData(null);
                            getList();
                        } else {
                            sortType = string;
                            page = 1;
                            childAdapter.setNewData(null);
                            getList();
                        }
                        specialFilterPopu.dismiss();
                    }

                    @Override
                    public void search() {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        MyApplication.openActivity(mContext, SpecialSearchActivity.class, bundle);
                        specialFilterPopu.dismiss();
                    }
                });
            }
        });

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen receives only the session id.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, SpecialSearchActivity.class, bundle);
            }
        });

        binding.textKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chat with the seller using shopName and memberId from the details
                // response; both are still null if the details have not loaded.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, shopName, memberId, null);
            }
        });

        binding.layoutTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reminder state is not known yet, so the tap is ignored.
                if (bookStatus == null) {
                    return;
                }
                // A set reminder is cancelled: bookType becomes "0" and the system alarm is
                // removed.
                if (bookStatus) {
                    bookType = "0";
                    // ACTION_DISMISS_ALARM needs API 23, so older systems only open the alarm
                    // list, and a toast asks the user to cancel the alarm by hand.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Toast.makeText(mContext, "手机版本过低,需手动取消闹钟", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                        mContext.startActivity(intent);
                    } else {
                        // Dismisses by label search, rebuilding the shopName + auctionName label
                        // that setAlarmTime used, so it only matches while both fields still hold
                        // the values they had when the alarm was set.
                        Intent intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                        intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_LABEL);
                        intent.putExtra(AlarmClock.EXTRA_MESSAGE, shopName + auctionName);
                        mContext.startActivity(intent);
                    }

                } else {
                    // No reminder yet: bookType becomes "1", and an alarm is set for the auction
                    // start when startTime is present and parses.
                    bookType = "1";
                    if (!StringUtils.isEmpty(startTime)) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");//设置日期格式
                        // A ParseException is only printed, so no alarm is set, but sendZcYy below
                        // still runs.
                        try {
                            long time = df.parse(startTime).getTime();
                            setAlarmTime(mContext, time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs on both paths, whether or not an alarm intent was started; the server
                // record is kept separately from the local alarm.
                sendZcYy();
            }
        });

        binding.textPmhGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens the rich-text rules page for the key "zcpm".
                bundle.putString("data", "zcpm");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });


        // The four requests are independent and may answer in any order; each one updates only its
        // own views and fields.
        getDetails();
        getList();
        getStatus();
        getTxStatus();
    }

    private void sendZcYy() {
        // GET that sets or cancels the server-side reminder according to bookType.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_YY)
                .addParam("specialId", id)
                .addParam("type", bookType)
                .addParam("cecordId", bookIngId)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        if (bookType.equals("1")) {
                            toast("预约成功");
                        } else {
                            toast("取消成功");
                        }

                        // Reloads bookStatus and bookIngId so the next tap toggles from the
                        // server's state; errors leave both unchanged and show nothing.
                        getTxStatus();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getTxStatus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_YY_SHOW)
                .addParam("specialId", id)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        // The response is read as a JSON object carrying status and id.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        bookStatus = jsonObject.getBoolean("status");
                        bookIngId = jsonObject.getString("id");
                        // True shows the red reminder-set look; false shows the default reminder
                        // prompt.
                        if (bookStatus) {
                            binding.imageTx.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tx_red));
                            binding.textTx.setText("已设提醒");
                            binding.textTx.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                        } else {
                            binding.imageTx.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_pm_tx));
                            binding.textTx.setText("参拍提醒");
                            binding.textTx.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void sendRecharge(String amount) {
        // POSTs the deposit amount exactly as entered, and the response body is taken as the order
        // number.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT)
                .addParam("specialId", id)
                .addParam("amount", amount)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        Bundle bundle = new Bundle();
                        bundle.putString("money", amount);
                        bundle.putString("orderNum", String.valueOf(response));
                        // The payment screen receives the amount and the order number.
                        MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getStatus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IFHAVE_SPECIAL_ACCOUNT)
                .addParam("specialId", id)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        // Any text other than "true", ignoring case, makes hasAccount false; a
                        // response of "1" therefore gives false.
                        hasAccount = Boolean.valueOf(String.valueOf(response));
                        // False labels the button for paying a deposit, and true labels it for
                        // opening the auction account.
                        if (!hasAccount) {
                            binding.textJnBzj.setText("缴纳保证金");
                        } else {
                            binding.textJnBzj.setText("我的竞拍账户");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getList() {
        // POSTs the current page with the active category and sort filters.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_AUCTION_GOODS_LIST)
                .addParam("specialId", id)
                .addParam("categoryId", categoryId)
                .addParam("type", sortType)
                .addParam("pageNo", page)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        // The lots are read from the records array of the response.
                        List<SpecialAuctionBean> specialAuctionBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), SpecialAuctionBean.class);
                        // Page 1 replaces the list and shows the empty view when nothing came
                        // back. Later pages append, and an empty later page marks the end, so
                        // load-more stops.
                        if (page == 1) {
                            if (specialAuctionBeans.size() > 0) {
                                childAdapter.setNewData(specialAuctionBeans);
                            } else {
                                childAdapter.setNewData(null);
                                childAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            // Ends the pull animation whether or not any rows arrived.
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (specialAuctionBeans.size() > 0) {
                                childAdapter.addData(specialAuctionBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    private void onListFailed() {
        // A first-page failure just stops the refresh; a later-page failure restores the previous
        // page number so the same page is requested next time.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_AUCTION_DETAILS)
                .addParam("specialId", id)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        // Fills the header and info lines first, then applies the look for the
                        // session status.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        if (!StringUtils.isEmpty(jsonObject.getString("picture"))) {
                            ImageUtils.getPic(jsonObject.getString("picture"), binding.imageCover, mContext);
                        }
                        binding.layoutTop.textTitle.setText(jsonObject.getString("name"));
                        String status = jsonObject.getString("status");
                        // Stored for the reminder handler, which parses it to set the alarm.
                        startTime = jsonObject.getString("startTime");
                        String endTime = jsonObject.getString("endTime");
                        // auctionName keeps the auction name so the alarm label can be rebuilt
                        // later for dismissal.
                        auctionName = jsonObject.getString("name");
                        binding.textPmTitle.setText(jsonObject.getString("name"));
                        binding.textPmSj.setText("拍卖时间:  " + startTime);
                        binding.textPmDd.setText("拍卖地点:  " + jsonObject.getString("address"));
                        binding.textPmJs.setText("拍卖件数:  " + jsonObject.getString("goodsNumber"));
                        binding.textZcs.setText("专 场 数:    " + jsonObject.getString("number"));
                        // Status "0" is the preview: the start time is shown in blue and the
                        // deposit button is greyed out and disabled.
                        if (status.equals("0")) {
                            binding.textStatus.setText("预展中");
                            binding.imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jkp));
                            binding.textTime.setTextColor(mContext.getResources().getColor(R.color.font_blue));
                            binding.textTime.setText(startTime);
                            //灰色
                            binding.textJnBzj.setText("预展中");
                            binding.textJnBzj.setBackground(mContext.getResources().getDrawable(R.drawable.shape_60radius_gray));
                            binding.textJnBzj.setEnabled(false);
                        } else if (status.equals("1")) {
                            binding.textStatus.setText("进行中");
                            binding.imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jjp));
                            binding.textTime.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                            // Remaining time is endTime minus now; an end 90,000 ms away gives a
                            // 90-second countdown that ticks every 1000 ms.
                            long stringToDate = StringUtils.getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
                            long currentTimeMillis = System.currentTimeMillis();
                            countDownTimer = CountDownTimerUtils.getCountDownTimer();
                            // Cancelled before being reconfigured, so a countdown already running
                            // on this timer, for example from an earlier details response, stops
                            // first.
                            countDownTimer.cancel();
                            countDownTimer.setMillisInFuture(stringToDate - currentTimeMillis)
                                    .setCountDownInterval(1000)
                                    .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                                        @Override
                                        public void onTick(long time) {
                                            // Only the first string from formatDuring1 is shown.
                                            String[] times = StringUtils.formatDuring1(time);
                                            binding.textTime.setText(times[0]);
                                        }
                                    })
                                    .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                                        @Override
                                        public void onFinish() {
                                        }
                                    });
                            countDownTimer.start();
                        } else if (status.equals("2")) {
                            binding.textStatus.setText("已结束");
                            binding.imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_yjs));
                            binding.textTime.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                            binding.textTime.setText(endTime);
                            binding.textJnBzj.setText("已结束");
                            binding.textJnBzj.setBackground(mContext.getResources().getDrawable(R.drawable.shape_60radius_gray));
                            binding.textJnBzj.setEnabled(false);
                        }
                        // Read by the chat button and by both alarm label paths.
                        memberId = jsonObject.getString("memberId");
                        shopName = jsonObject.getString("shopName");
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks the account on every resume, so the deposit button reflects a deposit paid on
        // the payment or account screens.
        getStatus();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep writing to the binding after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // 通过系统闹钟设置提醒，跳过闹钟界面
    private void setAlarmTime(Context context, long timeInMillis) {
        // Day, hour and minute come from the start time in the device's default time zone, and the
        // seconds are dropped.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // EXTRA_DAYS makes the alarm repeat on that weekday. A Wednesday 19:30:45 start gives days
        // [4] (Calendar.WEDNESDAY), hour 19 and minute 30.
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        // 设置闹钟天
        intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, new ArrayList<>(Collections.singletonList(calendar.get(Calendar.DAY_OF_WEEK))));
        // 设置闹钟小时
        intent.putExtra(AlarmClock.EXTRA_HOUR, calendar.get(Calendar.HOUR_OF_DAY));
        // 设置闹钟分钟
        intent.putExtra(AlarmClock.EXTRA_MINUTES, calendar.get(Calendar.MINUTE));
        // 闹钟message
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, shopName + auctionName);
        // The label set above is what the dismiss path searches for; startActivity below throws
        // ActivityNotFoundException if no app handles ACTION_SET_ALARM.
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        context.startActivity(intent);
    }
}
