/*
 * Publishes a collectible as a shop owner under Robolectric, then checks what a buyer sees and
 * manages it from the store screens. MainActivity opens the release form. The same form is
 * reopened from management for editing. Each screen is built from the intent its parent last
 * started. The backend is queried directly, by name or id, to confirm the price, the stock, the
 * shelf status and the deletion. Management's controller is kept so its lists reload on pause and
 * resume. The reload is used to prove the chosen category survives a return to the screen.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.Shops.count;
import static com.android.collectionauction.Shops.next;
import static com.android.collectionauction.Shops.pick;
import static com.android.collectionauction.Shops.picture;
import static com.android.collectionauction.Shops.row;
import static com.android.collectionauction.Shops.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Shops;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.mine.activity.CollectionManagementActivity;
import com.android.collectionauction.ui.mine.activity.MyStoreActivity;
import com.android.collectionauction.ui.mine.activity.ReleaseCollectionActivity;
import com.android.collectionauction.widget.dialog.DialogSelectSort;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A shop owner publishes a collectible from the release button (pictures, category, name, price, stock)
 * and a buyer finds it; in the store's collectible management it is listed under its category, edited and
 * taken off the shelf, and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    @Test
    public void publishEditAndDeleteCollectible() throws Exception {
        TestBackend.start();
        // Opening the shop yields the owner's token for direct backend checks.
        String token = Shops.openShop("13900000191", "林记古玩");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The release entry is reached through the main screen's post-goods button.
        Shops.release(main, R.id.layoutPostGoods);
        ReleaseCollectionActivity form = next(ReleaseCollectionActivity.class, main);
        RecyclerView pictures = form.findViewById(R.id.rvImages);
        // a picture whose upload fails leaves the grid with a word; a deleted one is not kept
        pick(row(pictures, 0), "/no/such/picture.jpg");
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        // Only the blank add cell remains, so the failed picture is not kept.
        assertEquals(Collections.singletonList(""), pictures(form));
        String kept = picture(), deleted = picture(), added = picture();
        // Two pictures are picked at once, and one is then deleted from the first cell; the
        // assertion shows which one is left.
        pick(row(pictures, 0), kept, deleted);
        row(pictures, 0).findViewById(R.id.imageDelete).performClick();
        assertEquals(Arrays.asList(kept, ""), pictures(form));
        // with one picture in the grid, the gallery offers five more
        pick(row(pictures, 1), added);
        assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum);
        ((EditText) form.findViewById(R.id.editCpMc)).setText("林记粉彩小罐");
        ((EditText) form.findViewById(R.id.editCpDj)).setText("560");
        // Name and price are filled but no category is chosen, so the save is rejected with a
        // toast.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.layoutSort).performClick();
        Dialog sorts = ShadowDialog.getLatestDialog();
        // The category picker must be the DialogSelectSort dialog, whose child list is read next.
        assertEquals(DialogSelectSort.class, sorts.getClass());
        RecyclerView children = sorts.findViewById(R.id.rvChildSort);
        assertEquals("粉彩", text(row(children, 1), R.id.textName));
        row(children, 1).performClick();
        sorts.findViewById(R.id.textConfirm).performClick();
        assertEquals("粉彩", text(form, R.id.textSort));
        // A single increase on the stock stepper; the later backend check expects totalStocks 2.
        form.findViewById(R.id.amountView).findViewById(R.id.btnIncrease).performClick();
        form.findViewById(R.id.btnSave).performClick();
        TestBackend.await(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The search runs with no token, so the published item is visible to anyone by category
        // "1" and name.
        JSONObject found = ((JSONObject) TestBackend.call(NetUrlUtils.SORT_GOODS_LIST, null, "categoryId", "1",
                "goodName", "林记粉彩小罐", "pageNo", "1")).getJSONArray("records").getJSONObject(0);
        String id = found.getString("id");
        // The details screen is built directly with the found id, as a buyer would open it.
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        TestBackend.await(() -> text(details, R.id.textStoreName).equals("林记古玩"));
        assertEquals("560.00", text(details, R.id.textPrice));

        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyStore).performClick();
        MyStoreActivity store = next(MyStoreActivity.class, main);
        store.findViewById(R.id.layoutCollectionManagement).performClick();
        // The controller is kept to reload management later through pause and resume.
        ActivityController<CollectionManagementActivity> managing = Robolectric.buildActivity(CollectionManagementActivity.class,
                shadowOf(store).getNextStartedActivity()).setup();
        CollectionManagementActivity management = managing.get();
        RecyclerView menu = management.findViewById(R.id.rvMenu);
        RecyclerView goods = management.findViewById(R.id.rvCp);
        assertEquals("林记粉彩小罐", text(row(goods, 0), R.id.textGoodsName));
        // Menu row 2 is another category; selecting it empties the goods list, and row 1 brings
        // the item back.
        assertEquals("玉器", text(row(menu, 2), R.id.textName));
        row(menu, 2).performClick();
        TestBackend.await(() -> count(goods) == 0);
        row(menu, 1).performClick();
        assertEquals("560.00", text(row(goods, 0), R.id.textPrice));

        row(goods, 0).performClick();
        ReleaseCollectionActivity edit = next(ReleaseCollectionActivity.class, management);
        // The editor reloads the item asynchronously; the price returns formatted with two
        // decimals.
        TestBackend.await(() -> text(edit, R.id.editCpDj).equals("560.00"));
        assertEquals("粉彩", text(edit, R.id.textSort));
        assertEquals(Arrays.asList("file://" + kept, "file://" + added, ""), pictures(edit));
        ((EditText) edit.findViewById(R.id.editCpDj)).setText("520");
        // Toggling this switch takes the item off the shelf, shown by status "0" and the refused
        // details call below.
        edit.findViewById(R.id.layoutXj).performClick();
        edit.findViewById(R.id.btnSave).performClick();
        TestBackend.await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject changed = (JSONObject) TestBackend.call(NetUrlUtils.CP_HX, token, "id", id);
        assertEquals("520.00", changed.getString("price"));
        assertEquals(2, changed.getIntValue("totalStocks"));
        assertEquals("0", changed.getString("status"));
        // The buyer-side details call now fails with the given message.
        Shops.refused("商品不存在或已下架", NetUrlUtils.GET_GOODS_DETAILS, token, "goodId", id);

        // Reload so the list shows the edited price.
        managing.pause().resume();
        TestBackend.await(() -> count(goods) == 1 && text(row(goods, 0), R.id.textPrice).equals("520.00"));
        // saved again as it is, it stays off the shelf
        row(goods, 0).performClick();
        ReleaseCollectionActivity again = next(ReleaseCollectionActivity.class, management);
        TestBackend.await(() -> text(again, R.id.editCpDj).equals("520.00"));
        again.findViewById(R.id.btnSave).performClick();
        TestBackend.await(again::isFinishing);
        // Saving without touching the shelf switch keeps status "0".
        assertEquals("0", ((JSONObject) TestBackend.call(NetUrlUtils.CP_HX, token, "id", id)).getString("status"));
        row(menu, 2).performClick();
        TestBackend.await(() -> count(goods) == 0);
        // The adapter's current data list is kept, so the reload can be detected by the list
        // instance changing.
        Object shown = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData();
        managing.pause().resume();
        // Without waiting for a new list instance, the count check could pass on the data from
        // before the reload.
        TestBackend.await(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData() != shown);
        assertEquals("the picked category stays after a return", 0, count(goods));
        row(menu, 1).performClick();
        TestBackend.await(() -> count(goods) == 1);
        // The item must be ticked before the delete button acts on it.
        row(goods, 0).findViewById(R.id.imageSelect).performClick();
        management.findViewById(R.id.btnDelete).performClick();
        // The toast is awaited before the list, since the list refreshes only after the backend
        // confirms.
        TestBackend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> count(goods) == 0);
        // No category is given here, so the search covers all categories and finds nothing.
        assertFalse(((JSONObject) TestBackend.call(NetUrlUtils.SORT_GOODS_LIST, null, "goodName", "林记粉彩小罐", "pageNo", "1"))
                .getJSONArray("records").size() > 0);
        // Editing data for the deleted id is refused with the given message.
        Shops.refused("请选择藏品", NetUrlUtils.CP_HX, token, "id", id);
    }

    /** The pictures the form's grid shows, a blank one being its add cell. */
    private static List<?> pictures(ReleaseCollectionActivity form) {
        // Returns the adapter's live data list, including the trailing blank add cell.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) form.findViewById(R.id.rvImages)).getAdapter()).getData();
    }
}
