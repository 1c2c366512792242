/*
 * Manages the user's collection items. A category menu sits beside a list of goods with per-row
 * selection, a select-all toggle and batch delete, and tapping a row opens
 * ReleaseCollectionActivity with that item's id. initData builds both lists and their listeners,
 * then requests the category list and the goods for an empty categoryId. The field id holds the
 * category last tapped in the menu and is reused when goods reload after a delete and in onResume.
 * Selection state lives on each CpGlGoodsBean, and imageAllSelect shows whether the whole list is
 * selected. The delete button collects the selected beans into deleteList, and deleteGoods sends
 * their ids joined by commas.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityCpglBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.ColleationListAdapter;
import com.android.collectionauction.ui.mine.adapter.ColleationMenuAdapter;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.mine.bean.CpGlGoodsBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 藏品管理
 */
public class CollectionManagementActivity extends BaseActivity {
    private ActivityCpglBinding binding;
    private ColleationMenuAdapter menuAdapter;
    private ColleationListAdapter listAdapter;
    /**
     * Id of the category last tapped in the menu. It stays null until the first tap, and the
     * prepended "全部" entry carries "".
     */
    private String id;
    /**
     * Rebuilt on every row-icon tap: qxList gets the selected rows and cancelList the unselected
     * ones. They only decide the select-all icon's state.
     */
    List<CpGlGoodsBean> qxList = new ArrayList<>();
    List<CpGlGoodsBean> cancelList = new ArrayList<>();
    /**
     * Filled by the delete button with the selected rows and read by deleteGoods to build the id
     * string.
     */
    List<CpGlGoodsBean> deleteList = new ArrayList<>();
    /**
     * Recomputed from the items on each select-all tap, so it cannot drift from the rows' own
     * flags.
     */
    private boolean selectAll = false;

