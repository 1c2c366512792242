/*
 * Shows one goods item for sale. initData reads the goods id and a type extra from the launching
 * intent, wires the click handlers, and sets up the image banner and the two comment lists. It
 * then requests either the regular detail or the seckill detail, plus the comment counts and the
 * comment list. Each response callback fills shared fields (shopId, memberId, nickname, goodsName,
 * picture, the dimensions, endTime) that the click handlers read later, so those handlers see null
 * until the matching response has arrived. The seckill path also starts a one-second countdown
 * toward endTime, which onDestroy cancels. Buying posts a confirm request and hands its raw
 * response to the order confirmation page.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityGoodsDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.adapter.EvaluationLevelAdapter;
import com.android.collectionauction.ui.home.adapter.EvaluationListAdapter;
import com.android.collectionauction.ui.home.bean.EvaluationLevelBean;
import com.android.collectionauction.ui.pickupleaks.adapter.BannerAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.EvaluationListBean;
import com.android.collectionauction.utils.ArithUtils;
import com.android.collectionauction.utils.GlideSimpleLoader;
import com.android.collectionauction.utils.ShareUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.android.collectionauction.utils.Utils;
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.dialog.DialogCoupon;
import com.android.collectionauction.widget.dialog.DialogParameterShow;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsDetailsActivity extends BaseActivity {
    /**
     * Assigned in getLayoutId; every view lookup in this class goes through it.
     */
    private ActivityGoodsDetailsBinding binding;
    /**
     * Starts as the intent extra; getMsDetails overwrites it with the response's "id", so later
     * buy, cart and share actions use the server value in seckill mode.
     */
    private String id;
    /**
     * Banner image URLs, rebuilt from the comma-separated "imgs" field on each detail response;
     * its order is the banner order.
     */
    List<String> stringList = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    /**
     * Only created on the seckill path, so it stays null for regular goods and onDestroy checks
     * for that.
     */
    private CountDownTimer timer;
    /**
     * Raw end-time string from the seckill response; getCountDownTime parses it with the pattern
     * "yyyy-MM-ddHH:mm:ss", with no separator between date and hour.
     */
    private String endTime;
    private EvaluationListAdapter evaluationListAdapter;
    /**
     * Rating entries for the four-column grid; getCommentsNum appends five entries to it.
     */
    List<EvaluationLevelBean> list = new ArrayList<>();
    private EvaluationLevelAdapter evaluationLevelAdapter;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    public ImageWatcherHelper iwHelper;
    private String goodsName;
    private String shopId;
    /**
     * "2" selects the seckill path and "1" the regular one; the same value is sent as orderType
     * when buying.
     */
    private String orderType = "1";
    private String type;
    /**
     * Filled only by getDetails, so on the seckill path the dimension dialog receives nulls.
     */
    private String length;
    private String width;
    private String height;


    @Override
    protected View getLayoutId() {
        // Inflating through the generated binding lets the base class use the returned root as the
        // content view.
        binding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Always false here, so the image watcher below is given the full status bar height as its top
     * offset.
     */
    boolean isTranslucentStatus = false;
    /**
     * Both come from whichever detail response arrives; the store and chat handlers pass them on
     * and see null before that.
     */
    private String memberId;
    private String nickname;

    @Override
    protected void initData() {
        // Lets the top bar sit over the banner image behind a translucent status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // Only the exact value "ms" switches to seckill mode; a missing, empty or any other type
        // falls back to the regular order type "1".
        if (!StringUtils.isEmpty(type)) {
            if (type.equals("ms")) {
                orderType = "2";
            } else {
                orderType = "1";
            }
        } else {
            orderType = "1";
        }

        // The store row, the shop icon and the enter-store button all open StoreActivity with the
        // same three values.
        binding.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopId is null until a detail response has set it, so a tap before that passes
                // null.
                Bundle bundle = new Bundle();
                bundle.putString("id", shopId);
                bundle.putString("memberId", memberId);
                bundle.putString("nickname", nickname);
                MyApplication.openActivity(mContext, StoreActivity.class, bundle);
            }
        });

        binding.layoutShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", shopId);
                bundle.putString("memberId", memberId);
                bundle.putString("nickname", nickname);
                MyApplication.openActivity(mContext, StoreActivity.class, bundle);
            }
        });
        binding.layoutShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ShopCarActivity.class);
            }
        });
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBuy();
            }
        });
        binding.btnEnterStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", shopId);
                bundle.putString("memberId", memberId);
                bundle.putString("nickname", nickname);
                MyApplication.openActivity(mContext, StoreActivity.class, bundle);
            }
        });
        // Shows the length, width and height last read by getDetails; the dialog's own button
        // closes it.
        binding.layoutGgCs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogParameterShow dialogParameterShow = new DialogParameterShow(mContext, length, width, height);
                dialogParameterShow.show();
                dialogParameterShow.setOnClickListener(new DialogParameterShow.OnClick() {
                    @Override
                    public void setOnClick() {
                        dialogParameterShow.dismiss();
                    }
                });
            }
        });
        // Switches the icon to the red drawable only; no request is sent and nothing switches it
        // back.
        binding.imageSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imageSc.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sc_red));
            }
        });
        // Opens the full comment page with the current goods id.
        binding.layoutHasEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, HasEvaluationActivity.class, bundle);
            }
        });
        binding.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAddCart();
            }
        });
        binding.layoutShopCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon dialog is built per tap, so it uses the shopId from the latest detail
                // response.
                new DialogCoupon(mContext, shopId).show();
            }
        });
        binding.imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(mContext);
                Log.e("code2023", picture + "---------" + goodsName + "---------" + id);
                // picture is set only by getDetails, so on the seckill path it stays null and a
                // tap does nothing.
                if (!StringUtils.isEmpty(picture)) {
                    shareUtils.shareWechatAuction(picture, goodsName, id, "2");
                }
            }
        });
        bannerAdapter = new BannerAdapter(this, R.layout.item_banner_image);
        binding.bannerImage.setAdapter(bannerAdapter);
        // Auto-play is off, so the banner moves only when the user swipes.
        binding.bannerImage.setAutoPlay(false);
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorSelectorColor(mContext.getResources().getColor(R.color.red_CF2F2F));
        binding.bannerImage.setIndicator(indicatorView);

        //评价列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.rvEvaluationList.setLayoutManager(layoutManager);
        // Shows at most two comments; getCommentsList trims the response before handing it over.
        evaluationListAdapter = new EvaluationListAdapter(R.layout.item_evaluation_list);
        binding.rvEvaluationList.setAdapter(evaluationListAdapter);

        //评价等级
        GridItemDecoration line = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();

        binding.rvEvaluationLevel.addItemDecoration(line);
        // Four columns, so the five rating entries lay out as four on the first row and one on the
        // second.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        binding.rvEvaluationLevel.setLayoutManager(layoutManager1);

        evaluationLevelAdapter = new EvaluationLevelAdapter(R.layout.item_evaluation_level);
        binding.rvEvaluationLevel.setAdapter(evaluationLevelAdapter);
        // Without an id no request is sent and the page keeps its empty layout.
        if (!StringUtils.isEmpty(id)) {
            if (orderType.equals("1")) {
                binding.layoutDjs.setVisibility(View.GONE);
                getDetails();
            } else {
                // Seckill goods hide the cart entry and the add-to-cart button and show the
                // countdown block; regular goods hide the countdown.
                binding.layoutShopCar.setVisibility(View.GONE);
                binding.btnAddCart.setVisibility(View.GONE);
                binding.layoutDjs.setVisibility(View.VISIBLE);
                getMsDetails();
            }
            // The comment requests are built right after the detail request, so they use the id
            // from the intent, not the one a seckill response may later write.
            getCommentsNum();
            getCommentsList();
        }
        mRequestOptions = new RequestOptions().centerCrop();

        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // The watcher is built after the requests are queued; the banner click handler reads
        // iwHelper only when tapped, so it exists by then.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImageView, int pos, Uri uri, float animatedValue, int state) {
                        Log.e("IW", "onStateChangeUpdate [" + pos + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int state) {

                    }
                });

        binding.layoutKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat is opened with the shop member's nickname and id from the detail response;
                // both are null if no response has arrived.
                LogUtils.Longi("code2023", memberId + "---------------666666666----------" + nickname);
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, nickname, memberId, "");
            }
        });
    }

    /**
     * Loads the seckill detail by seckillId and fills the same views as getDetails, plus the
     * seckill price and the countdown. It does not set picture or the dimensions.
     */
    private void getMsDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SECKILL_GOODS_DETAILS)
                .addParam("seckillId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String imgs = jsonObject.getString("imgs");
                        if (!StringUtils.isEmpty(imgs)) {
                            // The images are stored as one comma-separated string; each piece
                            // becomes a banner page in the same order, for example "a,b" gives two
                            // pages.
                            String[] imgList = imgs.split(",");
                            // Cleared before refilling so a repeated response does not append
                            // duplicate pages.
                            stringList.clear();
                            for (int i = 0; i < imgList.length; i++) {
                                stringList.add(imgList[i]);
                            }
                            initBanner(stringList);
                        }
                        goodsName = jsonObject.getString("goodsName");
                        binding.textGoodsName.setText(goodsName);
                        shopId = jsonObject.getString("shopId");
                        String shopLogo = jsonObject.getString("shopLogo");
                        String shopName = jsonObject.getString("shopName");
                        memberId = jsonObject.getString("memberId");
                        nickname = jsonObject.getString("nickname");
                        LogUtils.Longi("code2023", memberId + "-------------------------" + nickname);

                        ImageUtils.getPic(shopLogo, binding.imageStoreLogo, mContext);
                        binding.textStoreName.setText(shopName);
                        String content = jsonObject.getString("content");

                        if (!StringUtils.isEmpty(content)) {
                            // Seckill content is rendered with fromHtml and is not bound to the
                            // context, unlike the regular-goods path.
                            RichText.fromHtml(content).into(binding.textRich);
                        }
                        binding.textPrice.setText(jsonObject.getString("price"));
                        id = jsonObject.getString("id");
                        binding.textSales.setText("月销" + ArithUtils.showNumber(jsonObject.getString("soldNum")));
                        binding.textMsj.setText("¥" + jsonObject.getString("seckillPrice"));
                        // The countdown can only start once endTime has arrived, so it is started
                        // from inside this callback.
                        endTime = jsonObject.getString("endTime");
                        getCountDownTime();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // An error response closes the page, since there is no detail to show.
                        finish();
                    }

                    // A network failure leaves the page as laid out, with no message.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Counts down from now to endTime in one-second ticks and writes hours, minutes and seconds
     * into three labels.
     */
    private void getCountDownTime() {
        long time = StringUtils.getStringToDate(endTime, "yyyy-MM-ddHH:mm:ss");
        long currentTimeMillis = System.currentTimeMillis();
        // A past endTime makes this zero or negative, so the timer has no time to count.
        long remainingMillis = time - currentTimeMillis;
        timer = new CountDownTimer(remainingMillis, 1000) {//remainingMillis是毫秒值
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds by
                // successive division. For example, 90061000 ms gives day 1, hour 1, minute 1 and
                // second 1.
                long day = millisUntilFinished / (1000 * 24 * 60 * 60); //单位天
                long hour = (millisUntilFinished - day * (1000 * 24 * 60 * 60)) / (1000 * 60 * 60);//单位时
                long minute = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60)) / (1000 * 60);//单位分
                long second = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;//单位秒
                // 满一天时，天数折算进小时显示
                String strHour = day >= 1 ? "" + (hour + 24 * day) : hour < 10 ? "0" + hour : "" + hour;
                // Minutes and seconds are always padded to two digits, so 1 shows as "01".
                String strMinute = minute < 10 ? "0" + minute : "" + minute;
                String strSecond = second < 10 ? "0" + second : "" + second;

                binding.textHour.setText("" + strHour);//时
                binding.textMinute.setText("" + strMinute);//分
                binding.textSecond.setText("" + strSecond);//秒
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    /**
     * Posts a single-item purchase confirmation for the current goods, with a fixed quantity of 1
     * and the current orderType. On success it opens ConfirmOrderActivity with the response as a
     * string, plus goodsId and shopId.
     */
    private void sendBuy() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SINGLE_BUY_CONFIRM)
                .addParam("goodsId", id)
                .addParam("orderType", orderType)
                .addParam("prodCount", 1)
                .addParam("addrId", 0)
                .addParam("couponId", "")
                .addParam("dvyType", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", String.valueOf(data));
                        bundle.putString("goodsId", id);
                        bundle.putString("shopId", shopId);
                        MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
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
     * Adds one unit of the current goods to the cart and shows the server's message on both
     * success and error.
     */
    private void sendAddCart() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_CART)
                .addParam("goodsId", id)
                .addParam("goodsNumber", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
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
     * Fetches the first page of comments with evaluateType "1" and shows at most the first two
     * records. When there are none, the list is hidden.
     */
    private void getCommentsList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_COMMENTS_LIST)
                .addParam("goodsId", id)
                .addParam("evaluateType", "1")
                .addParam("pageNo", 1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String records = jsonObject.getString("records");
                        List<EvaluationListBean> evaluationListBeans = JSONUtils.jsonString2Beans(records, EvaluationListBean.class);
                        if (evaluationListBeans.size() > 2) {
                            // subList(0, 2) keeps records 0 and 1, so five records show only the
                            // first two.
                            List<EvaluationListBean> evaluationList = evaluationListBeans.subList(0, 2);
                            evaluationListAdapter.setNewData(evaluationList);
                        } else if (evaluationListBeans.size() > 0) {
                            evaluationListAdapter.setNewData(evaluationListBeans);
                        } else {
                            // An empty result hides the list instead of leaving a blank area.
                            binding.rvEvaluationList.setVisibility(View.GONE);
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
     * Share image URL from the regular detail response's "pic" field; the share button needs it
     * non-empty.
     */
    private String picture;

    /**
     * Builds the five rating labels, each a fixed prefix followed by the server's count, and shows
     * them in the grid. The order is all, favourable, mediocre, negative, with pictures.
     */
    private void getCommentsNum() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_COMMENTS_NUM)
                .addParam("goodsId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String allCount = jsonObject.getString("allCount");
                        String favourableCount = jsonObject.getString("favourableCount");
                        String mediocreCount = jsonObject.getString("mediocreCount");
                        String negativeCount = jsonObject.getString("negativeCount");
                        String pictureCount = jsonObject.getString("pictureCount");
                        EvaluationLevelBean evaluationLevelBean = new EvaluationLevelBean();
                        // Each count is appended as returned, so a missing field is concatenated
                        // as "null".
                        evaluationLevelBean.setName("全部" + allCount);

                        EvaluationLevelBean evaluationLevelBean1 = new EvaluationLevelBean();
                        evaluationLevelBean1.setName("好评" + favourableCount);

                        EvaluationLevelBean evaluationLevelBean2 = new EvaluationLevelBean();
                        evaluationLevelBean2.setName("中评" + mediocreCount);

                        EvaluationLevelBean evaluationLevelBean3 = new EvaluationLevelBean();
                        evaluationLevelBean3.setName("差评" + negativeCount);

                        EvaluationLevelBean evaluationLevelBean4 = new EvaluationLevelBean();
                        evaluationLevelBean4.setName("有图" + pictureCount);

                        // The entries are appended to the shared field rather than a new list, in
                        // the fixed order the grid displays.
                        list.add(evaluationLevelBean);
                        list.add(evaluationLevelBean1);
                        list.add(evaluationLevelBean2);
                        list.add(evaluationLevelBean3);
                        list.add(evaluationLevelBean4);
                        evaluationLevelAdapter.setNewData(list);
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
     * Loads the regular goods detail by goodId. It fills the banner, the shop info, the rich
     * content, the price, the sales and stock labels, the dimensions and picture.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GOODS_DETAILS)
                .addParam("goodId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String imgs = jsonObject.getString("imgs");
                        if (!StringUtils.isEmpty(imgs)) {
                            String[] imgList = imgs.split(",");
                            stringList.clear();
                            for (int i = 0; i < imgList.length; i++) {
                                stringList.add(imgList[i]);
                            }
                            initBanner(stringList);
                        }
                        goodsName = jsonObject.getString("goodsName");
                        binding.textGoodsName.setText(goodsName);
                        shopId = jsonObject.getString("shopId");
                        String shopLogo = jsonObject.getString("shopLogo");
                        String shopName = jsonObject.getString("shopName");
                        memberId = jsonObject.getString("memberId");
                        nickname = jsonObject.getString("nickname");
                        LogUtils.Longi("code2023", memberId + "-------------------------" + nickname);
                        ImageUtils.getPic(shopLogo, binding.imageStoreLogo, mContext);
                        binding.textStoreName.setText(shopName);
                        String content = jsonObject.getString("content");
                        if (!StringUtils.isEmpty(content)) {
                            // The rich text is bound to this context with borders off;
                            // RichText.clear in onDestroy releases that binding.
                            RichText.from(content)
                                    .bind(mContext)
                                    .showBorder(false) // 图片显示边框
                                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                    .into(binding.textRich);
                        }
                        binding.textPrice.setText(jsonObject.getString("price"));

                        height = jsonObject.getString("height");
                        length = jsonObject.getString("length");
                        width = jsonObject.getString("width");
                        // ArithUtils formats the raw sold and stock counts before the label prefix
                        // is added.
                        binding.textSales.setText("月销" + ArithUtils.showNumber(jsonObject.getString("soldNum")));
                        binding.textStock.setText("库存" + ArithUtils.showNumber(jsonObject.getString("totalStocks")));
                        picture = jsonObject.getString("pic");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As on the seckill path, an error response closes the page.
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Converts each banner URL to a Uri in the same order, so banner position i opens image i in
     * the viewer. A null or empty input returns an empty list.
     */
    public List<Uri> getImageUriList(List<String> bannerData) {
        List<Uri> uriList = new ArrayList<>();
        if (bannerData != null && bannerData.size() > 0) {
            for (String str : bannerData) {
                uriList.add(Uri.parse(str));
            }
        }
        return uriList;
    }

    /**
     * Replaces the banner data and registers a tap handler that opens the full-screen viewer at
     * the tapped page.
     */
    private void initBanner(List<String> bannerData) {
        bannerAdapter.setNewData(bannerData);
        // The Uri list is built once per call and captured by the handler, so a later call
        // replaces both data and handler together.
        final List<Uri> uriList = getImageUriList(bannerData);
        bannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the image child open the viewer; other child views are ignored.
                if (view.getId() == R.id.bannerImg) {
                    Log.i("code", position + "----------------index----------");
                    iwHelper.show(uriList, position);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views of a destroyed activity; the
        // timer is null when no seckill response arrived.
        if (timer != null) {
            timer.cancel();
        }
        // Releases the RichText state tied to this context, matching the bind(mContext) call in
        // getDetails.
        RichText.clear(mContext);
    }

}
