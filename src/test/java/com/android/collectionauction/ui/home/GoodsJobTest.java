/*
 * Drives one signed-in user through the market tab's screens and checks each against the backend's
 * fixed data. The path covers a category's goods list, a seckill goods page, search with its saved
 * history, and one goods page's parameter dialog, reviews and shop coupon dialog. Each new screen
 * is reached by popping the intent its parent started and building that activity. Lists are read
 * by laying the RecyclerView out and taking a bound row. The row, text and adapter helpers are
 * package-visible because BuyJobTest imports them.
 */
package com.android.collectionauction.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.HasEvaluationActivity;
import com.android.collectionauction.ui.home.activity.SearchActivity;
import com.android.collectionauction.ui.pickupleaks.activity.GoodsListActivity;
import com.android.collectionauction.ui.pickupleaks.activity.GoodsSortActivity;
import com.android.collectionauction.widget.dialog.DialogCoupon;
import com.android.collectionauction.widget.dialog.DialogParameterShow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the market tab a user browses a category's goods, opens a seckill, searches goods (hot
 * words and saved history), and reads a goods' details, parameters and reviews and claims a shop coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobTest {

    @Test
    public void browseSearchAndReadGoodsDetails() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String token = TestBackend.signIn("13900000081");
        // Switches the main screen to the market tab, whose classification entry is tapped next.
        main.findViewById(R.id.layoutSquare).performClick();

        main.findViewById(R.id.tv_classification).performClick();
        GoodsSortActivity sort = start(GoodsSortActivity.class, main);
        RecyclerView menu = sort.findViewById(R.id.rvAMenu);
        // There are three top-level categories, and picking the second fills the secondary menu on
        // the same screen.
        TestBackend.await(() -> menu.getAdapter().getItemCount() == 3);
        row(menu, 1).performClick();
        RecyclerView children = sort.findViewById(R.id.rvSecondaryMenu);
        assertEquals("翡翠", text(row(children, 1), R.id.tv_classification));
        row(children, 0).performClick();
        GoodsListActivity list = start(GoodsListActivity.class, sort);
        RecyclerView goods = list.findViewById(R.id.rvGoodsList);
        // The first child category lists two goods, the first of them at ¥128.50.
        TestBackend.await(() -> adapter(goods).getData().size() == 2);
        assertEquals("和田玉籽料平安扣", text(row(goods, 0), R.id.tv_goods_name));
        assertEquals("¥128.50", text(row(goods, 0), R.id.tv_goods_price));

        RecyclerView seckills = main.findViewById(R.id.rv_seckill);
        TestBackend.await(() -> adapter(seckills).getData().size() == 1);
        row(seckills, 0).performClick();
        GoodsDetailsActivity seckill = start(GoodsDetailsActivity.class, main);
        // The seckill page is ready once its seckill price text is set; a seckill goods page hides
        // the add-to-cart button.
        TestBackend.await(() -> ((TextView) seckill.findViewById(R.id.textMsj)).length() > 0);
        assertEquals("¥499.00", ((TextView) seckill.findViewById(R.id.textMsj)).getText().toString());
        assertEquals(View.GONE, seckill.findViewById(R.id.btnAddCart).getVisibility());

        main.findViewById(R.id.layoutSearch).performClick();
        SearchActivity search = start(SearchActivity.class, main);
        // Confirming an empty search is refused with a toast asking for a keyword, and no list
        // opens.
        search.findViewById(R.id.textConfirm).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        RecyclerView hot = search.findViewById(R.id.rvHotSearch);
        // Three hot words must load before the keyword is typed.
        TestBackend.await(() -> hot.getAdapter().getItemCount() == 3);
        ((EditText) search.findViewById(R.id.editSearch)).setText("青花");
        search.findViewById(R.id.textConfirm).performClick();
        GoodsListActivity found = start(GoodsListActivity.class, search);
        RecyclerView foundGoods = found.findViewById(R.id.rvGoodsList);
        TestBackend.await(() -> adapter(foundGoods).getData().size() == 3);
        // A fresh search screen built without an intent still lists the keyword as its first
        // history entry, so the history outlives the screen that saved it.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("青花", text(row(again.findViewById(R.id.rvSearchHistory), 0), R.id.textSearchContent));

        row(foundGoods, 0).performClick();
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, found);
        // A set stock text marks the details as loaded before any field is read.
        TestBackend.await(() -> ((TextView) details.findViewById(R.id.textStock)).length() > 0);
        String name = ((TextView) details.findViewById(R.id.textGoodsName)).getText().toString();
        assertEquals("清代青花缠枝莲纹碗", name);
        assertEquals("1280.00", ((TextView) details.findViewById(R.id.textPrice)).getText().toString());
        assertTrue(Screens.shows(details.getWindow().getDecorView(), name));
        assertTrue(Screens.shows(details.getWindow().getDecorView(), "1280.00"));
        assertEquals("古玩李的店", ((TextView) details.findViewById(R.id.textStoreName)).getText().toString());

        details.findViewById(R.id.layoutGgCs).performClick();
        // The latest dialog is the one the tap opened; its parameter text joins length, width and
        // height.
        Dialog parameters = ShadowDialog.getLatestDialog();
        assertTrue(parameters instanceof DialogParameterShow);
        assertEquals("长:  15cm  宽:  15cm  高7cm", ((TextView) parameters.findViewById(R.id.textCs)).getText().toString());
        parameters.findViewById(R.id.btnConfirm).performClick();

        details.findViewById(R.id.layoutHasEvaluation).performClick();
        HasEvaluationActivity reviews = start(HasEvaluationActivity.class, details);
        RecyclerView levels = reviews.findViewById(R.id.rvEvaluationLevel);
        RecyclerView reviewList = reviews.findViewById(R.id.rvEvaluationList);
        // Both the five level filters and the three reviews must load. The second filter reads
        // good reviews 2, and tapping the fourth narrows the list to one review.
        TestBackend.await(() -> levels.getAdapter().getItemCount() == 5 && adapter(reviewList).getData().size() == 3);
        assertEquals("好评2", text(row(levels, 1), R.id.textLevel));
        row(levels, 3).performClick();
        TestBackend.await(() -> adapter(reviewList).getData().size() == 1);
        assertEquals("物流有点慢", text(row(reviewList, 0), R.id.tv_identified_msg));

        details.findViewById(R.id.layoutShopCoupon).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons instanceof DialogCoupon);
        RecyclerView couponList = coupons.findViewById(R.id.rvList);
        TestBackend.await(() -> adapter(couponList).getData().size() == 2);
        assertEquals("满500减50", text(row(couponList, 0), R.id.textMjJe));
        // Claiming the first coupon shows a success toast and reloads the list with the same two
        // coupons, the first now showing its already-claimed button.
        row(couponList, 0).findViewById(R.id.btnLq).performClick();
        TestBackend.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> adapter(couponList).getData().size() == 2);
        assertEquals(View.VISIBLE, row(couponList, 0).findViewById(R.id.btnYlq).getVisibility());
        // The backend agrees: the buyer's first usable coupon for shop 1 is coupon 1.
        JSONObject mine = (JSONObject) TestBackend.call(NetUrlUtils.SHOP_CANUSE_COUPON_LIST, token, "shopId", "1", "pageNo", "1");
        assertEquals("1", mine.getJSONArray("records").getJSONObject(0).getString("couponId"));
    }

    /**
     * Pops the intent the given screen started, asserts its target class and builds that activity
     * from it with setup.
     */
    private static <T extends Activity> T start(Class<T> expected, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Lays the list out at 1080 by 1920 so view holders get bound, then returns the item view at
     * this adapter position. The method never scrolls, so a position outside the laid-out rows has
     * no holder and the call throws a NullPointerException.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of the TextView with this id inside a row; the view must exist and must be a
     * TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Casts the list's adapter to BaseQuickAdapter so that tests can count its loaded data list.
     */
    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }
}
