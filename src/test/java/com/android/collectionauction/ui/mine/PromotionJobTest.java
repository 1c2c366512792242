/*
 * Runs one seller's promotions end to end in Robolectric: Shops helpers create a shop and one
 * collectible, then the auction, seckill and coupon forms are filled and saved through their
 * views. Each result is checked twice, in the seller's own list and through TestBackend.call as a
 * buyer would query it. pickGoods and period fill the parts the auction and seckill forms share,
 * open and fromStore reach store screens through the Mine tab, and shopAuctions, shopCoupons and
 * runningSeckill read buyer-side lists. The steps depend on rows, ids and the signed-in account
 * left by earlier ones, so their order matters.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.Shops.count;
import static com.android.collectionauction.Shops.next;
import static com.android.collectionauction.Shops.pickTime;
import static com.android.collectionauction.Shops.row;
import static com.android.collectionauction.Shops.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Shops;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.mine.activity.AuctionDoingActivity;
import com.android.collectionauction.ui.mine.activity.CreateCouponActivity;
import com.android.collectionauction.ui.mine.activity.MyStoreActivity;
import com.android.collectionauction.ui.mine.activity.ReleaseAuctionActivity;
import com.android.collectionauction.ui.mine.activity.ReleaseSpikeActivity;
import com.android.collectionauction.ui.mine.activity.SelectCpActivity;
import com.android.collectionauction.ui.mine.activity.SpikeActivity;
import com.android.collectionauction.ui.mine.activity.SpikeDetailsActivity;
import com.android.collectionauction.ui.mine.activity.StoreCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A shop owner puts a collectible up for auction from the release button, sees it running in the store's
 * auctions and stops it; publishes a seckill, reads its details and stops it; creates a coupon and voids it.
 * Buyers find each while it runs (the shop's auction tab, the seckill list, the shop's coupons) and not after.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobTest {

    @Test
    public void auctionSeckillAndCoupon() throws Exception {
        // Started before any request, so the shop, goods and screens below all work against the
        // same backend state.
        TestBackend.start();
        String seller = Shops.openShop("13900000201", "周记藏珍");
        String goodsId = Shops.publish(seller, "周记翡翠牌", "22", "900.00", 5);
        // The shop id is read back from the goods details because the buyer-side auction and
        // coupon lists below are queried by shop, not by seller token.
        String shopId = ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", goodsId)).getString("shopId");
        // main stays alive for the whole test; each store screen below is reached again by
        // clicking through it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The release entry of main must lead to ReleaseAuctionActivity; the whole auction is
        // filled on the instance next returns.
        Shops.release(main, R.id.layoutAddAuction);
        ReleaseAuctionActivity auction = next(ReleaseAuctionActivity.class, main);
        // layoutCp opens the collectible picker; pickGoods returns only after the form shows the
        // chosen goods name.
        pickGoods(auction, R.id.layoutCp);
        ((EditText) auction.findViewById(R.id.editHdMc)).setText("周记翡翠专场");
        // Start and end time are set through the time picker rather than typed, as the form offers
        // no text fields for them.
        period(auction, R.id.layoutKsSj, R.id.layoutJsSj);
        ((EditText) auction.findViewById(R.id.editBlJg)).setText("800");
        ((EditText) auction.findViewById(R.id.editQpj)).setText("500");
        ((EditText) auction.findViewById(R.id.editMcJj)).setText("50");
        ((EditText) auction.findViewById(R.id.editBzj)).setText("100");
        // Saving with start price 500 is what the buyer-side check below expects back as
        // currentPrice.
        auction.findViewById(R.id.btnSave).performClick();
        // The form finishing is the sign the save went through; reading the shop's auctions before
        // it could find none.
        TestBackend.await(auction::isFinishing);
        // Index 0 is taken as this auction because the shop is new and has published only this one
        // collectible.
        JSONArray shown = shopAuctions(shopId);
        // The buyer-side list names the goods, not the activity name typed into the form.
        assertEquals("周记翡翠牌", shown.getJSONObject(0).getString("goodsName"));
        // currentPrice equals the 500 entered as start price, since nobody has bid yet.
        assertEquals("500", shown.getJSONObject(0).getString("currentPrice"));
        // The id from the buyer list must resolve in the auction details to the same goods.
        assertEquals("周记翡翠牌", ((JSONObject) TestBackend.call(NetUrlUtils.GET_AUCTION_DETAILS, null, "id",
                shown.getJSONObject(0).getString("id"))).getString("goodsName"));

        // fromStore both opens the store entry and builds the activity from the started intent, so
        // auctions is already set up.
        AuctionDoingActivity auctions = fromStore(main, R.id.layoutAuction, AuctionDoingActivity.class);
        RecyclerView auctionList = auctions.findViewById(R.id.rvAuction);
        // The row prefixes the activity name with its label and two spaces.
        assertEquals("活动名称:  周记翡翠专场", text(row(auctionList, 0), R.id.textHdMc));
        // layoutDjs is visible while the auction runs.
        assertEquals(View.VISIBLE, row(auctionList, 0).findViewById(R.id.layoutDjs).getVisibility());
        // Stopping from the seller's row; the status text changes asynchronously, hence the wait
        // before the buyer-side check.
        row(auctionList, 0).findViewById(R.id.btnStop).performClick();
        TestBackend.await(() -> Shops.shows(auctionList, 0, R.id.textStatus, "已结束"));
        // Once stopped the auction no longer appears in the shop's auctions for buyers.
        assertEquals(0, shopAuctions(shopId).size());

        // Kept as a controller rather than a bare activity so it can be paused and resumed later
        // to bring the new seckill into its list.
        ActivityController<SpikeActivity> spikes = Robolectric.buildActivity(SpikeActivity.class,
                open(main, R.id.layoutSpikeActivity, SpikeActivity.class)).setup();
        spikes.get().findViewById(R.id.btnReleaseSpike).performClick();
        ReleaseSpikeActivity spike = next(ReleaseSpikeActivity.class, spikes.get());
        // Saving before any collectible is picked must stop at the goods check, so this runs
        // before the form is filled.
        spike.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择藏品", ShadowToast.getTextOfLatestToast());
        pickGoods(spike, R.id.layoutXzCp);
        ((EditText) spike.findViewById(R.id.editHdMc)).setText("周记秒杀");
        period(spike, R.id.layoutKsSj, R.id.layoutJsSj);
        ((EditText) spike.findViewById(R.id.editHdJg)).setText("699");
        ((EditText) spike.findViewById(R.id.editXgSl)).setText("1");
        ((EditText) spike.findViewById(R.id.editHdSl)).setText("3");
        spike.findViewById(R.id.btnSave).performClick();
        TestBackend.await(spike::isFinishing);
        // The seckill id is found by goods name in the public seckill list, so it comes from what
        // buyers see, not from the form.
        String seckillId = runningSeckill("周记翡翠牌");
        // The 699 typed into the form comes back formatted with two decimals.
        assertEquals("699.00", ((JSONObject) TestBackend.call(NetUrlUtils.SECKILL_GOODS_DETAILS, null, "seckillId", seckillId))
                .getString("seckillPrice"));

        // pause and resume run the activity's lifecycle again; the row read below is expected to
        // be the seckill just saved.
        spikes.pause().resume();
        RecyclerView spikeList = spikes.get().findViewById(R.id.rvSpike);
        assertEquals("活动名称:  周记秒杀", text(row(spikeList, 0), R.id.textHdMc));
        row(spikeList, 0).findViewById(R.id.btnDetails).performClick();
        SpikeDetailsActivity spikeDetails = next(SpikeDetailsActivity.class, spikes.get());
        // Details load after the screen opens, so the price is awaited before the goods name is
        // read.
        TestBackend.await(() -> text(spikeDetails, R.id.textHdJg).equals("699.00"));
        assertEquals("周记翡翠牌", text(spikeDetails, R.id.textCpMc));
        // Stopping is done from the list row, not from the details screen opened above.
        row(spikeList, 0).findViewById(R.id.btnStop).performClick();
        TestBackend.await(() -> Shops.shows(spikeList, 0, R.id.textStatus, "已失效"));
        // A stopped seckill is gone from the public list, so the lookup returns null.
        assertEquals(null, runningSeckill("周记翡翠牌"));

        // Built as a controller for the same reason as the seckill list: it is resumed after the
        // coupon is created.
        ActivityController<StoreCouponActivity> coupons = Robolectric.buildActivity(StoreCouponActivity.class,
                open(main, R.id.layoutCoupon, StoreCouponActivity.class)).setup();
        coupons.get().findViewById(R.id.btnCreateCoupon).performClick();
        CreateCouponActivity create = next(CreateCouponActivity.class, coupons.get());
        ((EditText) create.findViewById(R.id.editGmJe)).setText("300");
        ((EditText) create.findViewById(R.id.editZkJe)).setText("30");
        ((EditText) create.findViewById(R.id.editSl)).setText("10");
        // The first time picker answers the start field and the second the end field, in that
        // order.
        create.findViewById(R.id.textStartTime).performClick();
        pickTime(0);
        create.findViewById(R.id.textEndTime).performClick();
        pickTime(1);
        create.findViewById(R.id.btnCreate).performClick();
        TestBackend.await(create::isFinishing);
        coupons.pause().resume();
        RecyclerView couponList = coupons.get().findViewById(R.id.rvStoreCoupon);
        // The row combines the purchase amount 300 and the reduction 30.
        assertEquals("满300减30", text(row(couponList, 0), R.id.textMjJe));

        // signIn switches the current account to the buyer and returns its token for the calls
        // below.
        String buyer = TestBackend.signIn("13900000202");
        // The coupon list is read with the buyer's token, as a buyer browsing the shop.
        JSONArray offered = shopCoupons(shopId, buyer);
        assertEquals("30", offered.getJSONObject(0).getString("reduceAmount"));
        String couponId = offered.getJSONObject(0).getString("id");
        TestBackend.call(NetUrlUtils.USER_GET_COUPON, buyer, "id", couponId);
        // After claiming, the buyer's coupon list of type 1 holds exactly this one coupon.
        assertEquals(1, ((JSONObject) TestBackend.call(NetUrlUtils.USER_COUPON_LIST, buyer, "type", "1", "pageNo", "1")).getIntValue("total"));

        // The void button belongs to the seller's screen, so the seller is signed in again before
        // it is clicked.
        TestBackend.signIn("13900000201");
        row(couponList, 0).findViewById(R.id.btnZf).performClick();
        TestBackend.await(() -> "已作废".equals(ShadowToast.getTextOfLatestToast()));
        // A voided coupon drops out of what buyers see for the shop.
        assertEquals(0, shopCoupons(shopId, buyer).size());
        // A third account that has claimed nothing is used, so the refusal can only come from the
        // coupon being void, not from a repeat claim.
        Shops.refused("优惠券已失效", NetUrlUtils.USER_GET_COUPON, TestBackend.signIn("13900000203"), "id", couponId);
    }

    /** Picks the shop's first collectible in SelectCpActivity for the form. */
    private static void pickGoods(Activity form, int opener) {
        form.findViewById(opener).performClick();
        // The form starts the picker for a result; the request keeps the intent needed to build
        // the picker and to route the answer back.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        SelectCpActivity select = Robolectric.buildActivity(SelectCpActivity.class, request.intent).setup().get();
        row(select.findViewById(R.id.rvCpList), 0).performClick();
        // Choosing a row must close the picker at once.
        assertEquals(true, select.isFinishing());
        // Robolectric does not deliver activity results itself, so the picker's result code and
        // intent are handed to the form here.
        shadowOf(form).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The name is fixed, so this helper only fits the collectible published in this test.
        assertEquals("周记翡翠牌", text(form, R.id.textCp));
    }

    /** Starts now and ends in a year. */
    private static void period(Activity form, int start, int end) {
        // Each time field opens a picker; pickTime(0) answers the first and pickTime(1) the
        // second.
        form.findViewById(start).performClick();
        pickTime(0);
        form.findViewById(end).performClick();
        pickTime(1);
    }

    /** Opens one entry of the store from the Mine menu and returns the intent it starts. */
    private static android.content.Intent open(MainActivity main, int entry, Class<?> expected) {
        // The Mine tab is clicked first so that the store entry is reachable on main.
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyStore).performClick();
        MyStoreActivity store = next(MyStoreActivity.class, main);
        store.findViewById(entry).performClick();
        android.content.Intent intent = shadowOf(store).getNextStartedActivity();
        // Checking the target class here makes a wrong entry id fail at this point rather than as
        // a cast error later.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The intent is returned unlaunched; the caller builds the activity from it.
        return intent;
    }

    /**
     * Builds and sets up an activity of the expected class from the intent open returns.
     */
    private static <T extends Activity> T fromStore(MainActivity main, int entry, Class<T> expected) {
        return Robolectric.buildActivity(expected, open(main, entry, expected)).setup().get();
    }

    /**
     * No token is sent: the shop's auctions are read as any visitor would, page 1 only.
     */
    private static JSONArray shopAuctions(String shopId) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_PM_LIST, null, "shopId", shopId, "pageNo", "1")).getJSONArray("records");
    }

    /**
     * Unlike the auction list, this one is called with a token, the buyer's in this test.
     */
    private static JSONArray shopCoupons(String shopId, String token) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_COUPON_LIST, token, "shopId", shopId, "pageNo", "1")).getJSONArray("records");
    }

    /** The id of the running seckill on the goods of this name that buyers find, or null. */
    private static String runningSeckill(String goodsName) throws Exception {
        // Only page 1 is searched, so a seckill listed on a later page would be reported as null.
        JSONArray list = ((JSONObject) TestBackend.call(NetUrlUtils.SPIKE_GOODS_LIST, null, "pageNo", "1")).getJSONArray("records");
        for (int i = 0; i < list.size(); i++) {
            if (goodsName.equals(list.getJSONObject(i).getString("goodsName"))) {
                return list.getJSONObject(i).getString("id");
            }
        }
        // null covers both a stopped seckill and one that never appeared.
        return null;
    }
}
