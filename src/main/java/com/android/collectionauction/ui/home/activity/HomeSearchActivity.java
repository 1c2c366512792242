/*
 * Searches users by nickname and lets the viewer follow or unfollow them from the results, or open
 * a user's member page. Nothing loads until the confirm button is tapped with non-blank text; that
 * stores the query and resets paging, and refresh and load-more reuse the stored query. Follow and
 * unfollow call the same endpoint with collectionType 1 or 0, and on success rerun the search from
 * page 1 so each row reflects the server state. The page field is shared by the search, these
 * callbacks and the failure rollback.
 */
package com.android.collectionauction.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityHomeSearchBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.AttentionListAdapter;
import com.android.collectionauction.ui.mine.bean.FollowfansBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class HomeSearchActivity extends BaseActivity {

    private ActivityHomeSearchBinding binding;
    private AttentionListAdapter listAdapter;
    /**
     * Last confirmed query; editing the field changes nothing until confirm is tapped, so refresh
     * and load-more page through this stored value.
     */
    private String searchContent;
    /**
     * 1-based page sent as pageNo; 1 replaces the results and higher values append.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityHomeSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeSearchActivity.this.onBackPressed();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSearchUser.setLayoutManager(manager);
        listAdapter = new AttentionListAdapter(R.layout.item_attention_list, "search");
        binding.rvSearchUser.setAdapter(listAdapter);
        binding.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so that whitespace-only input counts as empty and shows the toast
                // instead of searching.
                String input = binding.editSearch.getText().toString().trim();
                if (StringUtils.isEmpty(input)) {
                    toast("请输入搜索内容");
                    return;
                }
                // Stores the query and restarts at page 1 so the new results replace any earlier
                // search.
                searchContent = input;
                page = 1;
                sendSearch();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                sendSearch();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                sendSearch();
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow button is handled; an isAttention of "1" means already followed,
                // so the tap unfollows, and any other value follows.
                if (view.getId() == R.id.btnQxGz) {
                    FollowfansBean bean = (FollowfansBean) adapter.getData().get(position);
                    if (bean.getIsAttention().equals("1")) {
                        sendCancel(bean.getId());
                    } else {
                        attentionuser(bean.getId());
                    }
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped user's member page, passing their id under "id".
                FollowfansBean bean = (FollowfansBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, MemberPageActivity.class, bundle);
            }
        });
    }

    /**
     * Follows the user by calling COLLECTION_DOING with collectionType 1 and type 4. On success it
     * reruns the search from page 1, so the list is replaced by the first page and the button
     * state refreshes. The error and failure callbacks do nothing.
     */
    private void attentionuser(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", 1)
                .addParam("id", id)
                .addParam("type", 4)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        page = 1;
                        sendSearch();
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
     * Unfollows the user with the same request as attentionuser but collectionType 0, then reloads
     * page 1 on success; failures change nothing.
     */
    private void sendCancel(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", 0)
                .addParam("id", id)
                .addParam("type", 4)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        page = 1;
                        sendSearch();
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
     * Runs the stored query for the current page. A first page replaces the results or shows the
     * empty view, and later pages are appended. Both failure callbacks go to onSearchFailed, which
     * closes the matching spinner.
     */
    private void sendSearch() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEARCH_USER)
                .addParam("nickname", searchContent)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject data = JSONObject.parseObject(String.valueOf(o));
                        String records = data.getString("records");
                        List<FollowfansBean> searchList = JSONUtils.jsonString2Beans(records, FollowfansBean.class);
                        // Page 1 means a new search, refresh or post-follow reload; later pages
                        // are appended, and the load-more spinner is closed even when the page is
                        // empty.
                        if (page == 1) {
                            if (searchList.size() > 0) {
                                listAdapter.setNewData(searchList);
                            } else {
                                // drop results of a previous search so the empty view shows
                                listAdapter.setNewData(null);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvSearchUser);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            listAdapter.addData(searchList);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onSearchFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onSearchFailed();
                    }
                });
    }

    /**
     * On page 1 it only stops the refresh spinner. On a later page it undoes onLoadMore's
     * increment, so a failed page 2 leaves page at 1 and the next load-more requests 2 again.
     */
    private void onSearchFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
