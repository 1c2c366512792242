/*
 * Checks the appraisal backend's rules mostly through direct TestBackend calls, with one cancel
 * done on the real details screen. Each test starts the backend, signs in several accounts and
 * keeps each returned token, which decides who every later call is made as. refusal turns an
 * expected error reply into its message so a rule is checked by its text, while ids, likes and
 * status read lists and details back between steps. The steps depend on their order: a task is
 * answered once, and a physical order must be paid before it can be shipped.
 */
package com.android.collectionauction.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.collection.activity.AppraisalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppraisalDesk;

/** The rules the appraisal jobs rest on, as the backend stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class AppraisalRulesTest {

    @Test
    public void privateRequestsTasksAnswersLikesAndFollows() throws Exception {
        // The backend is started before any sign-in; every call below passes one of the tokens
        // signIn returns.
        TestBackend.start();
        String other = TestBackend.signIn("13900000102");
        String zhang = TestBackend.signIn("13800000003");
        String chen = TestBackend.signIn("13800000004");
        String member = TestBackend.signIn("13900000101");
        // Category 9 is not accepted, so the request is refused with the category message.
        assertEquals("请选择鉴定分类", refusal(NetUrlUtils.APPLY_TWJD, member, "categoryId", "9", "pictures", "p.jpg", "des", "瓶"));
        // isOpen 0 makes the request private and appraisalMemberId addresses it to 1003; the
        // returned id is turned into a String so it can be compared with the ids that lists
        // return.
        String id = String.valueOf(TestBackend.call(NetUrlUtils.APPLY_TWJD, member, "categoryId", "1",
                "appraisalMemberId", "1003", "pictures", "p.jpg", "des", "私密的瓷瓶", "isOpen", "0"));
        // Member 1003 is zhang himself, so the same request sent with his token is refused.
        assertEquals("不能向自己申请鉴定", refusal(NetUrlUtils.APPLY_TWJD, zhang, "categoryId", "1",
                "appraisalMemberId", "1003", "pictures", "p.jpg", "des", "瓶"));

        // A private request: only its requester and its appraiser see it, only he may answer it.
        assertFalse(ids(NetUrlUtils.TWJD_SORT_LIST, other, "categoryId", "").contains(id));
        // To an outsider the private request does not exist at all, while its requester still
        // reads it in full.
        assertEquals("鉴定不存在", refusal(NetUrlUtils.TWJD_DETAILS, other, "id", id));
        assertEquals("私密的瓷瓶", ((JSONObject) TestBackend.call(NetUrlUtils.TWJD_DETAILS, member, "id", id)).getString("des"));
        // chen can list tasks but this one is addressed to 1003, so he neither sees nor answers
        // it.
        assertFalse(ids(NetUrlUtils.JDRW_LIST, chen).contains(id));
        assertEquals("鉴定任务不存在", refusal(NetUrlUtils.JDS_JDCP, chen, "id", id, "appraisalYears", "清",
                "appraisalMoney", "1", "appraisalResult", "真", "appraisalDes", "好"));
        // A plain member's task list call is refused outright rather than coming back empty.
        assertEquals("您还不是鉴定师", refusal(NetUrlUtils.JDRW_LIST, member, "pageNo", "1"));
        assertTrue(ids(NetUrlUtils.JDRW_LIST, zhang).contains(id));
        // The valuation must read as an amount; the text value is refused, so the task stays open
        // for the real answer below.
        assertEquals("收藏估价应为金额", refusal(NetUrlUtils.JDS_JDCP, zhang, "id", id, "appraisalYears", "清",
                "appraisalMoney", "很贵", "appraisalResult", "真", "appraisalDes", "好"));
        TestBackend.call(NetUrlUtils.JDS_JDCP, zhang, "id", id, "appraisalYears", "清", "appraisalMoney", "800",
                "appraisalResult", "真品", "appraisalDes", "好");
        // A second answer to a task already answered is refused, and the first result stays, as
        // the requester's details show below.
        assertEquals("该藏品已鉴定", refusal(NetUrlUtils.JDS_JDCP, zhang, "id", id, "appraisalYears", "清",
                "appraisalMoney", "900", "appraisalResult", "仿品", "appraisalDes", "差"));
        // Once answered, the task leaves the appraiser's list.
        assertFalse(ids(NetUrlUtils.JDRW_LIST, zhang).contains(id));
        assertEquals("真品", ((JSONObject) TestBackend.call(NetUrlUtils.TWJD_DETAILS, member, "id", id)).getString("appraisalResult"));

        // A like counts once per member, a follow once, and no one follows himself.
        int likes = likes(other);
        // type 2 with collectionType 1 likes request 1; likes reads that request's likeNumber, so
        // two identical calls from one member must add only one.
        TestBackend.call(NetUrlUtils.COLLECTION_DOING, other, "collectionType", "1", "id", "1", "type", "2");
        TestBackend.call(NetUrlUtils.COLLECTION_DOING, other, "collectionType", "1", "id", "1", "type", "2");
        assertEquals(likes + 1, likes(other));
        // collectionType 0 takes the like back, returning the count to where it started.
        TestBackend.call(NetUrlUtils.COLLECTION_DOING, other, "collectionType", "0", "id", "1", "type", "2");
        assertEquals(likes, likes(other));
        // type 8 follows a member, and 1004 is chen's own id, so the follow is refused.
        assertEquals("不能关注自己", refusal(NetUrlUtils.COLLECTION_DOING, chen, "collectionType", "1", "id", "1004", "type", "8"));
    }

    @Test
    public void physicalOrdersMoveOnlyForward() throws Exception {
        TestBackend.start();
        String stranger = TestBackend.signIn("13900000104");
        // The stranger's address exists but is not the member's; shipping the member's order to it
        // is refused further down.
        String strangersAddress = String.valueOf(TestBackend.call(NetUrlUtils.ADD_ADDRESS, stranger, address()));
        String member = TestBackend.signIn("13900000103");
        String addressId = String.valueOf(TestBackend.call(NetUrlUtils.ADD_ADDRESS, member, address()));
        JSONObject first = order(member);
        String firstId = first.getString("id");
        // The new order is still unpaid, and unpaid orders are left out of the member's list.
        assertTrue("an unpaid order is not listed", ids(NetUrlUtils.SWJD_LIST, member).isEmpty());
        assertEquals("当前订单状态不能寄送", refusal(NetUrlUtils.SEND_SWJD, member, ship(firstId, addressId)));
        // pay settles the order by its orderNumber, after which it is listed and can be shipped.
        AppraisalDesk.pay(first.getString("orderNumber"));
        // Both later steps are refused on a paid order: receipt needs the item sent back, the
        // report needs the appraisal done.
        assertEquals("藏品尚未退回", refusal(NetUrlUtils.SWJD_QRSH, member, "orderId", firstId));
        assertEquals("鉴定报告尚未出具", refusal(NetUrlUtils.SWJD_REPORT, member, "appraisalId", firstId));

        // Cancelled on its screen before it is shipped.
        JSONObject row = ((JSONObject) TestBackend.call(NetUrlUtils.SWJD_LIST, member, "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0);
        Bundle data = new Bundle();
        // The details screen reads its order as JSON text under the data key.
        data.putString("data", row.toJSONString());
        AppraisalDetailsActivity details = Robolectric.buildActivity(AppraisalDetailsActivity.class,
                new Intent().putExtras(data)).setup().get();
        // Cancel asks for confirmation; the dialog's right button sends it, and the screen
        // finishes once the reply arrives, which await waits for.
        details.findViewById(R.id.textCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        TestBackend.await(details::isFinishing);
        // A cancelled order reports status 0, and a second cancel is refused.
        assertEquals("0", status(member, firstId));
        assertEquals("订单已取消", refusal(NetUrlUtils.SWJD_CANCEL_ORDER, member, "orderId", firstId));

        // pay returns the id of the order it settled, so the second order is ready in one step.
        String secondId = AppraisalDesk.pay(order(member).getString("orderNumber"));
        assertEquals("请选择回寄地址", refusal(NetUrlUtils.SEND_SWJD, member, ship(secondId, strangersAddress)));
        TestBackend.call(NetUrlUtils.SEND_SWJD, member, ship(secondId, addressId));
        // A shipped order reports status 3; after that it can be neither shipped again nor
        // cancelled.
        assertEquals("3", status(member, secondId));
        assertEquals("当前订单状态不能寄送", refusal(NetUrlUtils.SEND_SWJD, member, ship(secondId, addressId)));
        assertEquals("藏品已寄出，不能取消", refusal(NetUrlUtils.SWJD_CANCEL_ORDER, member, "orderId", secondId));
        // Another member asking for the order is told it does not exist.
        assertEquals("订单不存在", refusal(NetUrlUtils.SWJD_ORDER_DETAILS, stranger, "orderId", secondId));
    }

    /** A new unpaid physical appraisal order: its id, number and fee. */
    private static JSONObject order(String token) throws Exception {
        // Category 2 with one picture; the reply carries the orderNumber that pay needs.
        return (JSONObject) TestBackend.call(NetUrlUtils.SWJD_APPLY, token, "categoryId", "2", "pictures", "p.jpg",
                "des", "玉镯");
    }

    private static String[] ship(String orderId, String addressId) {
        // Alternating key and value pairs in the form TestBackend.call takes as params; only id
        // and addressId change between calls.
        return new String[]{"id", orderId, "addressId", addressId, "appraisalAddressId", "1", "dvyName", "顺丰速运",
                "dvyId", "1", "dvyFlowId", "SF100"};
    }

    private static String[] address() {
        // Key and value pairs for a new address; defaultFlag 1 asks for it to be the default.
        return new String[]{"type", "1", "reciverName", "吴", "reciverTelephone", "13900000000", "areap", "浙江省",
                "areac", "杭州市", "areax", "西湖区", "detailedAddress", "一号", "defaultFlag", "1"};
    }

    private static String status(String token, String orderId) throws Exception {
        // The status comes back as a string, so tests compare it with "0" or "3".
        return ((JSONObject) TestBackend.call(NetUrlUtils.SWJD_ORDER_DETAILS, token, "orderId", orderId)).getString("status");
    }

    private static int likes(String token) throws Exception {
        // Always reads request 1, whichever member asks.
        return ((JSONObject) TestBackend.call(NetUrlUtils.TWJD_DETAILS, token, "id", "1")).getIntValue("likeNumber");
    }

    private static java.util.List<String> ids(String url, String token, String... params) throws Exception {
        // Reads only the records array of this one reply, for any endpoint that returns its rows
        // under records.
        JSONArray records = ((JSONObject) TestBackend.call(url, token, params)).getJSONArray("records");
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            ids.add(records.getJSONObject(i).getString("id"));
        }
        return ids;
    }

    /** The message of the error reply, which the call must get. */
    private static String refusal(String url, String token, String... params) throws Exception {
        try {
            // TestBackend.call reports an error reply by throwing AssertionError with the reply's
            // message, which is caught and returned.
            TestBackend.call(url, token, params);
        } catch (AssertionError e) {
            return e.getMessage();
        }
        // Reached only when the call succeeded, so the test fails naming the URL.
        throw new AssertionError("not refused: " + url);
    }
}
