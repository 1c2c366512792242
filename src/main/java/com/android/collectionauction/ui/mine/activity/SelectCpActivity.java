/*
 * Lists collectible items page by page from NetUrlUtils.GET_MS_GOODSLIST and returns the user's
 * choice to the caller through setResult. The "data" extra picks the mode. With "zb", rows can be
 * toggled, and the right header button returns comma-joined ids and a count. Any other value
 * returns one row's name and id as soon as it is tapped. The page field is shared by refresh,
 * load-more and the error path, which together keep it on the last page that loaded.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivitySelectscpBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.SelectSpikeGoodsAdapter;
import com.android.collectionauction.ui.mine.bean.SelectSpikeGoodsBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectCpActivity extends BaseActivity {
    private ActivitySelectscpBinding binding;
    /**
     * 1-based page number sent as pageNo. Refresh resets it, load-more raises it before
     * requesting, and finishAfterError undoes a raise that failed.
     */
    private int page = 1;
    private SelectSpikeGoodsAdapter goodsAdapter;
    /**
     * Rebuilt from the adapter's selected rows on each confirm press.
     */
    private List<SelectSpikeGoodsBean> list = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivitySelectscpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("选择藏品");
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // Only "zb" gives the right header button this label, matching the multi-select path
        // below.
        if (data.equals("zb")) {
            binding.layoutTop.textRight.setText("确定");
        }

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });

        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SelectSpikeGoodsBean> data = goodsAdapter.getData();
                list.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        list.add(data.get(i));
                    }
                }

                // Guards the substring below: with no selection, ids would be empty and
                // ids.length() - 1 would be -1.
                if (list.size() < 1) {
                    toast("请选择藏品");
                    return;
                }

                // Each id is followed by a comma and the last comma is cut off. For example,
                // selected ids 5 and 9 give "5,9," and then "5,9", returned with size "2".
                String ids = "";
                for (int i = 0; i < list.size(); i++) {
                    ids = ids + list.get(i).getId() + ",";
                }
                String substring = ids.substring(0, ids.length() - 1);
                // The starting intent is reused as the result, so the caller's original extras
                // travel back with the new ones.
                Intent intent = getIntent();
                intent.putExtra("ids", substring);
                intent.putExtra("size", "" + list.size());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Created before getList runs so the network callback always finds an adapter to fill.
        goodsAdapter = new SelectSpikeGoodsAdapter(R.layout.item_select_spike_goods, data);

        binding.rvCpList.setLayoutManager(manager);
        binding.rvCpList.setAdapter(goodsAdapter);

        // The first load runs with page 1 after the adapter is attached.
        getList();
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // data here is the mode string taken from the intent. In "zb" mode a tap flips the
                // row's select flag and redraws the list, so tapping again undoes the choice.
                if (data.equals("zb")) {
                    SelectSpikeGoodsBean bean = goodsAdapter.getData().get(position);
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    // Single-pick mode answers ReleaseSpikeActivity's request with the tapped
                    // row's name and id and closes at once.
                    SelectSpikeGoodsBean bean = goodsAdapter.getData().get(position);
                    Intent intent1 = getIntent();
                    intent1.putExtra("name", bean.getGoodsName());
                    intent1.putExtra("id", bean.getId());
                    setResult(RESULT_OK, intent1);
                    finish();
                }
            }
        });
    }

    /**
     * Requests the current page and parses the "records" array into beans. Page 1 replaces the
     * list, adds the empty view when there are no rows, and ends the refresh animation. Later
     * pages are appended and end the load-more animation.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MS_GOODSLIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        // This local list shadows the field of the same name, so the selection
                        // list is not touched here.
                        List<SelectSpikeGoodsBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), SelectSpikeGoodsBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                goodsAdapter.setNewData(list);
                            } else {
                                goodsAdapter.setNewData(list);
                                goodsAdapter.setEmptyView(R.layout.empty_view, binding.rvCpList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            goodsAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error shows the empty view, while a network failure below only
                        // ends the animation and leaves the current rows.
                        goodsAdapter.setEmptyView(R.layout.empty_view, binding.rvCpList);
                        finishAfterError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishAfterError();
                    }
                });
    }

    /**
     * For example, load-more raises page from 2 to 3. If page 3 fails, page goes back to 2, so the
     * next load-more asks for 3 again instead of skipping it. A failed first page only stops the
     * refresh.
     */
    private void finishAfterError() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
