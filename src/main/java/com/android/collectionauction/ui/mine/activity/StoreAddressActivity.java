/*
 * Lists the user's shipping addresses of type 2 and lets the user pick, edit or add one. initData
 * builds the RecyclerView with a divider, a vertical linear layout and the adapter, wires the
 * click handlers, then calls getList. getList fetches the list and either fills the adapter or
 * shows an empty view. onResume clears and reloads the list, so an address added or changed in
 * EditAddressActivity appears on return. Whether tapping a row returns it to the caller depends on
 * the "data" extra: only a non-empty value turns the screen into a picker.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAddressBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.AddressListAdapter;
import com.android.collectionauction.ui.mine.bean.AddressListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * describe:店铺收货地址
 */
public class StoreAddressActivity extends BaseActivity {

    private ActivityAddressBinding binding;
    /**
     * Shared by initData, getList's callback and onResume; onResume dereferences it, so it relies
     * on initData having created it first.
     */
    private AddressListAdapter adapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(StoreAddressActivity.this);

        binding.layoutTop.textTitle.setText("我的收货地址");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Used only as a flag: its content is never read, only whether it is empty.
        String data = getIntent().getStringExtra("data");
        // Draws a 10dp gray gap between address rows and leaves no line after the last row.
        GridItemDecoration mGridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvAddress.addItemDecoration(mGridItemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.rvAddress.setLayoutManager(linearLayoutManager);

        adapter = new AddressListAdapter(R.layout.item_address_list);
        binding.rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In picker mode the tapped address is serialized with fastjson and returned in
                // the "data" extra with result code 0, and the activity closes. Without the flag a
                // row tap does nothing.
                if (!StringUtils.isEmpty(data)) {
                    AddressListBean bean = (AddressListBean) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("data", JSON.toJSONString(bean));
                    setResult(0, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit icon is handled; taps on any other child view fall through the
                // switch and are ignored.
                switch (view.getId()) {
                    case R.id.imageEdit:
                        AddressListBean bean = (AddressListBean) adapter.getData().get(position);
                        Bundle mBundle = new Bundle();
                        // Editing passes the address id together with type "2"; the add button
                        // below passes only the type, so the id's presence is what tells
                        // EditAddressActivity to load an existing address.
                        mBundle.putString("id", bean.getId());
                        mBundle.putString("type", "2");
                        MyApplication.openActivity(mContext, EditAddressActivity.class, mBundle);
                        break;
                }
            }
        });
        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("type", "2");
                MyApplication.openActivity(mContext, EditAddressActivity.class, mBundle);
            }
        });

        getList();
    }

    private void getList() {
        // Asks only for addresses of type 2, the same type that the edit and add paths pass on.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ADDRESS_LIST)
                .addParam("type", 2)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object t, String msg) {
                List<AddressListBean> list = JSONUtils.jsonString2Beans(t.toString(), AddressListBean.class);
                // A non-empty list replaces the adapter data. An empty one only sets the empty
                // view, which works because onResume has already cleared the old rows.
                if (list.size() > 0) {
                    adapter.setNewData(list);
                } else {
                    adapter.setEmptyView(R.layout.empty_view, binding.rvAddress);
                }
            }

            // onError and onFailure do nothing, so when a reload fails after onResume cleared the
            // adapter, the list stays blank and the empty view is not set.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means rows from the previous load are not shown while the new request is
        // in flight.
        adapter.setNewData(null);
        getList();
    }
}
