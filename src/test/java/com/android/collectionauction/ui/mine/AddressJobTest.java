/*
 * Drives the address screens under Robolectric against the in-process TestBackend, as one
 * signed-in user. Editors are opened from the list's add or edit icon. Each editor is built from
 * the intent the list activity last started, filled in and saved, and judged done once it is
 * finishing. The backend's stored list is read directly with the token. The screen's list is
 * reloaded by pausing and resuming the one controller that refresh shares with the main flow, and
 * it is awaited until it holds the expected number of rows.
 */
package com.android.collectionauction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.mine.activity.EditAddressActivity;
import com.android.collectionauction.ui.mine.bean.AddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A signed-in user adds, lists, edits and deletes receiving addresses through the address screens. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @Test
    public void addressesAreAddedListedEditedAndDeleted() throws Exception {
        // The backend starts before sign-in and before the activity is built, so every call below
        // reaches a running server.
        TestBackend.start();
        // The token serves only the direct backend read of the stored addresses; the screens are
        // driven without it.
        String token = TestBackend.signIn("13900000024");
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity list = controller.get();

        // Only the phone is filled here and the name stays empty, so the save click is rejected by
        // a toast and the editor stays open.
        EditAddressActivity edit = openEditor(list);
        ((EditText) edit.findViewById(R.id.editPhone)).setText("13900000001");
        edit.findViewById(R.id.btnSaveAddress).performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // The same rejected editor is reused for the first valid save, which leaves the default
        // switch untouched; the second address toggles it.
        save(edit, "张三", "人民路1号", false);
        save(openEditor(list), "李四", "解放路2号", true);
        // Type "1" is the address kind the screens use; the backend answers with a JSONArray of
        // the stored entries.
        JSONArray stored = (JSONArray) TestBackend.call(NetUrlUtils.GET_ADDRESS_LIST, token, "type", "1");
        assertEquals(2, stored.size());
        int defaults = 0;
        for (int i = 0; i < stored.size(); i++) {
            // An entry counts as default only when its defaultFlag is the string "1"; a missing
            // flag counts as 0 because "1".equals(null) is false.
            defaults += "1".equals(stored.getJSONObject(i).getString("defaultFlag")) ? 1 : 0;
        }
        assertEquals(1, defaults);

        // The list order is not assumed, so the row holding a given name is looked up rather than
        // taken by position.
        List<AddressListBean> shown = refresh(controller, 2);
        RecyclerView rv = list.findViewById(R.id.rvAddress);
        // RecyclerView creates no view holders until measured and laid out; without these calls
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Example: shown as [李四, 张三] gives first = 1, so the edit icon tapped below belongs to 张三
        // whatever order the backend returns.
        int first = shown.get(0).getReciverName().equals("张三") ? 0 : 1;
        assertEquals("张三", ((TextView) rv.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.textName)).getText().toString());

        rv.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.imageEdit).performClick();
        EditAddressActivity change = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The editor loads the stored address asynchronously; waiting for the old name keeps the
        // loaded value from overwriting the new one set next.
        TestBackend.await(() -> "张三".equals(((EditText) change.findViewById(R.id.editName)).getText().toString()));
        ((EditText) change.findViewById(R.id.editName)).setText("张三丰");
        change.findViewById(R.id.btnSaveAddress).performClick();
        TestBackend.await(change::isFinishing);
        shown = refresh(controller, 2);
        // The same index is reused, which assumes the reload keeps both rows in the same order.
        assertEquals("张三丰", shown.get(first).getReciverName());

        // The adapter data was replaced by the refresh, so the list is laid out again before its
        // holders are looked up.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.imageEdit).performClick();
        EditAddressActivity delete = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Here the editor's right title action deletes the open address, and the editor closes
        // once the backend answers.
        delete.findViewById(R.id.textRight).performClick();
        TestBackend.await(delete::isFinishing);
        shown = refresh(controller, 1);
        // Only the address that was never edited is left.
        assertEquals("李四", shown.get(0).getReciverName());
    }

    /**
     * Each tap queues one started intent, and getNextStartedActivity consumes it, so every call
     * yields a fresh editor.
     */
    private static EditAddressActivity openEditor(AddressActivity list) {
        list.findViewById(R.id.btnAddAddress).performClick();
        return Robolectric.buildActivity(EditAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * The region picker must yield a non-empty region before saving; toggleDefault taps the
     * default switch once, flipping whatever state the editor opened with.
     */
    private static void save(EditAddressActivity edit, String name, String detail, boolean toggleDefault) {
        ((EditText) edit.findViewById(R.id.editName)).setText(name);
        ((EditText) edit.findViewById(R.id.editPhone)).setText("13900000001");
        ((EditText) edit.findViewById(R.id.editDetailsAddress)).setText(detail);
        edit.findViewById(R.id.textSelectAddress).performClick();
        // Accepting the picker's positive button without scrolling takes its preselected region.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The region text fills in asynchronously after the picker closes, so the save waits for
        // it.
        TestBackend.await(() -> ((TextView) edit.findViewById(R.id.textSelectAddress)).length() > 0);
        if (toggleDefault) {
            edit.findViewById(R.id.layoutDefaultAddress).performClick();
        }
        edit.findViewById(R.id.btnSaveAddress).performClick();
        TestBackend.await(edit::isFinishing);
    }

    /**
     * Returns the adapter's own data list, so later reloads change what a held reference shows.
     */
    @SuppressWarnings("unchecked")
    private static List<AddressListBean> refresh(ActivityController<AddressActivity> controller, int size) {
        // Pausing and resuming makes the list screen reload its addresses.
        controller.pause().resume();
        BaseQuickAdapter<AddressListBean, ?> adapter =
                (BaseQuickAdapter<AddressListBean, ?>) ((RecyclerView) controller.get().findViewById(R.id.rvAddress)).getAdapter();
        // The expected size doubles as the readiness check; until the reload lands the adapter
        // still holds the old rows.
        TestBackend.await(() -> adapter.getData().size() == size);
        return adapter.getData();
    }
}
