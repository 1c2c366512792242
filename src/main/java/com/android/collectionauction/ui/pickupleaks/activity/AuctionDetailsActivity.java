/*
 * Shows one auction lot and lets the user pay its deposit or place bids. Details are fetched by
 * the intent id and fill the banner, explain chips, markup grid, shop header and rich-text
 * description; the response also sets auctionGoodsId, stairPrice and earnestPrice, which later
 * clicks and requests read. The bid list is then kept fresh three ways: after each details load,
 * by a 5-second polling loop, and when the countdown finishes. Each bid-list response replaces
 * bidListBeans and restarts the countdown. The deposit path checks for a default address, then
 * requests a deposit order, then opens the payment screen with it.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAuctionDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.home.activity.StoreActivity;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.BannerAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.BidRecordAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.ExplainAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.JjFdAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.BidListBean;
import com.android.collectionauction.ui.pickupleaks.bean.MarkupListBean;
import com.android.collectionauction.utils.CountDownTimerUtils;
import com.android.collectionauction.utils.GlideSimpleLoader;
import com.android.collectionauction.utils.ShareUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.Utils;
import com.android.collectionauction.widget.GridItemDecoration;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能描述:（拍卖详情）
 */
public class AuctionDetailsActivity extends BaseActivity {

    /**
     * Assigned in getLayoutId; every view lookup in this class goes through it.
     */
    private ActivityAuctionDetailsBinding binding;
    /**
     * Never set to true here, so the image watcher below is always given the computed status-bar
     * height as its top offset.
     */
    boolean isTranslucentStatus = false; //设置状态栏透明
    /**
     * The single live countdown; getCountDownTime cancels it before replacing it, so two timers
     * never write the same labels.
     */
    private CountDownTimer timer;
    /**
     * Drives the 5-second bid-list polling loop set up in initData.
     */
    private Handler handler;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private BannerAdapter bannerAdapter;
    /**
     * Banner image URLs split from the comma-separated imgs field; cleared and refilled on every
     * details load.
     */
    List<String> stringList = new ArrayList<>();
    private ExplainAdapter explainAdapter;
    /**
     * Chip labels for start price, markup, deposit and, when non-zero, reserve price; rebuilt on
     * every details load.
     */
    List<String> explain = new ArrayList<>();
    private BidRecordAdapter bidRecordAdapter;
    /**
     * id comes from the launching intent and only fetches details and builds the share; auctionGoodsId is
     * read from the details response and keys bidding, deposit and bid-list requests.
     */
    private String id,shopId,memberId,nickname,picture,goodsName;
    /**
     * stairPrice and earnestPrice are kept as server strings; stairPrice is parsed with
     * Float.parseFloat in several handlers, so a non-numeric value throws there.
     */
    private String startTime,endTime,stairPrice,earnestPrice;
    private CountDownTimerUtils countDownTimer;
    /**
     * Stays null until a bid-list response has a non-empty records array; the step and reduce
     * handlers do nothing while it is null. Entry 0 is read as the current price, bid count and
     * end time.
     */
    private List<BidListBean> bidListBeans;
    private String auctionGoodsId;//拍品id
    public ImageWatcherHelper iwHelper;
    private JjFdAdapter jjFdAdapter;
    /**
     * Always four options after a details load: stairPrice times 1 to 4.
     */
    List<MarkupListBean> markupListBeans = new ArrayList<>();//加价幅度
    /**
     * The markup step last tapped in the grid; while it is empty, the reduce button falls back to
     * stairPrice.
     */
    private String price; //选中的加价幅度

    @Override
    protected View getLayoutId() {
        binding = ActivityAuctionDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Pans the window instead of resizing it when the keyboard opens, so the bid input stays
        // above the keyboard without relaying out the page.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Draws the page under a transparent status bar, with layoutTop as the view that gets
        // offset.
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);

