/*
 * Walks one shipped order through the after-sales flow under Robolectric. The buyer drives the
 * order and after-sales screens, while the seller side acts directly through SellerSide calls. All
 * list screens hang off one MyOrderActivity controller. Tab 0 lists orders and tab 7 lists
 * after-sales. Each detail screen is built from the intent its parent last started and is judged
 * by its status title. After a refund is revoked, the same order is applied for again. The refund
 * id read from the backend links the seller's two agreements, and the final checks compare the
 * order status and stock with what was recorded first.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.ui.mine.OrderSteps.adapter;
import static com.android.collectionauction.ui.mine.OrderSteps.buyer;
import static com.android.collectionauction.ui.mine.OrderSteps.details;
import static com.android.collectionauction.ui.mine.OrderSteps.page;
import static com.android.collectionauction.ui.mine.OrderSteps.row;
import static com.android.collectionauction.ui.mine.OrderSteps.shipped;
import static com.android.collectionauction.ui.mine.OrderSteps.start;
import static com.android.collectionauction.ui.mine.OrderSteps.stock;
import static com.android.collectionauction.ui.mine.OrderSteps.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.mine.activity.AfterSalesOrderDetailsActivity;
import com.android.collectionauction.ui.mine.activity.FillLogisticsMsgActivity;
import com.android.collectionauction.ui.mine.activity.MyOrderActivity;
import com.android.collectionauction.ui.mine.activity.OrderDetailsActivity;
import com.android.collectionauction.ui.mine.activity.RefundApplicationActivity;
import com.android.collectionauction.ui.mine.activity.ViewLogisticsActivity;
import com.androidkun.xtablayout.XTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.SellerSide;

/**
 * After-sales: on a shipped order the buyer asks for a refund and revokes it, then asks to
 * return the goods; the seller agrees, the buyer sends them back with the parcel's number and follows
 * the parcel, the seller refunds, and the buyer deletes the settled after-sales. The order is closed and the goods are back
 * on the stock.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesJobTest {

    @Test
    public void refundRevokeReturnAndRefunded() throws Exception {
        // The buyer's token is used only for the direct backend reads below; the screens run on
        // their own session.
        String token = buyer("13900000222");
        // The seller's default address must exist before the return is agreed, because the agreed
        // screen shows it as the place to send goods.
        sellerWithReturnAddress();
        // Stock of goods "3" is read before ordering, so the last assertion can prove the return
        // put it back.
        int stock = stock("3");
        // The returned order id is only used at the end to read the order's final status.
        String orderId = shipped(token, "3", 2, "SF2002");

        // The controller is kept so the order lists can be reloaded through pause and resume.
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity myOrders = screen.get();
        RecyclerView orders = page(myOrders, 0, R.id.rvOrderList);
        TestBackend.await(() -> adapter(orders).getData().size() == 1);
        // Kind 0 applies for a refund without a return.
        apply(myOrders, orders, 0);
        RecyclerView refunds = page(myOrders, 7, R.id.rvOrderList);
        // The tab is selected by clicking the parent of its custom view, the view that handles the
        // tab's clicks.
        View refundTab = (View) ((XTabLayout) myOrders.findViewById(R.id.tabLayout)).getTabAt(7).getCustomView().getParent();
        refundTab.performClick();
        TestBackend.await(() -> adapter(refunds).getData().size() == 1);
        assertEquals("买家申请", text(row(refunds, 0), R.id.textOrderStatus));
        AfterSalesOrderDetailsActivity applied = open(myOrders, refunds, "请等待商家处理");
        // In the applied state the textCxSq button revokes the application and closes the screen.
        applied.findViewById(R.id.textCxSq).performClick();
        TestBackend.await(applied::isFinishing);
        // Pausing and resuming reloads the after-sales tab, so the row shows the revoked status.
        screen.pause().resume();
        TestBackend.await(() -> text(row(refunds, 0), R.id.textOrderStatus).equals("买家撤回"));
        AfterSalesOrderDetailsActivity revoked = open(myOrders, refunds, "买家撤回申请");
        // The same button in the revoked state also closes the screen; the order can then be
        // applied for again.
        revoked.findViewById(R.id.textCxSq).performClick();
        TestBackend.await(revoked::isFinishing);

        // Kind 1 applies for a refund with return of the goods.
        apply(myOrders, orders, 1);
        screen.pause().resume();
        TestBackend.await(() -> text(row(refunds, 0), R.id.textOrderStatus).equals("买家申请"));
        // The refund id comes from the first record of the buyer's after-sales list; only one
        // application is open at this point.
        SellerSide.agreeRefund(((JSONObject) TestBackend.call(NetUrlUtils.REFUND_ORDER_LIST, token, "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0).getString("id"));
        AfterSalesOrderDetailsActivity agreed = open(myOrders, refunds, "请寄回商品");
        // The shown return address is the seller's default address added at the start.
        assertEquals("浙江省杭州市西湖区河坊街9号", text(agreed, R.id.textDz));
        agreed.findViewById(R.id.textJhSp).performClick();
        FillLogisticsMsgActivity parcel = start(FillLogisticsMsgActivity.class, agreed);
        ((EditText) parcel.findViewById(R.id.editWlDh)).setText("ZT3003");
        parcel.findViewById(R.id.textWlGs).performClick();
        Dialog carriers = ShadowDialog.getLatestDialog();
        RecyclerView carrierList = carriers.findViewById(R.id.rvList);
        // The carrier dialog loads its list asynchronously; four entries are expected before row 1
        // is picked.
        TestBackend.await(() -> adapter(carrierList).getData().size() == 4);
        row(carrierList, 1).performClick();
        carriers.findViewById(R.id.textConfirm).performClick();
        parcel.findViewById(R.id.btnTj).performClick();
        TestBackend.await(parcel::isFinishing);
        // The id is read again after the parcel is submitted and reused for the seller's final
        // agreement.
        String refundId = ((JSONObject) TestBackend.call(NetUrlUtils.REFUND_ORDER_LIST, token, "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0).getString("id");
        // The backend's stored carrier matches the row picked in the dialog.
        assertEquals("中通快递", ((JSONObject) TestBackend.call(NetUrlUtils.REFUND_ORDER_DETAILS, token, "orderRefundId", refundId))
                .getString("logisticsCompany"));
        // while the goods travel back, the button shows their parcel
        AfterSalesOrderDetailsActivity sentBack = open(myOrders, refunds, "请等待商家退款");
        sentBack.findViewById(R.id.textCxSq).performClick();
        ViewLogisticsActivity tracking = start(ViewLogisticsActivity.class, sentBack);
        // Tracking loads asynchronously, so the parcel number is awaited before the carrier is
        // checked.
        TestBackend.await(() -> text(tracking, R.id.textKdBh).equals("ZT3003"));
        assertEquals("中通快递", text(tracking, R.id.textKdGs));

        // A second agreement on the same refund, now that the goods are on their way back,
        // completes the refund.
        SellerSide.agreeRefund(refundId);
        AfterSalesOrderDetailsActivity refunded = open(myOrders, refunds, "售后已完成");
        // In the completed state the button deletes the after-sales, which empties the buyer's
        // list.
        refunded.findViewById(R.id.textCxSq).performClick();
        TestBackend.await(refunded::isFinishing);
        assertEquals(0, ((JSONObject) TestBackend.call(NetUrlUtils.REFUND_ORDER_LIST, token, "pageNo", "1")).getIntValue("total"));
        // The order itself ends with status "0".
        assertEquals("0", details(token, orderId).getString("status"));
        assertEquals(stock, stock("3"));
    }

    /** Opens the order's details, taps the refund button of its goods and applies: 0 refund, 1 refund and return. */
    private static void apply(MyOrderActivity myOrders, RecyclerView orders, int kind) {
        // Tapping the only order row starts its details screen, built next from the captured
        // intent.
        row(orders, 0).performClick();
        OrderDetailsActivity details = start(OrderDetailsActivity.class, myOrders);
        RecyclerView goods = details.findViewById(R.id.rvGoodsList);
        // The adapter is null until the goods load, so it is checked before its data.
        TestBackend.await(() -> adapter(goods) != null && adapter(goods).getData().size() == 1);
        row(goods, 0).findViewById(R.id.btnTk).performClick();
        RefundApplicationActivity application = start(RefundApplicationActivity.class, details);
        // The refund amount is filled in before anything else is chosen.
        assertEquals("¥257.00", text(application, R.id.textTkJe));
        application.findViewById(R.id.layoutShFs).performClick();
        pick(kind);
        application.findViewById(R.id.btnSubmit).performClick();
        // The first submit, with no reason chosen, is rejected by a toast and the screen stays
        // open.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        application.findViewById(R.id.layoutTkYy).performClick();
        // Reason row 2 is picked, after which the submit goes through and closes the application.
        pick(2);
        application.findViewById(R.id.btnSubmit).performClick();
        TestBackend.await(application::isFinishing);
    }

    /**
     * Uses the most recently shown dialog, so it must be called right after the tap that opened
     * the list dialog.
     */
    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.rvList), position).performClick();
        dialog.findViewById(R.id.textConfirm).performClick();
    }

    /**
     * Waiting for the given title both loads the details and checks the after-sales state.
     */
    private static AfterSalesOrderDetailsActivity open(MyOrderActivity myOrders, RecyclerView refunds, String title) {
        row(refunds, 0).performClick();
        AfterSalesOrderDetailsActivity details = start(AfterSalesOrderDetailsActivity.class, myOrders);
        TestBackend.await(() -> text(details, R.id.textStatusTitle).equals(title));
        return details;
    }

    /** The seller of shop 1 gives the shop's default address, where returned goods go. */
    private static void sellerWithReturnAddress() throws Exception {
        // The seller signs in by SMS: a code is requested, then read back from the test server's
        // record of the last code sent.
        String mobile = "13800000002";
        TestBackend.call(NetUrlUtils.GET_CODE, null, "mobile", mobile, "type", "1");
        String seller = ((JSONObject) TestBackend.call(NetUrlUtils.SMS_LOGIN, null, "mobile", mobile,
                "captcha", TestBackend.SERVER.lastCode(mobile))).getString("token");
        // Type "2" with defaultFlag "1" stores the shop's default address.
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, seller, "type", "2", "reciverName", "古玩李", "reciverTelephone", mobile,
                "areap", "浙江省", "areac", "杭州市", "areax", "西湖区", "detailedAddress", "河坊街9号", "defaultFlag", "1");
    }
}
