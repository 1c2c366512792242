/*
 * Shows a two-level category browser: a vertical menu of top-level categories and a three-column
 * grid of the selected category's children. getSortList fetches the whole tree once from initData.
 * Tapping a menu row highlights it and swaps the grid to that row's child list without another
 * request. Tapping a child opens GoodsListActivity with the child's id, and the header views open
 * the message center and the search screen.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityGoodsSortBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.SearchActivity;
import com.android.collectionauction.ui.mine.activity.MsgCenterActivity;
import com.android.collectionauction.ui.mine.adapter.ColleationMenuAdapter;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;
import com.android.collectionauction.ui.pickupleaks.adapter.PickUpLeaksAdapter;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class GoodsSortActivity extends BaseActivity {
    private ActivityGoodsSortBinding binding;
    private ColleationMenuAdapter menuAdapter;
    private PickUpLeaksAdapter pickUpLeaksAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityGoodsSortBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAMenu.setLayoutManager(manager);

        // Both adapters are created in initData before getSortList runs. The menu click handler
        // reads pickUpLeaksAdapter only when a row is tapped, and by then the adapter exists.
        menuAdapter = new ColleationMenuAdapter(R.layout.item_collection_menu);
        binding.rvAMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The menu highlight is moved first, then the grid takes the child list at the
                // same position, so the highlight and the grid always refer to the same category.
                menuAdapter.setSelect(position);
                List<CategoryChildBean> categoryChildBeans = menuAdapter.getData().get(position).getCategoryVoList();
                pickUpLeaksAdapter.setNewData(categoryChildBeans);
            }
        });
        binding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, MsgCenterActivity.class);
            }
        });

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, SearchActivity.class);
            }
        });

        GridLayoutManager sm = new GridLayoutManager(mContext, 3);
        binding.rvSecondaryMenu.setLayoutManager(sm);
        pickUpLeaksAdapter = new PickUpLeaksAdapter(R.layout.adapter_pick_up_leaks);
        binding.rvSecondaryMenu.setAdapter(pickUpLeaksAdapter);
        pickUpLeaksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only "id" is passed and no "name" extra, so GoodsListActivity filters by
                // categoryId alone.
                String id = pickUpLeaksAdapter.getData().get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, GoodsListActivity.class, bundle);
            }
        });
        binding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, MsgCenterActivity.class);
            }
        });

        getSortList();
    }

    private void getSortList() {
        // A single GET with no parameters returns the full category tree with children, so later
        // menu taps need no network.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CP_SORT).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object object, String msg) {
                // The result is a JSON array of top-level categories, each holding its children in
                // categoryVoList.
                List<CategoryBean> list = JSONUtils.jsonString2Beans(String.valueOf(object), CategoryBean.class);
                // The first category is preselected and its children are shown, so the grid
                // matches the menu highlight. An empty answer leaves both lists empty.
                if (list.isEmpty()) {
                    return;
                }
                // The first bean is marked selected before setNewData so the first bind already
                // draws it highlighted.
                list.get(0).setSelect(true);
                menuAdapter.setNewData(list);
                List<CategoryChildBean> categoryChildBeans = list.get(0).getCategoryVoList();
                pickUpLeaksAdapter.setNewData(categoryChildBeans);
            }

            @Override
            public void onError(int code, String msg) {
                // A server error shows the message, and both lists keep whatever they held, which
                // is nothing on the first load.
                toast(msg);
            }

            // Network failures show no message and leave both lists as they were.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
