/*
 * Search screen with two flow-wrapped label lists: the local search history and a hot-search list
 * loaded from the server. History is kept through SpSaveListUtils under the key in mSpTag.
 * saveSearchHistory puts new keywords at the front, skips duplicates and keeps at most ten
 * entries. A typed search is saved to history first and then opens GoodsListActivity with the
 * keyword as "name". Tapping a label opens the same activity with that label's id and name.
 */
package com.android.collectionauction.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySearchBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.adapter.SearchLabelAdapter;
import com.android.collectionauction.ui.home.bean.SearchLabelBean;
import com.android.collectionauction.ui.pickupleaks.activity.GoodsListActivity;
import com.android.collectionauction.utils.FlowLayoutManager;
import com.android.collectionauction.utils.SpSaveListUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.InputCheckUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description : 搜索界面
 */
public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    /**
     * Used both to construct SpSaveListUtils and as the key for every get, set and clear call, so
     * all of them address the same stored list.
     */
    private String mSpTag = "history";
    SpSaveListUtils mSpUtils;
    private SearchLabelAdapter mLabelAdapter;
    private SearchLabelAdapter searchLabelAdapter;
    /**
     * Reusable buffer of history beans. getHistorySearch clears and refills it before handing it
     * to the adapter.
     */
    private List<SearchLabelBean> mLabelBeans = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        // Emoji are filtered out at input time, so they never reach the search request or the
        // stored history.
        InputCheckUtil.filterEmoji(binding.editSearch, mContext);
        // One decoration instance is shared by both lists, giving them the same 10dp spacing in
        // each direction and no line after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvSearchHistory.addItemDecoration(gridItemDecoration);
        binding.rvHotSearch.addItemDecoration(gridItemDecoration);
        // Each RecyclerView needs its own layout manager instance, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rvSearchHistory.setLayoutManager(flowLayoutManager);
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
        binding.rvHotSearch.setLayoutManager(flowLayoutManager2);
        mLabelAdapter = new SearchLabelAdapter(R.layout.item_search_list);
        binding.rvSearchHistory.setAdapter(mLabelAdapter);
        searchLabelAdapter = new SearchLabelAdapter(R.layout.item_search_list);
        binding.rvHotSearch.setAdapter(searchLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchLabelBean searchLabelBean = mLabelAdapter.getData().get(position);
                saveSearchHistory(searchLabelBean.getHotName());
            }
        });
        binding.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索
                String name = binding.editSearch.getText().toString().trim();
                // The keyword is trimmed before this check, so whitespace-only input is rejected
                // and is never saved to history.
                if (StringUtils.isEmpty(name)) {
                    toast("请输入搜索关键字");
                    return;
                }
                saveSearchHistory(name);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                MyApplication.openActivity(mContext, GoodsListActivity.class, bundle);
            }
        });
        getHistorySearch();
        binding.imageClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpUtils.clearList(mSpTag);
                getHistorySearch();
            }
        });
        // Tapping a history label opens the goods list with that label's id and name. Labels built
        // by getHistorySearch set only the name.
        mLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchLabelBean searchLabelBean = mLabelAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", searchLabelBean.getId());
                bundle.putString("name", searchLabelBean.getHotName());
                MyApplication.openActivity(mContext, GoodsListActivity.class, bundle);
            }
        });
        searchLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchLabelBean searchLabelBean = searchLabelAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", searchLabelBean.getId());
                bundle.putString("name", searchLabelBean.getHotName());
                MyApplication.openActivity(mContext, GoodsListActivity.class, bundle);
            }
        });
        getHotList();
    }

    /**
     * Loads hot searches with a plain GET and replaces the hot list wholesale on success. Both the
     * error and failure callbacks do nothing, so on any problem the list simply stays as it was.
     */
    private void getHotList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_SEARCH_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        List<SearchLabelBean> searchLabelBeans = JSONUtils.jsonString2Beans(String.valueOf(o), SearchLabelBean.class);
                        searchLabelAdapter.setNewData(searchLabelBeans);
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
     * Rebuilds the history labels from storage, one bean per stored string. It is called on start
     * and again after clearing. When nothing is stored, or the stored list is null, the adapter is
     * emptied instead.
     */
    private void getHistorySearch() {
        List dataList = mSpUtils.getDataList(mSpTag);
        if (dataList != null && dataList.size() > 0) {
            mLabelBeans.clear();
            for (int i = 0; i < dataList.size(); i++) {
                SearchLabelBean searchLabelBean = new SearchLabelBean();
                searchLabelBean.setHotName((String) dataList.get(i));
                mLabelBeans.add(searchLabelBean);
            }
            mLabelAdapter.addData(mLabelBeans);
        } else {
            mLabelAdapter.setNewData(null);
        }

    }

    /**
     * 保存搜索记录
     */
    private void saveSearchHistory(String key) {
        // A null result from storage is treated as an empty history.
        List data = mSpUtils.getDataList(mSpTag);
        if (data == null) {
            data = new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++) {
            // An existing keyword returns early, so the order is not changed and nothing is
            // written.
            if (key.equals(data.get(i))) {
                return;
            }
        }
        // Caps the history at ten entries. Example: with ten stored keywords k1..k10, saving x
        // drops k10 and writes [x, k1..k9].
        if (data.size() >= 10) {
            data.remove(data.size() - 1);
        }
        // Builds a new list with the key first, so the newest search always comes first in
        // storage.
        List list = new ArrayList<>();
        list.add(key);
        list.addAll(data);
        mSpUtils.setDataList(mSpTag, list);
    }
}
