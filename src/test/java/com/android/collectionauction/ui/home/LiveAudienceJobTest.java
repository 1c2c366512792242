/*
 * Runs an anchor and a viewer in one test against the same backend. The anchor goes live from
 * StartLiveActivity, and backend calls then add goods to the room, shelve one of them and start an
 * auction, all before the viewer's screens open. The viewer finds the room in the live list, and
 * each viewer action is checked on the anchor's screen or through a backend call. The test signs
 * in again as the anchor before working the anchor's bid list and mute, then back as the viewer
 * before sending again. The main looper's clock is advanced by hand before the anchor's auction
 * check and after the room ends.
 */
package com.android.collectionauction.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.LiveRooms;
import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.activity.StartLiveActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.LiveRoomListActivity;
import com.android.collectionauction.ui.home.activity.ShopCarActivity;
import com.android.collectionauction.ui.home.bean.LiveRoomListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.ui.ShowLiveAudienceActivity;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A viewer opens a live room from the home tab's live icon: the stream plays, the goods on the shelf
 * lead to the goods page and into the cart, a bid reaches the anchor's bid list, barrage and a gift reach the anchor's
 * room (until the anchor mutes the viewer), and the won auction is paid through the payment stand-in, unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceJobTest {

    @Test
    public void viewerWatchesBuysBidsSendsGiftsAndPaysTheWonLot() throws Exception {
        TestBackend.start();
        String anchorToken = LiveRooms.signIn("13800000005");
        StartLiveActivity anchor = Robolectric.buildActivity(StartLiveActivity.class).setup().get();
        anchor.findViewById(R.id.textSetTitle).performClick();
        // The room title is typed into the input that the title tap opens, and the room is later
        // found by that title.
        LiveRooms.enterText("玉器夜场");
        anchor.findViewById(R.id.btnStartLive).performClick();
        // The sell-goods layout appearing marks the live screen as started.
        TestBackend.await(() -> anchor.findViewById(R.id.layoutSellGoods) != null);
        JSONObject room = LiveRooms.liveRoom(anchorToken, "玉器夜场");
        String roomId = room.getString("id");
        // Goods 2001 and 2002 join the room. The first record of the status 0 list, the bowl, is
        // then switched with type 1, and an auction on goods 2003 is started with time 600.
        TestBackend.call(NetUrlUtils.ROOM_ADD_GOODS, anchorToken, "roomId", roomId, "goodsIds", "2001,2002,");
        String bowl = ((JSONObject) TestBackend.call(TCConstants.ROOM_GOODS_LIST, anchorToken, "roomId", roomId, "status", "0"))
                .getJSONArray("records").getJSONObject(0).getString("id");
        TestBackend.call(TCConstants.ROOM_GOODS_SXJ, anchorToken, "roomGoodsId", bowl, "type", "1");
        TestBackend.call(TCConstants.ROOM_START_AUCTION, anchorToken, "roomId", roomId, "goodsId", "2003", "time", "600");

        String viewerToken = LiveRooms.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_live).performClick();
        // The intent started by the live icon is used to build the room list.
        LiveRoomListActivity list = Robolectric.buildActivity(LiveRoomListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rooms = list.findViewById(R.id.rvRoomList);
        BaseQuickAdapter<?, ?> roomAdapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();
        TestBackend.await(() -> roomAdapter.getData().size() > 0);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        // The list can hold more rooms than this one, so the row to click is found by room id.
        for (int i = 0; i < roomAdapter.getData().size(); i++) {
            if (roomId.equals(((LiveRoomListBean) roomAdapter.getData().get(i)).getId())) {
                LiveRooms.row(rooms, i).performClick();
            }
        }
        ShowLiveAudienceActivity watch = Robolectric.buildActivity(ShowLiveAudienceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The placeholder image hides once playback starts, and the player must be playing the
        // room's pull URL.
        TestBackend.await(() -> watch.findViewById(R.id.imagePlayer).getVisibility() == View.GONE);
        assertEquals(room.getString("pullUrl"), ((TUIPlayerView) watch.findViewById(R.id.playerView)).getPlayingUrl());
        assertEquals("玉器夜场", ((TextView) watch.findViewById(R.id.textRoomName)).getText().toString());

        // The goods on the shelf (not the one off it) open the goods page; the cart opens the cart.
        watch.findViewById(R.id.imageGoodsList).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        RecyclerView goodsList = goods.findViewById(R.id.rvGoodsList);
        LiveRooms.rows(goodsList, 1);
        assertTrue(Screens.texts(LiveRooms.row(goodsList, 0)).contains("青花缠枝莲纹碗"));
        LiveRooms.row(goodsList, 0).findViewById(R.id.btnQqg).performClick();
        // The goods-page start is read from the list activity's shadow, not from the watch
        // screen's.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2001", details.getStringExtra("id"));
        GoodsDetailsActivity bowlPage = Robolectric.buildActivity(GoodsDetailsActivity.class, details).setup().get();
        TestBackend.await(() -> "青花缠枝莲纹碗".contentEquals(((TextView) bowlPage.findViewById(R.id.textGoodsName)).getText()));
        bowlPage.findViewById(R.id.btnAddCart).performClick();
        TestBackend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog's cart entry starts the cart screen, which is also read from the list's
        // shadow.
        goods.findViewById(R.id.layoutGwc).performClick();
        assertEquals(ShopCarActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        goods.dismiss();

        // A bid at the price plus the step.
        TextView bid = watch.findViewById(R.id.textCj);
        TestBackend.await(() -> bid.getVisibility() == View.VISIBLE);
        // The bid button offers the current price plus the step, ¥310, and one tap places that
        // bid.
        assertTrue(bid.getText().toString().startsWith("出价 ¥310"));
        bid.performClick();
        TestBackend.await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));

        // Barrage (an empty one refused) and a gift, seen in the anchor's room.
        watch.findViewById(R.id.textSendBarrage).performClick();
        // An empty barrage is refused with a toast, and nothing is added to the anchor's lines.
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        ((EditText) watch.findViewById(R.id.editBarrage)).setText("这碗包老吗");
        watch.findViewById(R.id.textSendBarrage).performClick();
        ViewGroup anchorBarrage = anchor.findViewById(R.id.layoutBarrage);
        // The anchor's barrage area gains one line: the viewer's name and the text, joined by a
        // full-width colon.
        TestBackend.await(() -> anchorBarrage.getChildCount() == 1);
        assertEquals("藏友小王：这碗包老吗", ((TextView) anchorBarrage.getChildAt(0)).getText().toString());
        watch.findViewById(R.id.textGift).performClick();
        // Waiting for a dialog other than the goods one makes sure the gift dialog has opened
        // before its grid is read.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != goods);
        Dialog gifts = ShadowDialog.getLatestDialog();
        ((ViewGroup) gifts.findViewById(R.id.gvGift)).getChildAt(0).performClick();
        gifts.findViewById(R.id.textSend).performClick();
        TestBackend.await(() -> anchorBarrage.getChildCount() == 2);
        assertEquals("藏友小王：送出 鲜花", ((TextView) anchorBarrage.getChildAt(1)).getText().toString());
        // The viewer's gift balance stands at 90 after the flower is sent.
        assertEquals(90, ((JSONObject) TestBackend.call(TCConstants.GIFT_LIST, viewerToken)).getIntValue("balance"));

        // The anchor's bid list shows the bid; the anchor mutes the viewer, whose barrage is then refused.
        LiveRooms.signIn("13800000005");
        // Idling the main looper by three seconds of clock lets the anchor screen's delayed work
        // run before the auction button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.await(() -> anchor.findViewById(R.id.textAuction).getVisibility() == View.VISIBLE);
        anchor.findViewById(R.id.textAuction).performClick();
        RecyclerView bids = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        LiveRooms.rows(bids, 1);
        // The bid list's only row names the viewer at ¥310.
        assertEquals("藏友小王", ((TextView) LiveRooms.row(bids, 0).findViewById(R.id.textName)).getText().toString());
        assertEquals("¥310", ((TextView) LiveRooms.row(bids, 0).findViewById(R.id.textPrice)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the viewer's first barrage line opens a dialog whose mute action confirms with a
        // toast.
        anchorBarrage.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textJy).performClick();
        TestBackend.await(() -> "已禁言".equals(ShadowToast.getTextOfLatestToast()));
        LiveRooms.signIn("13800000001");
        ((EditText) watch.findViewById(R.id.editBarrage)).setText("为什么");
        watch.findViewById(R.id.textSendBarrage).performClick();
        TestBackend.await(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // The refused barrage leaves the anchor's lines at two.
        assertEquals(2, anchorBarrage.getChildCount());

        // The live ends: the viewer won the lot and pays; the payment service answers unpaid.
        TestBackend.call(TCConstants.END_LIVE_ROOM, anchorToken, "roomId", roomId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textPrice) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("祝贺:藏友小王", ((TextView) result.findViewById(R.id.textName)).getText().toString());
        assertEquals("¥310", ((TextView) result.findViewById(R.id.textPrice)).getText().toString());
        // Paying from the result dialog opens a pay dialog. Alipay is chosen, and the failure
        // toast says the order stays unpaid.
        result.findViewById(R.id.btnPay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.layoutAliPay).performClick();
        pay.findViewById(R.id.textConfirm).performClick();
        TestBackend.await(() -> "支付失败：支付宝暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The room info's auction record names member 1001 with order status 0, and the watch
        // screen's pay button stays visible for another try.
        JSONObject auction = ((JSONObject) TestBackend.call(TCConstants.ROOM_INFO, viewerToken, "roomId", roomId)).getJSONObject("auction");
        assertEquals("1001", auction.getString("memberId"));
        assertEquals("0", auction.getString("orderStatus"));
        assertEquals(View.VISIBLE, watch.findViewById(R.id.btnPay).getVisibility());
    }
}
