/*
 * Plays one room's stream, joins the room's IM group for barrage, and asks the backend for the
 * room's auction every REFRESH_TIME while the screen is in front. onResume starts that loop:
 * getRoomInfo fetches, showAuction switches the auction panels and refills the auction fields, and
 * nextRefresh schedules the next fetch; onPause stops it. The bid button, bid list, pay button and
 * pay dialogs all read the fields set by the last showAuction, so they act on the last fetch, not
 * on live values. A gift is charged by the backend first and is announced in the IM group only
 * after that succeeds.
 */
package com.tencent.liteav.showlive.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.LayoutAudienceRoomBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.PayUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoom;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.common.GiftListBean;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.liteav.showlive.ui.dialog.AuctionResultDialog;
import com.tencent.liteav.showlive.ui.dialog.BidListDialog;
import com.tencent.liteav.showlive.ui.dialog.GiftDialog;
import com.tencent.liteav.showlive.ui.dialog.SailGoodsDialog;
import com.tencent.liteav.showlive.ui.dialog.SelectPaytypeDialog;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuibarrage.core.TUIBarrageExtension;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;

/**
 * 观众直播间: watches one room, lists its goods, bids in the room's live auction, and sends barrage and
 * gifts to the room's IM group. Goods, cart, recharge and order taps go back to the app through the
 * listener held by IMRoomManager.
 */
public class ShowLiveAudienceActivity extends AppCompatActivity {

    /**
     * How often the room asks for its auction while it is in front, in milliseconds.
     */
    private static final long REFRESH_TIME = 3000;

    /**
     * Bound to the included layout R.id.layoutAudienceRoom, not to the whole content view, so the
     * other views are looked up with findViewById.
     */
    private LayoutAudienceRoomBinding binding;
    private TextView textAnchorName;
    /**
     * Sent as the roomId parameter of every room request, the gift request and the goods dialog.
     */
    private String roomId;
    private String roomNo;
    /**
     * Filled from the intent's "ownerId" extra; it is passed to IMRoom as the sender's id, and
     * showAuction compares it with the winner's memberId to decide whether the pay button shows.
     */
    private String userId;
    private TUIPlayerView playerView;
    private IMRoom imRoom;
    private LinearLayout layoutBarrage;
    /**
     * Registered with TUICore under the barrage object key in initView.
     */
    private final TUIBarrageExtension barrageExtension = new TUIBarrageExtension();

    /**
     * Set by showAuction on each fetch that returns an auction, and null until then; the bid list,
     * the bid request and the pay call send it.
     */
    private String auctionId;
    /**
     * The price the pay dialog shows, taken from the last fetch.
     */
    private String currentPrice;
    /**
     * Next bid, worked out in showAuction only while the auction is running; sendAuction posts it
     * unchanged.
     */
    private String bidPrice;
    /**
     * orderId and orderNumber are filled only from an ended auction; the pay button sends orderId
     * and the pay dialog sends orderNumber.
     */
    private String orderId;
    private String orderNumber;
    /**
     * Set while this room has seen the auction running, so its result is shown once, when it ends.
     */
    private String runningAuctionId;

