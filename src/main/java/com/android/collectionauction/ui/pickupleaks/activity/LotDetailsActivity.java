/*
 * Shows one lot of a special auction and drives bidding on it. getDetails fills the page and
 * stores the prices, status, seller and earnest-money flag that the click handlers later read.
 * getMoney decides whether the user may bid in this special and sets canBid, and getList pages
 * through the special's other lots. With canBid true, the bid button opens a bid dialog whose
 * amount goes to sendAuction; otherwise it opens a recharge dialog whose amount goes to
 * sendRecharge and then the payment screen. A successful bid reloads the details, and onResume
 * rechecks getMoney.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityLotDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.BannerAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionListChildAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionBean;
import com.android.collectionauction.utils.CountDownTimerUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.android.collectionauction.widget.dialog.DialogSpecialBid;
import com.android.collectionauction.widget.dialog.DialogSpecialCharge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 拍卖详情
 */
public class LotDetailsActivity extends BaseActivity {
    /**
     * These fields, apart from page, canBid and the adapters, are filled only by getDetails. They
     * stay null until its first success, and the click handlers read them as they are at that
     * moment.
     */
    private ActivityLotDetailsBinding binding;
    /**
     * Lot id from the "id" extra. It is sent by every request that targets this lot and is passed
     * on to the bid record screen.
     */
    private String id;
    /**
     * Special id from the "specialId" extra, used by the join, recharge, money and other-lots
     * requests.
     */
    private String specialId;
    private String startPrice;
    /**
     * Price step from the details, handed to the bid dialog together with currentPrice.
     */
    private String stairPrice;
    private String memberId;
    private String shopName;
    private String status;
    /**
     * 1-based page of the other-lots list. Refresh resets it, load-more raises it, and
     * onListFailed undoes a raise whose request failed.
     */
    private int page = 1;
    private SpecialAuctionListChildAdapter childAdapter;
    private BannerAdapter bannerAdapter;
    /**
     * Set by getDetails with getBooleanValue, so an absent key reads as false. While it is still
     * null, the bid button does nothing for users who may bid.
     */
    private Boolean isAuctionEarnestMoney;
    /**
     * canBid is set only by getMoney. While it is null, the bid button click does nothing.
     */
    private Boolean canBid;
    /**
     * Current price from the details, given to the bid dialog along with stairPrice.
     */
    private String currentPrice;
    /**
     * Countdown for a lot in status "1"; getDetails cancels it before each reload, and onDestroy
     * cancels it too.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected View getLayoutId() {
        binding = ActivityLotDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("拍品详情");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        id = getIntent().getStringExtra("id");
        specialId = getIntent().getStringExtra("specialId");

        bannerAdapter = new BannerAdapter(this, R.layout.item_banner_image);
        binding.banner.setAdapter(bannerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        childAdapter = new SpecialAuctionListChildAdapter(R.layout.item_special_goods_child);
        binding.rvList.setAdapter(childAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so getList replaces the list rather than
                // appending to it.
                page = 1;
                getList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; getList's failure path lowers it again.
                page++;
                getList();
            }
        });

        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another copy of this screen for the tapped lot, passing that lot's own id
                // and specialId.
                SpecialAuctionBean specialAuctionBean = childAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", specialAuctionBean.getId());
                bundle.putString("specialId", specialAuctionBean.getSpecialId());
                MyApplication.openActivity(mContext, LotDetailsActivity.class, bundle);
            }
        });

        //出价次数点击
        binding.textCjCs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The record screen receives the starting price and status code as getDetails last
                // stored them.
                bundle.putString("price", startPrice);
                bundle.putString("status", status);
                MyApplication.openActivity(mContext, AuctionRecordActivity.class, bundle);
            }
        });

        //出价按钮点击
        binding.textYcj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigned exactly once, so the anonymous listener below can capture it as an
                // effectively final local and dismiss it.
                DialogSpecialCharge dialogSpecialCharge;
                //获取是否有默认收货地址
                getDefauleAddress();
                // Nothing happens until getMoney has returned, because only then is canBid known.
                if (canBid == null) {
                    return;
                }

                //判断是否是专场的用户
                if (canBid) {
                    // For a user who may bid, nothing happens until getDetails has stored the
                    // earnest-money flag.
                    if (isAuctionEarnestMoney == null) return;
                    //判断是否缴纳了保证金
                    if (isAuctionEarnestMoney) {
                        // The dialog gets the step and the current price. The amount it returns
                        // goes straight to sendAuction as the price parameter.
                        final DialogSpecialBid d = new DialogSpecialBid(mContext, stairPrice, currentPrice);
                        d.show();
                        d.setOnClickListener(new DialogSpecialBid.OnClick() {
                            @Override
                            public void setOnClick(String name) {
                                d.dismiss();
                                sendAuction(name);
                            }

                            @Override
                            public void setDismiss() {
                                d.dismiss();
                            }
                        });
                    } else {
                        //没缴纳保证金需要给个提示完成竞拍，出价
                        //先参与
                        joinAuction();
                        // joinAuction is only sent, not awaited, so this dialog opens at once
                        // whatever the join reply turns out to be.
                        final DialogSpecialBid d = new DialogSpecialBid(mContext, stairPrice, currentPrice);
                        d.show();
                        d.setOnClickListener(new DialogSpecialBid.OnClick() {
                            @Override
                            public void setOnClick(String name) {
                                d.dismiss();
                                sendAuction(name);
                            }

                            @Override
                            public void setDismiss() {
                                d.dismiss();
                            }
                        });
                    }
                } else {
                    //只对非该用户显示充值
                    dialogSpecialCharge = new DialogSpecialCharge(mContext);
                    dialogSpecialCharge.show();
                    dialogSpecialCharge.setOnClickListener(new DialogSpecialCharge.OnClick() {
                        @Override
                        public void setOnClick(String name) {
                            dialogSpecialCharge.dismiss();
                            // The amount chosen in the recharge dialog is posted for this special;
                            // on success, sendRecharge opens the payment screen.
                            sendRecharge(name);
                        }

                        @Override
                        public void setDismiss() {
                            dialogSpecialCharge.dismiss();
                        }
                    });
                }
            }
        });

        //在线客服
        binding.textKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat using the seller's shopName and memberId as getDetails stored them.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, shopName, memberId, null);
            }
        });

        //查看拍卖会规则
        binding.textPmhGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("data","zcpm");
                MyApplication.openActivity(mContext, RichTextActivity.class,bundle);
            }
        });

        // The three requests run in parallel with no fixed completion order. getMoney reads
        // status, which getDetails sets, so getDetails asks getMoney again once status is known.
        getDetails();
        // This call runs with page at 1, so when it returns it replaces the list and ends the
        // refresh state.
        getList();
        // This first getMoney may return before status is known. In that case it only sets canBid
        // and leaves the button text to the repeat call from getDetails.
        getMoney();
    }

    /**
     * 出价
     */
    private void sendAuction(String price) {
        // Posts the lot id and the chosen price as a bid. On success the server message is shown
        // and the details reload, so prices, bid count and countdown are updated.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUCTION_TOPAY)
                .addParam("id", id)
                .addParam("price", price)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                toast(msg);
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

    /**
     * 先参与出价
     */
    private void joinAuction() {
        // Registers the user for this special and lot. Its reply is ignored on every path, so
        // nothing on screen shows whether joining worked.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JOIN_SPECIAL_AUCTION)
                .addParam("specialId", specialId)
                .addParam("id", id)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 判断是否有默认收货地址
     */
    private void getDefauleAddress() {
        // Asks whether a default delivery address exists. It runs on every bid button click,
        // alongside the dialog flow rather than before it.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_HAVE_DEFAULT_ADDRESS)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (data != null) {
                    // Any non-null payload other than "true" (case ignored) counts as no address:
                    // a toast asks for one and the address screen opens. A null payload does
                    // nothing.
                    if (!Boolean.valueOf(String.valueOf(data))) {
                        toast("请先设置默认收货地址");
                        MyApplication.openActivity(mContext, AddressActivity.class);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 充值
     */
    private void sendRecharge(String amount) {
        // Creates a recharge of the given amount for this special; the reply data is used as the
        // order number.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT)
                .addParam("specialId", specialId)
                .addParam("amount", amount)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The payment screen gets the same amount string and the order number. For
                // example, amount "500" with data 1234 gives money "500" and orderNum "1234".
                Bundle bundle = new Bundle();
                bundle.putString("money", amount);
                bundle.putString("orderNum", String.valueOf(data));
                MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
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
     * 判断专场是否充值过保证金
     */
    private void getMoney() {
        // Asks, by lot and special, whether the user may bid in this special. The result feeds
        // canBid and, while bidding is open, the button label.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SPECIAL_MONEY)
                .addParam("auctionGoodsId", id)
                .addParam("specialId", specialId)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // As above, only a "true" payload in any case sets canBid to true. The button
                // text changes only while status is "1"; in other states getDetails owns the text.
                canBid = Boolean.valueOf(String.valueOf(data));
                //竞拍中时按钮显示出价或缴纳保证金
                if (!StringUtils.isEmpty(status)) {
                    // For "0" and "2", getDetails sets a fixed label and disables the button, so
                    // only "1" is labelled here.
                    if (status.equals("1")) {
                        if (canBid) {
                            binding.textYcj.setText("出价");
                        } else {
                            binding.textYcj.setText("缴纳保证金");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 获取专场其他拍品
     */
    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SPECIAL_AUCTION_OTHER_GOODS_LIST)
                .addParam("auctionGoodsId", id)
                .addParam("specialId", specialId)
                .addParam("pageNo", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Reads the "records" array of the paged payload as a string and converts it to
                // beans.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                String records = jsonObject.getString("records");
                List<SpecialAuctionBean> specialAuctionBeans = JSONUtils.jsonString2Beans(records, SpecialAuctionBean.class);
                // Page 1 either replaces the list or shows the empty view, then ends the refresh.
                // Later pages append, and an empty later page is reported with
                // finishLoadMoreWithNoMoreData.
                if (page == 1) {
                    if (specialAuctionBeans.size() > 0) {
                        childAdapter.setNewData(specialAuctionBeans);
                    } else {
                        childAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                    }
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
            public void onError(int code, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }

    /**
     * Ends whichever request is pending. For a load-more it lowers page again: after a failed
     * request for page 3, page is back to 2, so the next load-more asks for 3 again.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取拍品详情
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SPECIAL_AUCTION_GOODS_DETAILS)
                .addParam("id", id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));

                String picture = jsonObject.getString("picture");
                if (!StringUtils.isEmpty(picture)) {
                    List<String> strings = new ArrayList<>();
                    // picture is a comma-separated list, one banner page per entry; "a.jpg,b.jpg"
                    // gives two pages. With an empty or missing value, the banner keeps its
                    // current images.
                    String[] split = picture.split(",");
                    for (int i = 0; i < split.length; i++) {
                        strings.add(split[i]);
                    }
                    bannerAdapter.setNewData(strings);
                }

                //判断是否官方拍卖品
                String official = jsonObject.getString("isOfficial");
                if (official.equals("1")) {
                    binding.imageGfPm.setVisibility(View.VISIBLE);
                } else {
                    binding.imageGfPm.setVisibility(View.GONE);
                }

                String goodsName = jsonObject.getString("goodsName");
                binding.textName.setText(goodsName);

                //拍品状态
                status = jsonObject.getString("status");
                String startTime = jsonObject.getString("startTime");
                String endTime = jsonObject.getString("endTime");
                //是否已缴纳竞拍保证金
                isAuctionEarnestMoney = jsonObject.getBooleanValue("isAuctionEarnestMoney");
                // On a reload, for example after a bid, the old countdown stops first so it no
                // longer updates textTime.
                if (mCountDownTimerUtils != null) {
                    mCountDownTimerUtils.cancel();
                }
                // Status "0" shows the start time and "2" shows the end time; both disable the bid
                // button with a gray label. Status "1" starts a countdown and leaves the button
                // enabled for getMoney to label.
                if (status.equals("0")) {
                    binding.imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jkp));
                    binding.textTime.setTextColor(mContext.getResources().getColor(R.color.font_blue));
                    binding.textTime.setText(startTime);
                    binding.textYcj.setText("预展中");
                    binding.textYcj.setBackground(mContext.getResources().getDrawable(R.drawable.shape_60radius_gray));
                    binding.textYcj.setEnabled(false);
                } else if (status.equals("1")) {
                    binding.imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jjp));
                    binding.textTime.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                    // endTime is parsed with the pattern yyyy-MM-dd HH:mm:ss into milliseconds,
                    // and the countdown length is that value minus now. For example, an end 90
                    // seconds away gives 90000 ms, ticking every 1000 ms.
                    long specialDate = StringUtils.getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
                    long nowDate = System.currentTimeMillis();
                    mCountDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
                    // Cancel runs before reconfiguring, so this object is idle before the new
                    // duration is set.
                    mCountDownTimerUtils.cancel();
                    mCountDownTimerUtils.setMillisInFuture(specialDate - nowDate)
                            .setCountDownInterval(1000L)
                            .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                                @Override
                                public void onTick(long l) {
                                    // Each tick shows the first element that formatDuring1 returns
                                    // for the remaining milliseconds.
                                    String str[] = StringUtils.formatDuring1(l);
                                    binding.textTime.setText(str[0]);
                                }
                            })
                            .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                                @Override
                                public void onFinish() {
                                }
                            });
                    mCountDownTimerUtils.start();
                } else if (status.equals("2")) {
                    binding.imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_yjs));
                    binding.textTime.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                    binding.textTime.setText(endTime);
                    binding.textYcj.setText("已结束");
                    binding.textYcj.setBackground(mContext.getResources().getDrawable(R.drawable.shape_60radius_gray));
                    binding.textYcj.setEnabled(false);
                }


                // The prices are read as strings and shown as given. startPrice, stairPrice and
                // currentPrice are also kept for the record screen and the bid dialog.
                String earnestPrice = jsonObject.getString("earnestPrice");
                startPrice = jsonObject.getString("startPrice");
                stairPrice = jsonObject.getString("stairPrice");
                String leastPrice = jsonObject.getString("leastPrice");
                currentPrice = jsonObject.getString("currentPrice");
                binding.textBZjQpj.setText("保证金¥" + earnestPrice + "  |  起拍价¥" + startPrice + "   |  加价¥" + stairPrice +
                        "  |  保留价¥" + leastPrice);
                binding.textQpj.setText("¥" + startPrice);
                String auctionNumber = jsonObject.getString("auctionNumber");
                binding.textBh.setText(auctionNumber);

                String description = jsonObject.getString("description");
                // The description is rendered as rich text into textDesc; onDestroy clears
                // RichText for this context.
                RichText.from(description).bind(mContext).showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.textDesc);

                String specialName = jsonObject.getString("specialName");
                binding.textPmhMc.setText(specialName);

                binding.textPmSj.setText(startTime + "-" + endTime);
                String bidCount = jsonObject.getString("bidCount");
                // bidCount labels the clickable text that opens the bid record screen.
                binding.textCjCs.setText(bidCount + "次出价");

                memberId = jsonObject.getString("memberId");
                shopName = jsonObject.getString("shopName");
                // Now that status is stored, getMoney runs again so the button label reflects both
                // status and canBid.
                getMoney();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks bid permission whenever the screen returns, for example from the payment screen
        // opened by sendRecharge.
        getMoney();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to this screen's views after it is
        // destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        RichText.clear(mContext);
    }
}
