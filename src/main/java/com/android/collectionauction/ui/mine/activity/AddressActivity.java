/*
 * Lists the user's addresses, fetched from NetUrlUtils.GET_ADDRESS_LIST with type 1, in a vertical
 * RecyclerView, showing empty_view when there are none or the request fails. A non-empty "data"
 * extra turns the screen into a picker: tapping a row sends that address back as JSON and closes.
 * Without the extra, row taps do nothing. The edit icon and the add button both open
 * EditAddressActivity with type "1". onResume clears the list and fetches it again, so changes
 * made on that screen show up on return.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
 * 地址管理
 */
public class AddressActivity extends BaseActivity {

    /**
     * Inflated in getLayoutId; initData, getList and onResume all rely on it existing.
     */
    private ActivityAddressBinding binding;
    /**
     * Created in initData and used by onResume, so initData must run before onResume.
     */
    private AddressListAdapter adapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(this);

        binding.layoutTop.textTitle.setText("我的收货地址");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only checked for emptiness, never parsed; any non-empty value turns on picker mode.
        String data = getIntent().getStringExtra("data");

        // Puts 10dp gray gaps between rows, with no gap after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvAddress.addItemDecoration(decoration);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAddress.setLayoutManager(manager);
        adapter = new AddressListAdapter(R.layout.item_address_list);
        binding.rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, if the screen was opened with any non-empty "data", tapping row 2
                // returns row 2's bean; with no extra the tap is ignored.
                if (!StringUtils.isEmpty(data)) {
                    AddressListBean bean = (AddressListBean) adapter.getData().get(position);

                    Intent intent = new Intent();
                    intent.putExtra("data", JSON.toJSONString(bean));
                    // Result code 0 has the same value as Activity.RESULT_CANCELED, so a caller
                    // must look for the "data" extra rather than expect RESULT_OK.
                    setResult(0, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit icon is handled; clicks on any other child view of a row do
                // nothing.
                int viewId = view.getId();
                if (viewId == R.id.imageEdit) {
                    AddressListBean bean = (AddressListBean) adapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    // Editing differs from adding only by also passing the row's id.
                    bundle.putString("id", bean.getId());
                    bundle.putString("type", "1");
                    MyApplication.openActivity(mContext, EditAddressActivity.class, bundle);
                }
            }
        });

        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增地址
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, EditAddressActivity.class, bundle);
            }
        });

        getList();
    }

    /**
     * 获取地址列表
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ADDRESS_LIST)
                .addParam("type", 1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object resultData, String msg) {

                        // The result is turned to a string and parsed into AddressListBean
                        // objects; a non-empty list replaces the adapter's data.
                        List<AddressListBean> list = JSONUtils.jsonString2Beans(resultData.toString(), AddressListBean.class);
                        if (list.size() > 0) {
                            adapter.setNewData(list);
                        } else {
                            // Shown only for an empty list; the adapter already holds no rows
                            // because onResume cleared it.
                            adapter.setEmptyView(R.layout.empty_view, binding.rvAddress);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // Both server errors and network failures end on the empty view; a toast
                        // appears only when the error message is non-empty.
                        adapter.setEmptyView(R.layout.empty_view, binding.rvAddress);
                        if (!StringUtils.isEmpty(msg)) {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        adapter.setEmptyView(R.layout.empty_view, binding.rvAddress);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears old rows first, because onSuccess only calls setEmptyView for an empty result.
        // Without this, deleting the last address elsewhere would leave its stale row on screen.
        adapter.setNewData(null);
        getList();
    }
}
