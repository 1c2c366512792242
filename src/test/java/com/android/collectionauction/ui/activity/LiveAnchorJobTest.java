/*
 * Drives one anchor session end to end through real screen clicks and checks each step against the
 * backend by calling its endpoints directly. Screen changes are read from Robolectric's shadows:
 * started intents are built into the next activity, and the latest dialog is taken as the sheet
 * just opened. Every wait goes through TestBackend.await, which keeps idling the main looper until
 * HTTP replies have landed. The room id, auction id and tokens read early on are reused by the
 * later direct calls, so the steps must run in this order.
 */
package com.android.collectionauction.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.LiveRooms;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.widget.dialog.DialogRelease;
import com.tencent.liteav.showlive.ui.LiveEndActivity;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A shop owner goes live from the release button: title, notice and goods, the anchor room pushing its
 * stream, goods put on the shelf and added, a live auction with a duration, the notice changed; a viewer visits
 * and bids; ending the live shows the room's stats.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorJobTest {

    @Test
    public void shopOwnerGoesLiveSellsAuctionsAndEnds() throws Exception {
        // Forces TestBackend's static setup, which points the app's base URL at the server before
        // any screen loads NetUrlUtils.
        TestBackend.start();
        String token = LiveRooms.signIn("13800000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutRelease).performClick();
        DialogRelease release = (DialogRelease) ShadowDialog.getLatestDialog();
        Field shopowner = DialogRelease.class.getDeclaredField("isShopowner");
        shopowner.setAccessible(true);
        // The sheet's private isShopowner field is read by reflection, and the start-live option
        // is tapped only once it equals the string "1", so the tap happens with the sheet in its
        // shop-owner state.
        TestBackend.await(() -> "1".equals(read(shopowner, release)));
        release.findViewById(R.id.layoutStartLive).performClick();
        StartLiveActivity start = Robolectric.buildActivity(StartLiveActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Pressing start with no title set must be refused with a toast and start nothing.
        start.findViewById(R.id.btnStartLive).performClick();
        assertEquals("请设置直播标题", ShadowToast.getTextOfLatestToast());
        start.findViewById(R.id.textSetTitle).performClick();
        LiveRooms.enterText("周末瓷器专场");
        start.findViewById(R.id.layoutNotice).performClick();
        LiveRooms.enterText("今晚八点开拍");
        start.findViewById(R.id.textEnterGoodsList).performClick();
        LiveRooms.pickGoods("青花缠枝莲纹碗");
        assertEquals("已选择1件商品", ((TextView) start.findViewById(R.id.textEnterGoodsList)).getText().toString());
        start.findViewById(R.id.btnStartLive).performClick();
        // The seller controls exist only once the room has started, so their view appearing marks
        // the switch into the anchor room.
        TestBackend.await(() -> start.findViewById(R.id.layoutSellGoods) != null);
        // The room is looked up on the backend by its title; its id keys every later shelf,
        // auction and room-info call.
        JSONObject room = LiveRooms.liveRoom(token, "周末瓷器专场");
        String roomId = room.getString("id");
        TestBackend.await(() -> "直播中 · 周末瓷器专场".equals(((TextView) start.findViewById(R.id.textLiveState)).getText().toString()));
        TUIPusherView pusher = start.findViewById(R.id.anchor_pusher_view);
        // The pusher must be streaming to exactly the push URL the backend issued for this room.
        assertEquals(room.getString("pushUrl"), pusher.getPushingUrl());
        assertEquals("今晚八点开拍", room.getString("notice"));

        // 直播商品: the goods picked before going live wait off the shelf; 上架 puts it on, 藏品管理 adds another.
        start.findViewById(R.id.layoutSellGoods).performClick();
        Dialog sell = ShadowDialog.getLatestDialog();
        RecyclerView goods = sell.findViewById(R.id.rvGoodsList);
        LiveRooms.rows(goods, 1);
        // Tapping 上架 on the single pre-picked row (goods 2001) moves it to the list queried with
        // status "1"; goods added afterwards (2002) appear under status "0".
        LiveRooms.row(goods, 0).findViewById(R.id.btnSj).performClick();
        TestBackend.await(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2001", shelf(token, roomId, "1").getJSONArray("records").getJSONObject(0).getString("goodsId"));
        sell.findViewById(R.id.textCpGl).performClick();
        LiveRooms.pickGoods("和田玉平安扣");
        TestBackend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2002", shelf(token, roomId, "0").getJSONArray("records").getJSONObject(0).getString("goodsId"));
        sell.dismiss();

        // 发起竞拍: one lot, then how long it runs.
        start.findViewById(R.id.layoutAddPp).performClick();
        LiveRooms.pickGoods("紫砂石瓢壶");
        Dialog time = ShadowDialog.getLatestDialog();
        RecyclerView times = time.findViewById(R.id.rvTime);
        // The duration picker has 61 rows, and the second is chosen; the backend's surplusTime
        // must then lie in 51..60, so a short delay before the read still passes.
        LiveRooms.rows(times, 61);
        LiveRooms.row(times, 1).performClick();
        time.findViewById(R.id.textConfirm).performClick();
        TestBackend.await(() -> "竞拍中：紫砂石瓢壶 ¥300 出价0次".equals(((TextView) start.findViewById(R.id.textAuction)).getText().toString()));
        JSONObject auction = ((JSONObject) TestBackend.call(TCConstants.ROOM_INFO, token, "roomId", roomId)).getJSONObject("auction");
        assertTrue(auction.getIntValue("surplusTime") > 50 && auction.getIntValue("surplusTime") <= 60);

        start.findViewById(R.id.textEditNotice).performClick();
        LiveRooms.enterText("明晚八点继续");
        // Saving the notice closes the edit dialog, so a latest dialog that is no longer showing
        // marks the save as done before the backend is read.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("明晚八点继续", LiveRooms.liveRoom(token, "周末瓷器专场").getString("notice"));

        // A viewer comes in and bids; the anchor room shows the bid at its next look.
        String viewer = LiveRooms.token("13900000071");
        // The viewer enters the room before bidding; the end screen later expects one watcher and
        // one order, matching this single visit and bid.
        TestBackend.call(TCConstants.ROOM_INFO, viewer, "roomId", roomId);
        TestBackend.call(TCConstants.ROOM_AUCTION_BID, viewer, "id", auction.getString("id"), "price", "310");
        // Moves the main looper's clock three seconds ahead so delayed work the anchor room has
        // posted can run and pick up the ¥310 bid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.await(() -> "竞拍中：紫砂石瓢壶 ¥310 出价1次".equals(((TextView) start.findViewById(R.id.textAuction)).getText().toString()));

        start.findViewById(R.id.layoutClose).performClick();
        TestBackend.await(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LiveEndActivity.class.getName(), next.getComponent().getClassName());
        LiveEndActivity end = Robolectric.buildActivity(LiveEndActivity.class, next).setup().get();
        assertEquals("1", text(end, R.id.textWatcherNum));
        assertEquals("1", text(end, R.id.textOrderNum));
        assertEquals("0", text(end, R.id.textXzGz));
        // The session lasted under a minute, so only the seconds part of the shown duration may
        // vary.
        assertTrue(text(end, R.id.textLiveTime).startsWith("直播时长:  00:00:"));
        // After closing, the pusher holds no URL and the backend no longer lists a room with this
        // title.
        assertNull(pusher.getPushingUrl());
        assertNull(LiveRooms.liveRoom(token, "周末瓷器专场"));
    }

    /**
     * Field access was already opened with setAccessible, so the checked exception is only
     * rethrown as an assertion failure.
     */
    private static Object read(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first page of this room's goods for one shelf status, "1" for shelved and "0"
     * for added but not yet shelved, as the shelf checks above use them.
     */
    private static JSONObject shelf(String token, String roomId, String status) throws Exception {
        return (JSONObject) TestBackend.call(TCConstants.ROOM_GOODS_LIST, token, "roomId", roomId, "status", status, "pageNo", "1");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
