/*
 * Follows a member with no shop from the release menu's hint to the free-shop screen. It then goes
 * through the Mine store entry into a personal-shop application that the backend approves at once,
 * and on to the seller hub. Finally it closes the shop through the cancellation form and review
 * dialog. The goods published just before closing are used at the end to show that the closed
 * shop's items and new listings are refused. Navigation goes through Shops.next, given the
 * expected class and the activity that should have started it.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.Shops.next;
import static com.android.collectionauction.Shops.pick;
import static com.android.collectionauction.Shops.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.Shops;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.mine.activity.ApplyForCancellationActivity;
import com.android.collectionauction.ui.mine.activity.MyStoreActivity;
import com.android.collectionauction.ui.mine.activity.ShopforfreeActivity;
import com.android.collectionauction.ui.mine.activity.SignOutOfStoreActivity;
import com.android.collectionauction.ui.mine.activity.StoreSettledActivity;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.android.collectionauction.widget.dialog.ZxStoreDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * A member without a shop is sent from the release button to open one; from the Mine menu's store it
 * applies for a personal shop, which the stand-in opens; the store screen then shows the seller hub. Closing
 * the shop takes it offline while the platform reviews it, and its goods leave the market.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    /**
     * One test for the whole life of a shop, because closing it needs the shop, token and goods
     * made in the earlier steps.
     */
    @Test
    public void openAndCloseShop() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000181");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutRelease).performClick();
        // The release button raises a menu dialog; the goods entry then raises a second dialog,
        // which becomes the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutPostGoods).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof DialogHint);
        assertEquals("开启店铺才能使用该功能,去开店?", text(hint, R.id.textHintContent));
        hint.findViewById(R.id.btnRight).performClick();
        next(ShopforfreeActivity.class, main);

        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyStore).performClick();
        MyStoreActivity store = next(MyStoreActivity.class, main);
        // The entry answers once the member's shop status has come in.
        TestBackend.await(() -> store.findViewById(R.id.layoutStoreSettled).performClick() && store.isFinishing());
        ShopforfreeActivity free = next(ShopforfreeActivity.class, store);
        free.findViewById(R.id.layoutPersonalStore).performClick();
        StoreSettledActivity form = next(StoreSettledActivity.class, free);
        // The deposit amount loads from the backend, so the form is only used once it shows the
        // amount.
        TestBackend.await(() -> text(form, R.id.textBzjMoney).equals("¥1000.00"));
        form.findViewById(R.id.btnApply).performClick();
        // Applying with an empty form is rejected first with the store-name toast; the fields are
        // then filled one at a time.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editStoreName)).setText("小周的藏馆");
        pick(form.findViewById(R.id.layoutStoreLogo));
        ((EditText) form.findViewById(R.id.editName)).setText("周小川");
        ((EditText) form.findViewById(R.id.editIdCardNum)).setText("11010119900307123X");
        pick(form.findViewById(R.id.imageSfzZm));
        pick(form.findViewById(R.id.imageSfzFm));
        form.findViewById(R.id.btnApply).performClick();
        // The form finishing marks a successful application; the toast that follows says it was
        // approved immediately.
        TestBackend.await(form::isFinishing);
        assertEquals("审核通过，店铺已开通", ShadowToast.getTextOfLatestToast());

        // The main screen still has the Mine tab selected, so its store entry can be clicked again
        // without reselecting it.
        main.findViewById(R.id.layoutMyStore).performClick();
        MyStoreActivity hub = next(MyStoreActivity.class, main);
        // The settle-in entry becoming GONE is how the test knows the member's shop status has
        // loaded.
        TestBackend.await(() -> hub.findViewById(R.id.layoutStoreSettled).getVisibility() == View.GONE);
        List<String> shown = Screens.texts(hub.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("藏品管理", "我卖的", "秒杀活动")));
        assertFalse(shown.contains("免费开店"));
        // The returned goods id is kept so the same item can be shown gone from the market after
        // closing.
        String goodsId = Shops.publish(token, "小周的紫砂壶", "12", "380.00", 2);

        // Built with no intent; the screen fills in the member's number by itself, as the next
        // assertion checks.
        SignOutOfStoreActivity signOut = Robolectric.buildActivity(SignOutOfStoreActivity.class).setup().get();
        assertEquals("您将注销13900000181所绑定的店铺", text(signOut, R.id.textZxDh));
        signOut.findViewById(R.id.textZxDp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        ApplyForCancellationActivity apply = next(ApplyForCancellationActivity.class, signOut);
        ((EditText) apply.findViewById(R.id.editContent)).setText("不再经营");
        apply.findViewById(R.id.textSubmit).performClick();
        // Submission is asynchronous, so the test waits until the latest dialog is the review
        // dialog.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof ZxStoreDialog);
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals("提交成功，等待平台审核", text(review, R.id.textShStatus));
        assertEquals("退保证金  ¥0.00", text(review, R.id.textBzj));
        // Confirming both dismisses the dialog and finishes the application screen, as the next
        // two checks show.
        review.findViewById(R.id.textConfirm).performClick();
        TestBackend.await(apply::isFinishing);
        assertFalse(review.isShowing());

        // Shops.refused expects the given error text from each call: the earlier goods now read as
        // missing, and publishing with the token is blocked.
        Shops.refused("商品不存在或已下架", NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", goodsId);
        Shops.refused("店铺已下线，不能发布", NetUrlUtils.ADD_CP, token, "categoryId", "12", "goodsName", "再来一件",
                "price", "10", "totalStocks", "1", "imgs", "file:///x.jpg");
    }
}
