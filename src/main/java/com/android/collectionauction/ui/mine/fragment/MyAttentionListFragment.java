/*
 * Shows a vertical list of FollowfansBean entries in one of two modes chosen by the int "data"
 * argument: 0 fetches GET_LIKE_LIST and 1 fetches LIKE_APPRAISER_LIST. initData builds the list,
 * reads the mode, loads page 1 and wires the refresh, load-more and click handlers, all sharing
 * the page counter and mode field. Tapping an entry's btnQxGz button sends a cancel request for
 * that entry and, on success, reloads from page 1; tapping elsewhere opens a member or appraiser
 * page. Failed list loads restore the page counter through onLoadFailed.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragAttentionListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.AppraiserDetailsActivity;
import com.android.collectionauction.ui.home.activity.MemberPageActivity;
import com.android.collectionauction.ui.mine.adapter.AttentionListAdapter;
import com.android.collectionauction.ui.mine.bean.FollowfansBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyAttentionListFragment extends LazyBaseFragments {
    private FragAttentionListBinding binding;
    /**
     * data picks the mode (0 for GET_LIKE_LIST, otherwise the appraiser path in the handlers);
     * page is one-based and shared by both list fetches.
     */
    private int data, page = 1;
    private AttentionListAdapter adapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragAttentionListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * All setup lives in initData, so adapter and the listeners exist only after initData has run.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAttentionList.setLayoutManager(layoutManager);
        adapter = new AttentionListAdapter(R.layout.item_attention_list, "");
        binding.rvAttentionList.setAdapter(adapter);
        Bundle bundle = getArguments();
        data = bundle.getInt("data");

        // Only 0 and 1 trigger the first load here, while the refresh and load-more listeners
        // below send every non-zero value to the appraiser list.
        if (data == 0) {
            adapter.setNewData(null);
            getList();
        } else if (data == 1) {
            adapter.setNewData(null);
            getAppraiserList();
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (data == 0) {
                    getList();
                } else {
                    getAppraiserList();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before fetching; onLoadFailed steps it back if the request fails.
                page++;
                if (data == 0) {
                    getList();
                } else {
                    getAppraiserList();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the btnQxGz child reacts; clicks on other children are ignored.
                if (view.getId() == R.id.btnQxGz) {
                    FollowfansBean followfansBean = (FollowfansBean) adapter.getData().get(position);
                    if (data == 0) {
                        // Mode 0 cancels with type 4, the appraiser mode with type 8; both send
                        // collectionType 0 and the entry's id.
                        sendCancel(followfansBean.getId());
                    } else {
                        sendCancelAppraiser(followfansBean.getId());
                    }

                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FollowfansBean followfansBean = (FollowfansBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The target screen gets the entry's collectionId under "id", not the id field
                // used for cancelling.
                bundle.putString("id", followfansBean.getCollectionId());
                if (data == 0) {
                    MyApplication.openActivity(mContext, MemberPageActivity.class, bundle);
                } else {
                    MyApplication.openActivity(mContext, AppraiserDetailsActivity.class, bundle);
                }
            }
        });

    }

    /**
     * On success the appraiser list is refetched from page 1; error and failure do nothing,
     * leaving the list and page as they were.
     */
    private void sendCancelAppraiser(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", 0)
                .addParam("id", id)
                .addParam("type", 8)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        page = 1;
                        getAppraiserList();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {

                    }
                });
    }

    /**
     * Switches the mode to position, clears the list and loads page 1; adapter is still null until
     * initData has run, so this must not be called before then.
     */
    public void setRefreshWithDate(int position) {
        data = position;
        page = 1;
        if (data == 0) {
            adapter.setNewData(null);
            getList();
        } else if (data == 1) {
            adapter.setNewData(null);
            getAppraiserList();
        }
    }

    private void getAppraiserList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_APPRAISER_LIST)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(data));
                        List<FollowfansBean> list = JSONUtils.jsonString2Beans(String.valueOf(object.getJSONArray("records")), FollowfansBean.class);
                        // Page 1 replaces the list and stops the refresh spinner; later pages
                        // append and stop the load-more spinner.
                        if (page == 1) {
                            if (list.size() > 0) {
                                adapter.setNewData(list);
                            } else {
                                // An empty first page clears the list and shows empty_view
                                // instead.
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.empty_view, binding.rvAttentionList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            adapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        onLoadFailed();
                    }
                });
    }

    private void sendCancel(String id) {
        // On success the GET_LIKE_LIST data is refetched from page 1; error and failure do
        // nothing, leaving the list and page as they were.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", 0)
                .addParam("id", id)
                .addParam("type", 4)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {

                    }
                });
    }

    private void getList() {
        // Fetches the mode-0 list for the current page, with the same replace-or-append handling
        // as getAppraiserList.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LIKE_LIST)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(data));
                        List<FollowfansBean> list = JSONUtils.jsonString2Beans(String.valueOf(object.getJSONArray("records")), FollowfansBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                adapter.setNewData(list);
                            } else {
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.empty_view, binding.rvAttentionList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            adapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * Example: load-more raised page to 3 and the request failed, so page drops back to 2 and the
     * next load-more asks for 3 again; a page-1 failure only stops the refresh spinner.
     */
    private void onLoadFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
