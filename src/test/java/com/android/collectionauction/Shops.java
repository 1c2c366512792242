package com.android.collectionauction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Steps the seller tests share: a seller with an open shop, goods, a paid order, and the pickers' choices. */
public final class Shops {
    private Shops() {
    }

    /** Signs in a new member and opens a personal shop through the backend; returns the token. */
    public static String openShop(String mobile, String shopName) throws Exception {
        String token = TestBackend.signIn(mobile);
        TestBackend.call(NetUrlUtils.STORE_APPLY, token, "type", "1", "shopName", shopName, "shopLogo", "file:///logo.jpg",
                "realName", "张三", "idCard", "110101199003077777", "idCardFront", "file:///front.jpg", "idCardBack", "file:///back.jpg");
        return token;
    }

    /** Publishes a collectible of the seller's shop through the backend; returns its id. */
    public static String publish(String token, String name, String categoryId, String price, int stock) throws Exception {
        return String.valueOf(TestBackend.call(NetUrlUtils.ADD_CP, token, "categoryId", categoryId, "goodsName", name,
                "price", price, "totalStocks", String.valueOf(stock), "imgs", "file:///goods.jpg", "status", "1", "content", name));
    }

    /** A new buyer with a default address places an order for one goods and pays it (a test biller collects); returns the token. */
    public static String buyAndPay(String mobile, String goodsId) throws Exception {
        String token = TestBackend.signIn(mobile);
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, token, "type", "1", "reciverName", "买家" + mobile.substring(7),
                "reciverTelephone", mobile, "areap", "上海市", "areac", "上海市", "areax", "黄浦区", "detailedAddress", "南京东路1号",
                "defaultFlag", "1");
        TestBackend.call(NetUrlUtils.SINGLE_BUY_CONFIRM, token, "goodsId", goodsId, "orderType", "1", "prodCount", "1", "addrId", "0");
        String number = ((JSONObject) TestBackend.call(NetUrlUtils.PAY_ORDER, token, "remarks", "")).getString("orderNumbers");
        TestBackend.SERVER.payments().setBiller((numbers, payType, amount) -> true);
        try {
            TestBackend.call(NetUrlUtils.ORDER_PAY, token, "orderNumbers", number, "payType", "1");
        } finally {
            TestBackend.SERVER.payments().setBiller(null);
        }
        return token;
    }

    /**
     * Taps a view that opens PictureSelector's gallery and picks one picture: there is no gallery here, so the
     * picker's result listener gets a new file. The picker takes taps less than 800 ms apart for double taps.
     */
    public static void pick(View opener) throws Exception {
        pick(opener, picture());
    }

    /** As {@link #pick(View)}, picking these files. */
    public static void pick(View opener, String... paths) throws Exception {
        Thread.sleep(810);
        opener.performClick();
        Activity activity = (Activity) opener.getContext();
        assertEquals(true, shadowOf(activity).getNextStartedActivity() != null);
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(path);
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new picture file. */
    public static String picture() throws IOException {
        File picture = File.createTempFile("picked", ".jpg");
        picture.deleteOnExit();
        return picture.getPath();
    }

    /** Opens the release sheet and taps one of its entries once the member's shop status has come in. */
    public static void release(Activity main, int entry) {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before (the follow suggestions for a new member)
        }
        main.findViewById(R.id.layoutRelease).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestBackend.await(() -> {
            sheet.findViewById(entry).performClick();
            // Before the status comes in the sheet asks to open a shop first.
            ShadowDialog.getLatestDialog().dismiss();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
    }

    /** In the time picker dialog just shown, moves the year on by years and confirms. */
    public static void pickTime(int years) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker year = firstPicker(dialog.getWindow().getDecorView());
        year.setValue(year.getValue() + years);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker firstPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity that from started last, built and set up. */
    public static <T extends Activity> T next(Class<T> expected, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the list has the row, then returns its view. */
    public static View row(RecyclerView rv, int position) {
        TestBackend.await(() -> count(rv) > position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** True when the list's row shows this text in that view (false while the list is loading again). */
    public static boolean shows(RecyclerView rv, int position, int id, String expected) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = count(rv) > position ? rv.findViewHolderForAdapterPosition(position) : null;
        TextView view = holder == null ? null : holder.itemView.findViewById(id);
        return view != null && expected.equals(view.getText().toString());
    }

    public static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Calls an endpoint that must refuse with this message. */
    public static void refused(String message, String url, String token, String... params) throws Exception {
        try {
            TestBackend.call(url, token, params);
            fail("not refused: " + message);
        } catch (AssertionError e) {
            assertEquals(message, e.getMessage());
        }
    }
}
