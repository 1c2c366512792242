/*
 * Runs both appraisal requests from the appraisal tab and tracks the physical one through its
 * order states. Taps.tap, row, column and text read and press views by their words or ids; column
 * gives a list of one view's text across rows, so an index found in one column points at the same
 * row in another. Steps the app cannot finish on its own are done on the server through
 * AppraisalDesk: marking the order paid, then appraising and returning the piece. Order state is
 * checked both by reopening the order list and by reading the status field from the backend's
 * order-details endpoint.
 */
package com.android.collectionauction.ui.collection;

import static com.android.collectionauction.ui.collection.Taps.column;
import static com.android.collectionauction.ui.collection.Taps.next;
import static com.android.collectionauction.ui.collection.Taps.row;
import static com.android.collectionauction.ui.collection.Taps.tap;
import static com.android.collectionauction.ui.collection.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.collection.activity.AppraisalDetailsActivity;
import com.android.collectionauction.ui.collection.activity.AppraisalReportActivity;
import com.android.collectionauction.ui.collection.activity.ApplyForIdentificationActivity;
import com.android.collectionauction.ui.collection.activity.ExpertDetailsActivity;
import com.android.collectionauction.ui.collection.activity.PhysicalAppraisalActivity;
import com.android.collectionauction.ui.collection.activity.SubmitSuccessActivity;
import com.android.collectionauction.ui.collection.fragment.CollectionFragment;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.MyIdentificationActivity;
import com.android.collectionauction.ui.mine.activity.ScanActivity;
import com.android.collectionauction.ui.mine.activity.ViewLogisticsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppraisalDesk;

