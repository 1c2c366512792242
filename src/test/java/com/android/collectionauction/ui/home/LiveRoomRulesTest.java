/*
 * Checks live-room rules against the test backend, with each caller acting through its own member
 * token. One test runs a timed auction from its first bid to its ended state and the bid records
 * it leaves; the other moves one room good between the off-shelf and on-shelf lists. Each refusal
 * is expected as an AssertionError carrying the backend's message, which refused() compares
 * exactly.
 */
package com.android.collectionauction.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.LiveRooms;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.common.TCConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The rules the live jobs rest on: a live bid beats the price by the step, a room's goods on and off the shelf. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest {

    @Test
    public void liveBidMustBeatThePriceByTheStepUntilTheAuctionEnds() throws Exception {
        TestBackend.start();
        String anchor = LiveRooms.token("13800000005");
        String roomId = goLive(anchor, "规则竞拍间", "");
        // 青花缠枝莲纹碗: starts at 680, step 20.
        String id = ((JSONObject) TestBackend.call(TCConstants.ROOM_START_AUCTION, anchor, "roomId", roomId, "goodsId", "2001", "time", "2")).getString("id");
        String first = LiveRooms.token("13900000081");
        String second = LiveRooms.token("13900000082");
        // The floor is the start price plus one step, 680 + 20 = 700, so even a first bid of 690
        // is refused.
        refused("出价不能低于¥700", () -> bid(first, id, "690"));
        bid(first, id, "700");
        // With 700 standing, the floor moves to 700 + 20 = 720.
        refused("出价不能低于¥720", () -> bid(second, id, "710"));
        refused("不能竞拍自己的拍品", () -> bid(anchor, id, "800"));
        // A room runs one auction at a time; this is checked before the sleep, while the first
        // auction is still open.
        refused("当前竞拍尚未结束", () -> TestBackend.call(TCConstants.ROOM_START_AUCTION, anchor, "roomId", roomId, "goodsId", "2002", "time", "60"));
        bid(second, id, "720");
        assertEquals("720", auction(first, roomId).getString("currentPrice"));

        // Waits past the auction's time of 2 so the backend treats it as ended; the refused bid
        // below depends on this wait.
        Thread.sleep(2100);
        refused("竞拍已结束", () -> bid(first, id, "800"));
        JSONObject ended = auction(first, roomId);
        assertEquals("2", ended.getString("status"));
        // The winner is the last and highest bidder; the member id is read from INFO_SHOW's
        // result, which is parsed from its string form rather than cast.
        assertEquals(JSONObject.parseObject(String.valueOf(TestBackend.call(NetUrlUtils.INFO_SHOW, second))).getJSONObject("member").getString("id"),
                ended.getString("memberId"));
        assertEquals("0", ended.getString("orderStatus"));
        // Only accepted bids are recorded, 700 and 720, so the total is 2 and the first record is
        // the 720 bid.
        JSONObject records = (JSONObject) TestBackend.call(TCConstants.ROOM_AUCTION_LIST, first, "auctionGoodsId", id, "pageNo", "1");
        assertEquals(2, records.getIntValue("total"));
        assertEquals("720", records.getJSONArray("records").getJSONObject(0).getString("auctionPrice"));
    }

    @Test
    public void onlyTheAnchorPutsRoomGoodsOnAndOffTheShelf() throws Exception {
        TestBackend.start();
        String anchor = LiveRooms.token("13800000005");
        String viewer = LiveRooms.token("13900000083");
        refused("开店后才能直播", () -> TestBackend.call(NetUrlUtils.CREATE_ROOM, viewer, "roomName", "我也想播"));
        // The room starts with goods 2001 off the shelf, as the status-0 list below shows.
        String roomId = goLive(anchor, "规则上架间", "2001,");
        refused("商品不存在", () -> TestBackend.call(NetUrlUtils.ROOM_ADD_GOODS, anchor, "roomId", roomId, "goodsIds", "1,"));
        assertEquals(0, TestBackend.call(NetUrlUtils.ROOM_ADD_GOODS, anchor, "roomId", roomId, "goodsIds", "2001,"));
        // The row's id field, not the goods id 2001, is what shelf() sends as roomGoodsId.
        String bowl = goods(anchor, roomId, "0").getJSONObject(0).getString("id");
        assertEquals(0, goods(viewer, roomId, "1").size());
        refused("只有主播能查看未上架商品", () -> goods(viewer, roomId, "0"));

        // A viewer acting on the anchor's room good gets the same not-found refusal as a missing
        // id.
        refused("商品不存在", () -> shelf(viewer, bowl, "1"));
        shelf(anchor, bowl, "1");
        assertEquals("2001", goods(viewer, roomId, "1").getJSONObject(0).getString("goodsId"));
        // Shelving moves the row: it leaves the status-0 list as it joins the status-1 list.
        assertEquals(0, goods(anchor, roomId, "0").size());
        refused("该商品已上架", () -> shelf(anchor, bowl, "1"));
        shelf(anchor, bowl, "0");
        assertEquals(0, goods(viewer, roomId, "1").size());
        refused("该商品已下架", () -> shelf(anchor, bowl, "0"));
    }

    private static String goLive(String anchor, String name, String goodsIds) throws Exception {
        String roomId = ((JSONObject) TestBackend.call(NetUrlUtils.CREATE_ROOM, anchor, "roomName", name, "goodsIds", goodsIds)).getString("id");
        TestBackend.call(NetUrlUtils.START_LIVE_ROOM, anchor, "roomId", roomId);
        return roomId;
    }

    private static Object bid(String token, String id, String price) throws Exception {
        return TestBackend.call(TCConstants.ROOM_AUCTION_BID, token, "id", id, "price", price);
    }

    private static JSONObject auction(String token, String roomId) throws Exception {
        return ((JSONObject) TestBackend.call(TCConstants.ROOM_INFO, token, "roomId", roomId)).getJSONObject("auction");
    }

    private static com.alibaba.fastjson.JSONArray goods(String token, String roomId, String status) throws Exception {
        return ((JSONObject) TestBackend.call(TCConstants.ROOM_GOODS_LIST, token, "roomId", roomId, "status", status, "pageNo", "1")).getJSONArray("records");
    }

    /**
     * As the assertions show, type "1" puts the room good on the shelf and "0" takes it off.
     */
    private static Object shelf(String token, String roomGoodsId, String type) throws Exception {
        return TestBackend.call(TCConstants.ROOM_GOODS_SXJ, token, "roomGoodsId", roomGoodsId, "type", type);
    }

    /**
     * Passes only when the call throws an AssertionError with exactly this message. fail() throws
     * one as well, so an accepted call is caught here and rethrown, because "not refused: ..."
     * never matches; other exceptions propagate unchanged.
     */
    private static void refused(String message, Callable<?> call) throws Exception {
        try {
            call.call();
            fail("not refused: " + message);
        } catch (AssertionError e) {
            if (!message.equals(e.getMessage())) {
                throw e;
            }
        }
    }
}
