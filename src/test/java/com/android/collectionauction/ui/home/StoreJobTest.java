/*
 * Follows one shop visit through the app's screens: goods details, then the store screen's three
 * tabs, its follow button and its chat entry. Each screen is built from the intent the previous
 * one started, and TestBackend.await waits for its asynchronous loads. The adapter, row and text
 * helpers come from GoodsJobTest. The follow is confirmed both on screen and by the backend's shop
 * message.
 */
package com.android.collectionauction.ui.home;

import static com.android.collectionauction.ui.home.GoodsJobTest.adapter;
import static com.android.collectionauction.ui.home.GoodsJobTest.row;
import static com.android.collectionauction.ui.home.GoodsJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.StoreActivity;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From a goods' details a user enters its shop, looks through its auctions, goods and videos, follows it and chats with it. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {

    @Test
    public void visitFollowAndChatWithShop() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000101");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        // The store button is tapped only once the details have loaded, which shows as a filled
        // store name.
        TestBackend.await(() -> ((TextView) details.findViewById(R.id.textStoreName)).length() > 0);
        details.findViewById(R.id.btnEnterStore).performClick();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        TextView follows = store.findViewById(R.id.textStoreFollows);
        // Once the follow count has text, the name, status and count are read directly.
        TestBackend.await(() -> follows.length() > 0);
        assertEquals("古玩李的店", ((TextView) store.findViewById(R.id.textStoreName)).getText().toString());
        assertEquals("营业中", ((TextView) store.findViewById(R.id.textStoreStatus)).getText().toString());
        assertEquals("0关注", follows.getText().toString());

        RecyclerView auctions = store.findViewById(R.id.rvStorePm);
        TestBackend.await(() -> adapter(auctions).getData().size() == 2);
        assertEquals("清代粉彩花卉碗", text(row(auctions, 0), R.id.tv_goods_name));
        // The first auction row opens the auction details with lot id "1".
        row(auctions, 0).performClick();
        Intent lot = shadowOf(store).getNextStartedActivity();
        assertEquals(AuctionDetailsActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("1", lot.getStringExtra("id"));
        // Tabs are tapped by their label; the pager's current item confirms the switch to page 1,
        // and later to page 2.
        Screens.tap(store.getWindow().getDecorView(), "藏品");
        assertEquals(1, ((ViewPager) store.findViewById(R.id.viewPagerStore)).getCurrentItem());
        RecyclerView goods = store.findViewById(R.id.rvStoreGoods);
        TestBackend.await(() -> adapter(goods).getData().size() == 3);
        assertEquals("民国粉彩花鸟瓶", text(row(goods, 1), R.id.tv_goods_name));
        Screens.tap(store.getWindow().getDecorView(), "视频");
        assertEquals(2, ((ViewPager) store.findViewById(R.id.viewPagerStore)).getCurrentItem());
        RecyclerView videos = store.findViewById(R.id.rvStoreVideo);
        TestBackend.await(() -> adapter(videos).getData().size() == 1);
        // The single video's cell shows its stored play count of 120.
        assertEquals("120", text(row(videos, 0), R.id.textPlayNum));

        // Following changes the count to "1关注", shows a toast and relabels the button, and the
        // backend then reports shop 1 as liked.
        store.findViewById(R.id.btnFollow).performClick();
        TestBackend.await(() -> "1关注".equals(follows.getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", ((TextView) store.findViewById(R.id.btnFollow)).getText().toString());
        assertTrue(((JSONObject) TestBackend.call(NetUrlUtils.SHOP_MSG, token, "shopId", "1")).getBooleanValue("isLike"));

        store.findViewById(R.id.layoutKf).performClick();
        Intent chat = shadowOf(store).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries member id 1002 and a nickname; building ChatActivity with it
        // checks that the chat screen sets up from those extras.
        assertEquals("1002", chat.getStringExtra("toUserId"));
        assertEquals("古玩李", chat.getStringExtra("name"));
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
    }
}
