/*
 * Lists a shop's goods in a two-column grid. initView reads the shop id from the "id" argument,
 * sets up the grid and adapter, then requests GET_SHOP_CP_LIST once. The response is parsed
 * straight into PickUpLeaksBoutiqueBean items that replace the adapter data, and tapping an item
 * opens GoodsDetailsActivity with that item's id. There is no paging or refresh; server errors
 * show a toast and network failures leave the grid as it was.
 */
package com.android.collectionauction.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragStoreCpBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.PickUpLeaksBoutiqueAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.PickUpLeaksBoutiqueBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StoreCpFragment extends LazyBaseFragments {
    private FragStoreCpBinding binding;
    /**
     * Shop id from the arguments, sent as shopId; getString returns null when the key is absent.
     */
    private String id;
    private GridLayoutManager layoutManager;
    private PickUpLeaksBoutiqueAdapter pickUpLeaksBoutiqueAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragStoreCpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        id = arguments.getString("id");

        GridItemDecoration decoration = new GridItemDecoration
                .Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false).build();
        binding.rvStoreGoods.addItemDecoration(decoration);
        layoutManager = new GridLayoutManager(mContext, 2);
        binding.rvStoreGoods.setLayoutManager(layoutManager);
        pickUpLeaksBoutiqueAdapter = new PickUpLeaksBoutiqueAdapter(R.layout.adapter_pick_up_leaks_boutique);
        binding.rvStoreGoods.setAdapter(pickUpLeaksBoutiqueAdapter);
        pickUpLeaksBoutiqueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's current list, so position indexes the
                // data last set by getList.
                PickUpLeaksBoutiqueBean item=pickUpLeaksBoutiqueAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",item.getId());
                MyApplication.openActivity(mContext, GoodsDetailsActivity.class,bundle);
            }
        });

        // The only load in this class; initData is empty, so nothing here refetches the list
        // later.
        getList();
    }

    @Override
    public void initData() {

    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SHOP_CP_LIST)
                .addParam("shopId", id)
                .addParam("categoryId", "")
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // Unlike the video lists, the payload is the array itself, with no
                        // "records" wrapper and no page parameters.
                        List<PickUpLeaksBoutiqueBean> goodsList = JSONUtils.jsonString2Beans(String.valueOf(o), PickUpLeaksBoutiqueBean.class);
                        pickUpLeaksBoutiqueAdapter.setNewData(goodsList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show their message, while transport failures below
                        // are silent.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