        binding.btnPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即交保
                getDefauleAddress();
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //点击店铺
        binding.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopId is only set by the details response, so a tap before it arrives is
                // ignored.
                if (!StringUtils.isEmpty(shopId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",shopId);
                    bundle.putString("memberId",memberId);
                    bundle.putString("nickname",nickname);
                    MyApplication.openActivity(mContext, StoreActivity.class,bundle);
                }
            }
        });

        // Only used to fetch details and to build the share; null if the launcher did not supply
        // the extra.
        id = getIntent().getStringExtra("id");
        bannerAdapter = new BannerAdapter(this, R.layout.item_banner_image);
        binding.bannerImage.setAdapter(bannerAdapter);
        // Autoplay is off, so the banner only changes when the user swipes.
        binding.bannerImage.setAutoPlay(false);
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorSelectorColor(mContext.getResources().getColor(R.color.red_CF2F2F));
        binding.bannerImage.setIndicator(indicatorView);

        //说明
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(8)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvSm.addItemDecoration(gridItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSm.setLayoutManager(linearLayoutManager);
        explainAdapter = new ExplainAdapter(R.layout.item_explain);
        binding.rvSm.setAdapter(explainAdapter);

        //出价列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCjList.setLayoutManager(linearLayoutManager1);
        bidRecordAdapter = new BidRecordAdapter(R.layout.item_bid_list);
        binding.rvCjList.setAdapter(bidRecordAdapter);

        // Four columns, matching the four markup options built in getDetails, so they fill one
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
        binding.rvJjFd.setLayoutManager(gridLayoutManager);
        jjFdAdapter = new JjFdAdapter(R.layout.item_jjfd_list);
        binding.rvJjFd.setAdapter(jjFdAdapter);
        jjFdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jjFdAdapter.setSelect(position);
               MarkupListBean markupListBean = jjFdAdapter.getData().get(position);
                price = markupListBean.getPrice();
                // Example: top bid "1000", tapped step "600.0" gives 1000 + 600 = 1600, shown as
                // "1600.0" because a float is concatenated. With an empty list the step alone is
                // shown; with a null list nothing happens.
                if (bidListBeans != null){
                    if (bidListBeans.size()<1){
                        binding.editCj.setText(price);
                    }else {
                        float currentPrice = Float.parseFloat(bidListBeans.get(0).getAuctionPrice());
                        float step = Float.parseFloat(price);
                        binding.editCj.setText(""+(currentPrice+step));
                    }
                }
            }
        });

        // onResume fetches details again, so they are also reloaded each time the screen comes
        // back into view.
        getDetails();
        //定时刷新数据
        handler = new Handler();
        // Polls the bid list every 5 s, but only once auctionGoodsId has been set by a details response; the
        // task reposts itself, so only onDestroy's removeCallbacksAndMessages ends the loop and
        // lets the activity go.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // 在这里调用你的接口
                if (!StringUtils.isEmpty(auctionGoodsId)){
                    getBidList();
                }
                // 设置下一次定时任务
                handler.postDelayed(this, 5000); // 5000毫秒后再次执行
            }
        };
        // The first poll runs 5 s after setup, not immediately; getDetails already triggers an
        // initial bid-list load.
        handler.postDelayed(task, 5000);

        //减
        binding.btnReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No step selected: subtract stairPrice from the top bid. Example: top bid 1000,
                // stairPrice 300 gives "700.0". With an empty bid list, the step value itself is
                // shown instead.
                if (StringUtils.isEmpty(price)){
                    if (!StringUtils.isEmpty(stairPrice)){
                        if (bidListBeans != null){
                            if (bidListBeans.size()<1){
                                binding.editCj.setText(stairPrice);
                            }else {
                                float currentPrice = Float.parseFloat(bidListBeans.get(0).getAuctionPrice());
                                float step = Float.parseFloat(stairPrice);
                                binding.editCj.setText(""+(currentPrice-step));
                            }
                        }
                    }
                } else {
                    // A step was selected: the same subtraction, using the chosen step instead of
                    // stairPrice.
                    if (bidListBeans != null){
                        if (bidListBeans.size()<1){
                            binding.editCj.setText(price);
                        }else {
                            float currentPrice = Float.parseFloat(bidListBeans.get(0).getAuctionPrice());
                            float step = Float.parseFloat(price);
                            binding.editCj.setText(""+(currentPrice-step));
                        }
                    }
                }

            }
        });
        //出价
        binding.btnCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //出价
                String price = binding.editCj.getText().toString().trim();
                if (StringUtils.isEmpty(price)){
                    toast("请先出价");
                    return;
                }
                // sendAuction posts with auctionGoodsId, not the intent id.
                sendAuction(price);

            }
        });

        mRequestOptions = new RequestOptions()
                .centerCrop();

        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

        //初始化图片查看控件
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0) /*状态栏高度*/
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, final ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        // Logs every animation frame of the viewer; onStateChanged below ignores
                        // state changes.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int state, Uri uri, int position) {

                    }
                });//状态变化监听
        binding.imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(mContext);
                Log.e("code2023",picture+"---------"+goodsName+"---------"+id);
                // picture is set only by the details response, so sharing is skipped until details
                // have loaded; the intent id, not auctionGoodsId, goes into the share.
                if (!StringUtils.isEmpty(picture)){
                    shareUtils.shareWechatAuction(picture,goodsName,id,"1");
                }
            }
        });
    }

    //出价
    private void sendAuction(String price) {
        // Posts the typed amount for auctionGoodsId; on success shows the server message and
        // empties the input, on server error shows its message, and network failures are dropped
        // silently.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.AUCTION_TOPAY)
                .addParam("id",auctionGoodsId)
                .addParam("price",price)
                .post()
                .build().enqueue(mContext,new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Clearing the field means each further bid must be entered or built from
                        // a step again.
                        binding.editCj.setText("");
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

    //获取默认地址
    private void getDefauleAddress() {
        // The response data is turned into a string and read with Boolean.valueOf, so only "true"
        // in any letter case counts as having an address. Any other value sends the user to
        // AddressActivity, null data does nothing, and errors and failures are ignored.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_HAVE_DEFAULT_ADDRESS)
                .get()
                .build().enqueue(mContext,new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        if (data != null){
                            if (Boolean.valueOf(String.valueOf(data))){
                                //有默认地址
                                sendJnBzj();
                            }else {
                                //暂无默认地址
                                toast("请先设置默认收货地址");
                                MyApplication.openActivity(mContext,AddressActivity.class);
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
     * Posts auctionGoodsId to create a deposit order. On success, opens SelectPayTypeActivity with
     * earnestPrice as the amount, the returned data as the order number and "bzj" as the payment
     * kind; server errors are shown as a toast.
     */
    private void sendJnBzj() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.JN_BZJ)
                .addParam("id",auctionGoodsId)
                .post()
                .build().enqueue(mContext,new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        //参数是拍品id
                        Bundle bundle = new Bundle();
                        bundle.putString("money",earnestPrice);
                        // String.valueOf turns null data into the text "null" rather than
                        // throwing.
                        bundle.putString("orderNum",String.valueOf(data));
                        bundle.putString("data","bzj");
                        MyApplication.openActivity(mContext, SelectPayTypeActivity.class,bundle);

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

    //获取出价记录
    private void getBidList() {
        // Loads bid records for auctionGoodsId. An empty records array leaves the previous list,
        // labels and countdown untouched. A non-empty one replaces bidListBeans, shows the count
        // and price of entry 0, and restarts the countdown from that entry's endTime.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_JPJL_LIST)
                .addParam("auctionGoodsId",auctionGoodsId)
                .get()
                .build().enqueue(mContext,new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        Log.i("code2022",data+"------------------拍卖------------------");
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        JSONArray array = jsonObject.getJSONArray("records");
                        if (array.size()>0){
                            bidListBeans = JSONUtils.jsonString2Beans(String.valueOf(array), BidListBean.class);
                            // Reached only when the records array had items but conversion
                            // returned none, since the outer check already excludes an empty
                            // array.
                            if (bidListBeans.size()<1){
                                binding.textCjCs.setText("出价0次");
                                binding.textTcDqj.setText("¥ 0");
                            }else {
                                binding.textCjCs.setText("出价"+ bidListBeans.get(0).getBidCount()+"次");
                                binding.textTcDqj.setText("¥"+bidListBeans.get(0).getAuctionPrice());
                                // Overrides the endTime from details, so the countdown follows the
                                // end time carried by the latest bid record.
                                endTime = bidListBeans.get(0).getEndTime();
                                // Cancels and rebuilds the timer; with polling, this happens on
                                // every response that has records, roughly every 5 s.
                                getCountDownTime();
                            }
                            bidRecordAdapter.setNewData(bidListBeans);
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
     * Fetches the lot by the intent id and fills every static part of the page; a server error
     * closes the screen, and a network failure leaves it as it is.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_AUCTION_DETAILS)
                .addParam("id",id)
                .get()
                .build().enqueue(mContext,new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        getBidList();
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String imgs = jsonObject.getString("imgs");
                        // A value with no commas yields one image; an empty string still yields
                        // one empty entry, because split keeps a single empty element.
                        String[] split = imgs.split(",");
                        stringList.clear();
                        for (int i = 0; i < split.length; i++) {
                            stringList.add(split[i]);
                        }
                        //banner
                        initBanner(stringList);

                        String currentPrice = jsonObject.getString("currentPrice");
                        binding.textDqj.setText("¥"+currentPrice);
                        startTime = jsonObject.getString("startTime");
                        endTime = jsonObject.getString("endTime");

                        // Starts the countdown from the details endTime; a later bid-list response
                        // may replace it with the top record's end time.
                        getCountDownTime();
                        String startPrice = jsonObject.getString("startPrice");
                        binding.textQpj.setText("¥"+startPrice+"  起拍");
                        goodsName = jsonObject.getString("goodsName");
                        nickname = jsonObject.getString("nickname");
                        memberId = jsonObject.getString("memberId");
                        binding.textGoodsName.setText(goodsName);
                        stairPrice = jsonObject.getString("stairPrice");
                        binding.textTcJjFd.setText("¥"+stairPrice);
                        earnestPrice = jsonObject.getString("earnestPrice");
                        String leastPrice = jsonObject.getString("leastPrice");//保留价
                        explain.clear();
                        explain.add("起拍¥"+startPrice);
                        explain.add("加价¥"+stairPrice);
                        explain.add("交保¥"+earnestPrice);
                        //保留价是否显示
                        if (!leastPrice.equals("0")){
                            explain.add("保留价¥"+leastPrice);
                        }
                        binding.btnPayNow.setText("立即交保¥"+earnestPrice);
                        explainAdapter.setNewData(explain);
                        String bidCount = jsonObject.getString("bidCount");
                        // Once set, the polling loop and the bid and deposit requests have a
                        // non-empty lot id to send.
                        auctionGoodsId = jsonObject.getString("id");
                        shopId = jsonObject.getString("shopId");
                        String shopLogo = jsonObject.getString("shopLogo");
                        String shopName = jsonObject.getString("shopName");

                        ImageUtils.getPic(shopLogo,binding.imageStoreLogo,mContext);
                        binding.textStoreName.setText(shopName);
                        picture = jsonObject.getString("picture");
                        //商品介绍
                        String content = jsonObject.getString("content");
                        // RichText renders the HTML description into textRich; onDestroy releases
                        // what it holds for this context.
                        if (!StringUtils.isEmpty(content)){
                            if (!StringUtils.isEmpty(content)){
                                RichText.fromHtml(content).into(binding.textRich);
                            }
                        }
                        //判断是显示立即出价还是立即交保
                        Boolean isAuctionEarnestMoney = jsonObject.getBoolean("isAuctionEarnestMoney");
                        if (isAuctionEarnestMoney){
                            binding.layoutBid.setVisibility(View.VISIBLE);
                            binding.layoutPayNow.setVisibility(View.GONE);
                        }else { //否
                            binding.layoutBid.setVisibility(View.GONE);
                            binding.layoutPayNow.setVisibility(View.VISIBLE);
                        }
                        //加价幅度
                        //加价幅度，是累加，比如幅度是 300，那么加价幅度是 300 600 900 1200
                        float step = Float.parseFloat(stairPrice);
                        // Cleared first because details load again on every onResume, and
                        // otherwise the options would repeat.
                        markupListBeans.clear();
                        for (int i = 1; i < 5; i++) {
                            MarkupListBean markupListBean = new MarkupListBean();
                            markupListBean.setPrice(""+(step*i));
                            markupListBeans.add(markupListBean);
                        }
                        jjFdAdapter.setNewData(markupListBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // A server error on details closes the screen, since nothing else here can
                        // work without auctionGoodsId.
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * Fills the banner and binds taps on the bannerImg child to open the viewer at the tapped
     * index. The URI list is built once per call and captured by the listener, so it always
     * matches the images just set.
     */
    private void initBanner(List<String> list) {
        bannerAdapter.setNewData(list);
        List<Uri> infoList = getImageUriList(list);
        bannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bannerImg) {
                    Log.i("code",position+"----------------index----------");
                    iwHelper.show(infoList,position);
                }
            }
        });
    }

    /**
     * Returns an empty list for null or empty input; otherwise parses each string with Uri.parse
     * in the same order, so indexes match the banner positions.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> resultList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String item : list) {
                resultList.add(Uri.parse(item));
            }
        }
        return resultList;
    }

    /**
     * Counts down from now to endTime. If the end is already past, the remaining time is zero or
     * negative, and CountDownTimer then calls onFinish at once without ticking, which reloads the
     * bid list.
     */
    private void getCountDownTime() {
        long payLeftTime = StringUtils.getStringToDate(startTime,"yyyy-MM-dd HH:mm:ss");
        long cha = StringUtils.getStringToDate(endTime,"yyyy-MM-ddHH:mm:ss") - System.currentTimeMillis();
        if (timer != null) {
            timer.cancel();
        }
        // Ticks once a second; each tick recomputes the labels from the remaining milliseconds
        // rather than decrementing stored values.
        timer = new CountDownTimer(cha,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long elapsedDays = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished %= (24 * 60 * 60 * 1000);

                long elapsedHours = millisUntilFinished / (60 * 60 * 1000);
                millisUntilFinished %= (60 * 60 * 1000);

                long elapsedMinutes = millisUntilFinished / (60 * 1000);
                millisUntilFinished %= (60 * 1000);

                long elapsedSeconds = millisUntilFinished / 1000;
                String h;
                // Days are folded into the hour label. Example: 90,061,000 ms is 1 d 1 h 1 m 1 s,
                // shown as "25", "01", "01". Hours of a day or more are not zero-padded.
                if (elapsedDays >= 1){
                    h = ""+(elapsedDays * 24 + elapsedHours);
                }else {
                    h = elapsedHours < 10 ? "0" + elapsedHours : ""+elapsedHours;
                }
                String m = elapsedMinutes < 10 ? "0" + elapsedMinutes : "" + elapsedMinutes;
                String s = elapsedSeconds < 10 ? "0" + elapsedSeconds : "" + elapsedSeconds;
                binding.textHour.setText(""+h);
                binding.textMinute.setText(m);
                binding.textSecond.setText(s);

            }
            @Override
            public void onFinish() {
                // When time runs out, the bid list is reloaded; if its top record has a later
                // endTime, the countdown starts again.
                getBidList();
            }
        };
        timer.start();
    }
    @Override
    protected void onDestroy() {
        // Tears down what would keep running: RichText's state for this context, the countdown,
        // and every pending callback on the handler. The null token removes them all, which ends
        // the self-reposting poll.
        super.onDestroy();
        RichText.clear(mContext);
        if (timer != null){
            timer.cancel();//页面销毁时 关闭计时器
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        // Reloads details each time the screen returns, for example from the address or payment
        // screens, so the bid or deposit panel and the prices reflect the server's current state.
        super.onResume();
        getDetails();
    }
}