/**
 * From the appraisal tab's "立即鉴定" a user asks for a graphic appraisal and finds it under
 * 我的鉴定; then asks the platform's expert for a physical appraisal, pays, ships the piece with a
 * scanned tracking number, follows it, confirms its return and reads the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyAppraisalJobTest {

    @Test
    public void appraisalsAreAppliedForAndTracked() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000014");
        // Saves a default address for the user; the order details screen must later show it beside
        // the expert's address.
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, token, "type", "1", "reciverName", "周宁", "reciverTelephone",
                "13900000014", "areap", "浙江省", "areac", "杭州市", "areax", "西湖区", "detailedAddress", "文一路8号",
                "defaultFlag", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMsg).performClick();
        // The appraisal tab's view is found among MainActivity's fragments, and every 立即鉴定 tap
        // below goes through it.
        View tab = collectionTab(main);

        tap(tab, "立即鉴定");
        // In the type list, item 0 opens the graphic appraisal form and item 1, used later, opens
        // the expert's page.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ApplyForIdentificationActivity apply = next(main, ApplyForIdentificationActivity.class);
        apply.findViewById(R.id.btnLjJd).performClick();
        // Submitting checks images first, then the category: with neither set the image toast
        // appears, and after adding an image the category toast does.
        assertEquals("请上传藏品图片", ShadowToast.getTextOfLatestToast());
        row(apply.findViewById(R.id.rvImages), 0).performClick();
        Taps.pick(".jpg");
        apply.findViewById(R.id.btnLjJd).performClick();
        assertEquals("请选择鉴定分类", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.layoutSort).performClick();
        Dialog sorts = ShadowDialog.getLatestDialog();
        pickRow(sorts.findViewById(R.id.rvSort), "瓷器");
        sorts.findViewById(R.id.textConfirm).performClick();
        assertEquals("瓷器", text(apply.getWindow().getDecorView(), R.id.textJdFl));
        ((EditText) apply.findViewById(R.id.editContent)).setText("祖传的小瓷瓶");
        apply.findViewById(R.id.btnLjJd).performClick();
        TestBackend.await(apply::isFinishing);
        SubmitSuccessActivity submitted = next(apply, SubmitSuccessActivity.class);
        submitted.findViewById(R.id.textCkDd).performClick();
        MyIdentificationActivity mine = next(submitted, MyIdentificationActivity.class);
        RecyclerView rows = mine.findViewById(R.id.rvWdJd);
        TestBackend.await(() -> column(rows, R.id.textQuestion).contains("用户问题:祖传的小瓷瓶"));
        // Uses the question's row index in the question column to read that same row's result,
        // which must still be 暂未鉴定.
        assertEquals("暂未鉴定", column(rows, R.id.textJdResult).get(column(rows, R.id.textQuestion).indexOf("用户问题:祖传的小瓷瓶")));

        tap(tab, "立即鉴定");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ExpertDetailsActivity expert = next(main, ExpertDetailsActivity.class);
        // The expert's fee arrives from the backend, and the same ¥99.00 must appear as the amount
        // to pay.
        TestBackend.await(() -> text(expert.getWindow().getDecorView(), R.id.textPrice).equals("¥99.00"));
        expert.findViewById(R.id.textSzJd).performClick();
        PhysicalAppraisalActivity physical = next(expert, PhysicalAppraisalActivity.class);
        Thread.sleep(900); // PictureSelector ignores a gallery opened within 800 ms of the last one
        row(physical.findViewById(R.id.rvImages), 0).performClick();
        Taps.pick(".jpg");
        pickRow(physical.findViewById(R.id.rvCpSort), "瓷器");
        ((EditText) physical.findViewById(R.id.editContent)).setText("青花小罐");
        physical.findViewById(R.id.btnLjJd).performClick();
        TestBackend.await(physical::isFinishing);
        SelectPayTypeActivity pay = next(physical, SelectPayTypeActivity.class);
        assertEquals("¥99.00", text(pay.getWindow().getDecorView(), R.id.textMoney));
        pay.findViewById(R.id.layoutWechatPay).performClick();
        pay.findViewById(R.id.btnConfirmPay).performClick();
        // WeChat payment does not complete here, so the screen only reports 订单未支付;
        // AppraisalDesk.pay then marks the order given by the intent's orderNum as paid and
        // returns the order id used for later status checks.
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("订单未支付"));
        String orderId = AppraisalDesk.pay(pay.getIntent().getStringExtra("orderNum"));

        mine.findViewById(R.id.textRight).performClick();
        AppraisalDetailsActivity details = openOrder(mine, "待发货");
        View screen = details.getWindow().getDecorView();
        TestBackend.await(() -> text(screen, R.id.textHjDz).contains("文一路8号") && text(screen, R.id.textYjDz).contains("江南大道88号"));
        details.findViewById(R.id.textYjCp).performClick();
        // Sending the piece without a tracking number is refused with a toast.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.imageScan).performClick();
        ShadowActivity.IntentForResult scanning = shadowOf(details).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanning.intent).setup().get();
        scan.onScanQRCodeSuccess("SF1234567890");
        // The scan screen is built by hand, so its result code and intent are delivered back to
        // the details screen, which must put the number into the tracking field.
        shadowOf(details).receiveResult(scanning.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SF1234567890", text(screen, R.id.editWlDh));
        details.findViewById(R.id.textWlGs).performClick();
        Dialog carriers = ShadowDialog.getLatestDialog();
        pickRow(carriers.findViewById(R.id.rvList), "顺丰速运");
        carriers.findViewById(R.id.textConfirm).performClick();
        details.findViewById(R.id.textYjCp).performClick();
        TestBackend.await(details::isFinishing);
        // After shipping the details screen finishes and the backend reports the order with status
        // "3".
        assertEquals("3", status(token, orderId));

        details = openOrder(mine, "待收货");
        details.findViewById(R.id.textMid).performClick();
        ViewLogisticsActivity tracking = next(details, ViewLogisticsActivity.class);
        TestBackend.await(() -> text(tracking.getWindow().getDecorView(), R.id.textKdBh).equals("SF1234567890"));
        assertEquals("顺丰速运", text(tracking.getWindow().getDecorView(), R.id.textKdGs));
        RecyclerView events = tracking.findViewById(R.id.rvWl);
        assertTrue(events.getAdapter().getItemCount() > 0);

        // Appraises the piece and ships it back on the server; the conclusion 真品 and the estimate
        // 5000 show up later in the report.
        AppraisalDesk.appraiseAndReturn(orderId, "真品", "5000", "SF9876543210");
        details = openOrder(mine, "已退回");
        assertEquals("确认收货", text(details.getWindow().getDecorView(), R.id.textRight1));
        details.findViewById(R.id.textRight1).performClick();
        TestBackend.await(details::isFinishing);
        // Confirming receipt of the returned piece moves the order to status "5", and the list
        // then shows it as 已完成.
        assertEquals("5", status(token, orderId));
        AppraisalDetailsActivity done = openOrder(mine, "已完成");
        // Waits for the appraisal number to be filled in before asking for the report.
        TestBackend.await(() -> text(done.getWindow().getDecorView(), R.id.textJdDh).length() > 0);
        done.findViewById(R.id.textRight1).performClick();
        AppraisalReportActivity report = next(done, AppraisalReportActivity.class);
        TestBackend.await(() -> text(report.getWindow().getDecorView(), R.id.textLz).equals("鉴定结论：真品"));
        assertEquals("收藏估价：¥5000", text(report.getWindow().getDecorView(), R.id.textGj));
    }

    /** Pulls the order list down, waits for the order in this state and opens it. */
    private static AppraisalDetailsActivity openOrder(MyIdentificationActivity mine, String state) {
        // Refreshes the list and waits until its status column equals a one-element list, so it
        // passes only when the list holds exactly one order and it is in this state; row 0 is then
        // that order.
        RecyclerView rows = mine.findViewById(R.id.rvWdJd);
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoRefresh();
        TestBackend.await(() -> column(rows, R.id.textStatus).equals(java.util.Collections.singletonList(state)));
        row(rows, 0).performClick();
        return next(mine, AppraisalDetailsActivity.class);
    }

    private static void pickRow(RecyclerView rv, String name) {
        // Waits for a row with this name to load, then clicks it by its index in the name column;
        // with duplicate names the first one is chosen.
        TestBackend.await(() -> column(rv, R.id.textName).contains(name));
        row(rv, column(rv, R.id.textName).indexOf(name)).performClick();
    }

    private static String status(String token, String orderId) throws Exception {
        // Reads the order's status from the backend as a string, independent of what the screens
        // show.
        return ((JSONObject) TestBackend.call(NetUrlUtils.SWJD_ORDER_DETAILS, token, "orderId", orderId)).getString("status");
    }

    private static View collectionTab(Activity main) {
        // Returns the view of the first CollectionFragment found among MainActivity's fragments,
        // and fails if there is none.
        for (Fragment fragment : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CollectionFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no appraisal tab");
    }
}