    @Override
    protected View getLayoutId() {
        binding = ActivityCpglBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("藏品管理");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMenu.setLayoutManager(manager);
        menuAdapter = new ColleationMenuAdapter(R.layout.item_collection_menu);
        binding.rvMenu.setAdapter(menuAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCp.setLayoutManager(manager1);
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvCp.addItemDecoration(decoration);
        listAdapter = new ColleationListAdapter(R.layout.item_collection_list);
        binding.rvCp.setAdapter(listAdapter);

        binding.layoutReleaseCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ReleaseCollectionActivity.class);
            }
        });
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped category, stores its id and reloads the goods list for it.
                menuAdapter.setSelect(position);
                id = menuAdapter.getData().get(position).getId();
                getGoodsList(id);
            }
        });
        // The two requests run independently. The goods list starts with an empty categoryId
        // before the menu has arrived.
        getSortList();
        getGoodsList("");
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the row's select icon toggles selection. Other taps on the row go
                // to the item click listener.
                if (view.getId() == R.id.imageSelect) {
                    CpGlGoodsBean cpGlGoodsBean = listAdapter.getData().get(position);
                    // The lists are cleared first so their sizes count only the current pass,
                    // which the comparisons below rely on.
                    qxList.clear();
                    cancelList.clear();
                    if (cpGlGoodsBean.isSelect()) {
                        cpGlGoodsBean.setSelect(false);
                    } else {
                        cpGlGoodsBean.setSelect(true);
                    }
                    // Example with 3 rows where rows 0 and 2 end up selected: i=0 makes qxList
                    // size 1, i=1 makes cancelList size 1 (less than 3, so the icon is cleared),
                    // and i=2 makes qxList size 2, not 3. With all 3 selected, qxList reaches 3 at
                    // i=2 and the icon is set.
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        if (listAdapter.getData().get(i).isSelect()) {
                            qxList.add(listAdapter.getData().get(i));
                            if (qxList.size() == listAdapter.getData().size()) {
                                binding.imageAllSelect.setSelected(true);
                            }
                        } else {
                            cancelList.add(listAdapter.getData().get(i));
                            if (cancelList.size() < listAdapter.getData().size()) {
                                binding.imageAllSelect.setSelected(false);
                            }
                        }
                    }
                    // Redraws every row so the toggled icon shows.
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.layoutQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CpGlGoodsBean> data = listAdapter.getData();
                CpGlGoodsBean cpGlGoodsBean = data.isEmpty() ? null : data.get(0);
                // selectAll is read from the items first, so a tap selects every item unless all
                // are already selected, and then clears them all.
                selectAll = !data.isEmpty();
                for (CpGlGoodsBean bean : data) {
                    // Example: rows with flags true, true, false give false, so this tap selects
                    // all. Three true flags give true, so it clears them.
                    selectAll = selectAll && bean.isSelect();
                }
                if (!selectAll) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        listAdapter.getData().get(i).setSelect(true);
                    }
                    binding.imageAllSelect.setSelected(true);
                    listAdapter.notifyDataSetChanged();
                    selectAll = true;
                } else {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        listAdapter.getData().get(i).setSelect(false);
                    }
                    binding.imageAllSelect.setSelected(false);
                    listAdapter.notifyDataSetChanged();
                    selectAll = false;
                }
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds deleteList from the rows' current flags, so it matches exactly what is
                // selected at tap time.
                List<CpGlGoodsBean> list = listAdapter.getData();
                deleteList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        deleteList.add(list.get(i));
                    }
                }
                // No request is sent when nothing is selected; a prompt is shown instead.
                if (deleteList.size() > 0) {
                    deleteGoods();
                } else {
                    toast("请选择要删除的商品");
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = listAdapter.getData().get(position).getId();
                Intent intent = new Intent(mContext, ReleaseCollectionActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * 删除藏品
     */
    private void deleteGoods() {
        // Joins the ids with commas. For ids "a" and "b" the loop gives "a,b," and the substring
        // drops the trailing comma to leave "a,b". The caller only gets here with at least one
        // item, so the string is never empty before the cut.
        String str = "";
        for (int i = 0; i < deleteList.size(); i++) {
            str = str + deleteList.get(i).getId() + ",";
        }
        str = str.substring(0, str.length() - 1);
        // Logs the joined id string before it is sent.
        LogUtils.Longi("code2022", str + "---------------删除id--------------------");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELECT_CP)
                .addParam("id", str)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                        // Clears the rows and then requests the goods again for the stored
                        // category id, so the deleted items disappear from the list.
                        listAdapter.setNewData(null);
                        getGoodsList(id);
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 藏品列表
     */
    private void getGoodsList(String str) {
        // Requests the goods of one category. The initial load and the "全部" entry both pass "",
        // and a menu tap passes that category's id.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CP_LIST)
                .addParam("categoryId", str)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The payload is parsed as a JSON array of goods.
                        List<CpGlGoodsBean> cpGlGoodsBeanList = JSONUtils.jsonString2Beans(String.valueOf(o), CpGlGoodsBean.class);
                        // An empty result (a category without goods) clears the rows and shows the
                        // empty view.
                        if (cpGlGoodsBeanList.size() > 0) {
                            listAdapter.setNewData(cpGlGoodsBeanList);
                        } else {
                            listAdapter.setNewData(cpGlGoodsBeanList);
                            listAdapter.setEmptyView(R.layout.empty_view, binding.rvCp);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 藏品分类列表
     */
    private void getSortList() {
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.GET_CP_SORT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                       List<CategoryBean> list= JSONUtils.jsonString2Beans(String.valueOf(o),CategoryBean.class);
                       // Builds a local "全部" entry that starts selected. Its id is "", so tapping
                       // it calls getGoodsList with "".
                       CategoryBean categoryBean = new CategoryBean();
                       categoryBean.setCategoryName("全部");
                       categoryBean.setSelect(true);
                       categoryBean.setId("");
                       // Inserted at index 0 so it is the first menu row. Every server category
                       // sits one position lower than in the response.
                       list.add(0,categoryBean);
                       menuAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Reloads the goods of the picked category each time the screen returns to the foreground, for example
     * after ReleaseCollectionActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Before any menu tap id is null, so "" is sent, the same value as the initial load.
        getGoodsList(id == null ? "" : id);
    }
}