    /**
     * Main-looper handler, so getRoomInfo and the view updates in its callback start on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by nextRefresh: a response that arrives after onPause sees false and schedules nothing
     * more.
     */
    private boolean resumed;
    /**
     * One shared Runnable instance, so removeCallbacks can find and drop the waiting fetch.
     */
    private final Runnable refreshRoom = new Runnable() {
        @Override
        public void run() {
            getRoomInfo();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_live_audience);
        // The binding must exist before initView, which uses it to hide the auction panels and
        // attach click handlers.
        binding = LayoutAudienceRoomBinding.bind(findViewById(R.id.layoutAudienceRoom));
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        roomId = intent.getStringExtra("id");
        roomNo = intent.getStringExtra("roomNo");
        // The "ownerId" extra goes into userId, which both the IM sender id and the win check use.
        userId = intent.getStringExtra("ownerId");

        TextView textRoomName = findViewById(R.id.textRoomName);
        textRoomName.setText(intent.getStringExtra("roomName"));
        textAnchorName = findViewById(R.id.textAnchorName);
        textAnchorName.setText("房间号 " + roomNo);

        // Playback starts before the IM join and does not depend on it.
        startPlay(intent.getStringExtra("pullUrl"), intent.getStringExtra("cover"));
        //弹幕
        TUICore.registerExtension(TUIBarrageExtension.OBJECT_TUI_BARRAGE, barrageExtension);
        layoutBarrage = findViewById(R.id.layoutBarrage);
        // The group id comes from the intent; name and photo come from the saved profile and
        // travel in each barrage's extInfo. Received barrage is appended through addBarrage.
        imRoom = new IMRoom(intent.getStringExtra("groupId"), userId, MyApplication.mPreferenceProvider.getUserName(),
                MyApplication.mPreferenceProvider.getPhoto(), new IMRoom.Listener() {
            @Override
            public void onBarrage(String userId, String userName, String message) {
                addBarrage(userName, message);
            }
        });
        // Join failures only show a toast; for example, a group that is gone comes back through
        // IMRoom as "直播已结束".
        imRoom.enter(new IMRoom.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(ShowLiveAudienceActivity.this, msg);
            }
        });

        // All auction views start hidden; the first showAuction decides which to show.
        binding.layoutAuctionReady.setVisibility(View.GONE);
        binding.textCj.setVisibility(View.GONE);
        binding.layoutAuctionEnd.setVisibility(View.GONE);
        binding.btnPay.setVisibility(View.GONE);

        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imageGoodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsList();
            }
        });
        //出价记录
        binding.layoutAuctionReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bid records of the auctionId from the last fetch.
                new BidListDialog(ShowLiveAudienceActivity.this, auctionId).show();
            }
        });
        //出价
        binding.textCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bid button only shows while the auction is running, so bidPrice has been set
                // by then.
                sendAuction();
            }
        });
        binding.getRoot().findViewById(R.id.textSendBarrage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBarrage();
            }
        });
        binding.getRoot().findViewById(R.id.textGift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGifts();
            }
        });
        //竞得拍品，去订单支付
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visible only for the winner of an ended auction, so orderId is the one from that
                // fetch.
                IMRoomManager.getInstance().getClickListener().setClickOrderXq(orderId);
            }
        });
    }

    /**
     * The cover shows until the player reports that it plays the stream.
     */
    private void startPlay(String pullUrl, String cover) {
        final ImageView imageCover = findViewById(R.id.imagePlayer);
        ImageLoader.loadImage(this, imageCover, cover);
        playerView = findViewById(R.id.playerView);
        // Hides the cover when playing starts and shows it again when playing stops, so a stalled
        // stream shows the cover.
        playerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayStarted(TUIPlayerView playView, String url) {
                Log.i("code2022", "play " + url);
                imageCover.setVisibility(View.GONE);
            }

            @Override
            public void onPlayStoped(TUIPlayerView playView, String url) {
                imageCover.setVisibility(View.VISIBLE);
            }
        });
        // Start is called after the listener is set, so the first start event is not missed.
        playerView.startPlay(pullUrl);
    }

    /**
     * Each line adds one white 13sp TextView "name：message" to layoutBarrage; lines are kept,
     * never removed here.
     */
    private void addBarrage(String userName, String message) {
        TextView line = new TextView(this);
        line.setTextColor(Color.WHITE);
        line.setTextSize(13);
        line.setText(userName + "：" + message);
        layoutBarrage.addView(line);
    }

    //弹幕
    private void sendBarrage() {
        final EditText editBarrage = findViewById(R.id.editBarrage);
        // The text is trimmed first, so input of only spaces counts as empty and is rejected with
        // a toast.
        final String message = editBarrage.getText().toString().trim();
        if (StringUtils.isEmpty(message)) {
            ToastUtils.show(this, "请输入弹幕内容");
            return;
        }
        // Passing null as giftImage marks this as a plain barrage, not a gift.
        imRoom.sendBarrage(message, null, new IMRoom.Callback() {
            @Override
            public void onSuccess() {
                // The own line is added only on success, since the IM server does not echo it; on
                // failure the text stays in the box for another try.
                editBarrage.setText("");
                addBarrage(MyApplication.mPreferenceProvider.getUserName(), message);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(ShowLiveAudienceActivity.this, msg);
            }
        });
    }

    //礼物
    private void showGifts() {
        // The response gives "records", the gift rows, and "balance", read with getIntValue, which
        // gives 0 when the key is missing.
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.GIFT_LIST)
                .get()
                .build()
                .enqueue(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        List<GiftListBean> gifts = JSONUtils.jsonString2Beans(jsonObject.getString("records"), GiftListBean.class);
                        final GiftDialog giftDialog = new GiftDialog(ShowLiveAudienceActivity.this, gifts, jsonObject.getIntValue("balance"));
                        giftDialog.setOnClickListener(new GiftDialog.OnClick() {
                            @Override
                            public void send(GiftListBean gift) {
                                // The dialog is closed before the backend call, so a second tap
                                // cannot send the same gift twice from it.
                                giftDialog.dismiss();
                                sendGift(gift);
                            }

                            @Override
                            public void recharge() {
                                giftDialog.dismiss();
                                // Recharge goes to the app's screen through the listener held by
                                // IMRoomManager.
                                IMRoomManager.getInstance().getClickListener().setRecharge();
                            }
                        });
                        giftDialog.show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                    }

                    // Network failures show nothing; only backend errors show a toast.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * The backend takes the gift's beans; the gift then goes to the room as a barrage with its picture.
     */
    private void sendGift(final GiftListBean gift) {
        // The backend charges the gift first; the barrage goes out only after that succeeds, so a
        // failed charge announces nothing.
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.SEND_GIFT)
                .addParam("roomId", roomId)
                .addParam("giftId", gift.getId())
                .post()
                .build()
                .enqueue(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // For example a gift named "火箭" is shown as "送出 火箭", and its picture
                        // travels as giftImage.
                        final String message = "送出 " + gift.getGiftName();
                        imRoom.sendBarrage(message, gift.getPicture(), new IMRoom.Callback() {
                            @Override
                            public void onSuccess() {
                                // Shown only after the IM send succeeds; if it fails the gift has
                                // still been charged and a toast tells why.
                                addBarrage(MyApplication.mPreferenceProvider.getUserName(), message);
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumed is set before the fetch, so that fetch's response schedules the next one.
        resumed = true;
        getRoomInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Drops the waiting fetch; a request already sent may still return, but nextRefresh then
        // sees resumed false.
        handler.removeCallbacks(refreshRoom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops and the room quits the IM group, which also removes its message listener.
        playerView.stopPlay();
        imRoom.exit();
    }

    /**
     * Asks again after REFRESH_TIME while the room is in front; at most one ask is waiting.
     */
    private void nextRefresh() {
        // Removing first keeps at most one fetch waiting, even when two responses arrive close
        // together, such as the loop's fetch and the one after a bid.
        handler.removeCallbacks(refreshRoom);
        if (resumed) {
            handler.postDelayed(refreshRoom, REFRESH_TIME);
        }
    }

    private void getRoomInfo() {
        // Each response, success, error or network failure, ends in nextRefresh, so the loop keeps
        // running after a failed fetch.
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_INFO)
                .addParam("roomId", roomId)
                .get()
                .build()
                .enqueue(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // The anchor's nickname is prefixed to the room number shown since
                        // initView.
                        textAnchorName.setText(jsonObject.getString("nickname") + "  房间号 " + roomNo);
                        // auction may be null here, which showAuction handles by hiding every
                        // auction view.
                        showAuction(jsonObject.getJSONObject("auction"));
                        nextRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        nextRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        nextRefresh();
                    }
                });
    }

    /**
     * auction is the room's latest live auction, or null when the anchor has started none. Status
     * "1" is running; any other status has ended, and memberId is then the winner (empty if nobody
     * bid).
     */
    private void showAuction(JSONObject auction) {
        // With no auction, all four auction views are hidden and the fields keep their last
        // values.
        if (auction == null) {
            binding.layoutAuctionReady.setVisibility(View.GONE);
            binding.textCj.setVisibility(View.GONE);
            binding.layoutAuctionEnd.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            return;
        }
        auctionId = auction.getString("id");
        currentPrice = auction.getString("currentPrice");
        // Only status "1" shows the bid views; runningAuctionId records that this screen saw this
        // auction running.
        if ("1".equals(auction.getString("status"))) {
            runningAuctionId = auctionId;
            // The next bid is the current price plus one markup step.
            bidPrice = new BigDecimal(currentPrice).add(new BigDecimal(auction.getString("stairPrice"))).toPlainString();
            // surplusTime is shown as received, so the seconds left move in REFRESH_TIME steps.
            binding.textCj.setText("出价 ¥" + bidPrice + "（剩余" + auction.getString("surplusTime") + "秒）");
            binding.layoutAuctionReady.setVisibility(View.VISIBLE);
            binding.textCj.setVisibility(View.VISIBLE);
            binding.layoutAuctionEnd.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
        } else {
            String winnerId = auction.getString("memberId");
            // An empty userId never wins, even when winnerId is also empty.
            boolean win = !StringUtils.isEmpty(userId) && userId.equals(winnerId);
            orderId = auction.getString("orderId");
            orderNumber = auction.getString("orderNumber");
            binding.layoutAuctionReady.setVisibility(View.GONE);
            binding.textCj.setVisibility(View.GONE);
            binding.layoutAuctionEnd.setVisibility(View.VISIBLE);
            // The pay button shows on every fetch for the winner, even if the screen opened after
            // the auction ended.
            binding.btnPay.setVisibility(win ? View.VISIBLE : View.GONE);
            // The result dialog shows only when this screen saw the auction running; clearing
            // runningAuctionId keeps later fetches from showing it again, and an auction with no
            // winner shows no dialog.
            if (auctionId.equals(runningAuctionId)) {
                runningAuctionId = null;
                if (!StringUtils.isEmpty(winnerId)) {
                    // The whole auction object goes to the dialog as JSON; the role is "yh" for
                    // the winner and empty for others.
                    showAuctionResult(auction.toJSONString(), win ? "yh" : "");
                }
            }
        }
    }

    private void showAuctionResult(String data, String role) {
        final AuctionResultDialog resultDialog = new AuctionResultDialog(this, data, role);
        resultDialog.setOnClickListener(new AuctionResultDialog.OnClick() {
            @Override
            public void confirm() {
                resultDialog.dismiss();
                // Confirming the result leads straight to the payment type choice.
                showPayType();
            }
        });
        resultDialog.show();
    }

    private void showPayType() {
        // The dialog gets currentPrice from the last fetch as the price to pay.
        final SelectPaytypeDialog payDialog = new SelectPaytypeDialog(this, currentPrice);
        payDialog.setOnClickListener(new SelectPaytypeDialog.OnClick() {
            @Override
            public void confirm(String type) {
                payDialog.dismiss();
                // The chosen type goes to PayUtils with the order number and auction id from the
                // last ended fetch.
                PayUtils.getPayUtils().toPay(ShowLiveAudienceActivity.this, type, orderNumber, auctionId);
            }

            @Override
            public void setDismiss() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    //出价
    private void sendAuction() {
        // Posts the auctionId and the bidPrice worked out at the last fetch.
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_AUCTION_BID)
                .addParam("id", auctionId)
                .addParam("price", bidPrice)
                .post()
                .build()
                .enqueue(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                        // A successful bid fetches at once, so the new price and next bid show
                        // without waiting for the timer.
                        getRoomInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void showGoodsList() {
        // The goods dialog loads the room's goods by roomId.
        SailGoodsDialog goodsDialog = new SailGoodsDialog(this, roomId);
        goodsDialog.setOnClickListener(new SailGoodsDialog.OnClick() {
            @Override
            public void seGwc() {
                // The cart screen opens in the app through IMRoomManager's listener.
                IMRoomManager.getInstance().getClickListener().setClickShopCar();
            }

            @Override
            public void setKf() {
                // DoingOnClick has no customer-service entry, so the room has nowhere to send this.
            }

            @Override
            public void setAddGwc(String id) {
                // Adding to cart stays in the room; only its result toast shows.
                addShopCar(id);
            }

            @Override
            public void setQqg(String id) {
                // The goods id from the dialog goes to the app's goods detail screen.
                IMRoomManager.getInstance().getClickListener().setClickXq(id);
            }
        });
        goodsDialog.show();
    }

    //加入购物车
    private void addShopCar(String goodsId) {
        // Each tap adds one unit of the goods.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_CART)
                .addParam("goodsId", goodsId)
                .addParam("goodsNumber", 1)
                .post()
                .build()
                .enqueue(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(ShowLiveAudienceActivity.this, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * The app's screens the room opens, set through IMRoomManager.setClickListener before the room
     * starts.
     */
    public interface DoingOnClick {
        /**
         * Opens the app's goods detail for the id the goods dialog passes to setQqg.
         */
        void setClickXq(String goodsId);

        void setClickShopCar();

        void getData();

        /**
         * Called from the gift dialog's recharge action, including when the balance can't pay a
         * gift.
         */
        void setRecharge();

        /**
         * Opens the order for the auction this viewer won.
         */
        void setClickOrderXq(String orderId);
    }
}
