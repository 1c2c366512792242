/*
 * Shows one category of interactive messages in a paged list with pull-to-refresh and load-more.
 * initView maps the "data" argument to a server category code, wires the adapter and listeners,
 * then loads page 1. The shared field page drives getList: refresh and setRefreshWithDate reset it
 * to 1, load-more increments it, and a failed later page rolls it back. Tapping a row sends a
 * mark-read request and, without waiting for it, opens a screen chosen by the message's category
 * and content type. Video items first fetch their details.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragInteractiveMsgBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.CommentDetailsActivity;
import com.android.collectionauction.ui.collection.activity.GraphicIdentificationDetailsActivity;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.home.activity.MemberPageActivity;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.ui.mine.adapter.MsgListAdapter;
import com.android.collectionauction.ui.mine.bean.MsgListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InteractiveMsgListFragment extends LazyBaseFragments {
    private FragInteractiveMsgBinding binding;
    /**
     * Category code sent as "smsClassification" on every list request. It stays null when the
     * "data" argument is not 0, 1 or 2.
     */
    private String smsClassification;
    /**
     * Page number sent as "pageNo". 1 means the response replaces the list, and any larger value
     * means it is appended.
     */
    private int page = 1;
    private MsgListAdapter msgListAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragInteractiveMsgBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View parentView) {
        Bundle bundle = getArguments();
        // getArguments() must be non-null and carry "data". The index maps in reverse to the code,
        // so 0 gives "3", 1 gives "2" and 2 gives "1".
        int num = bundle.getInt("data");
        if (num == 0) {
            smsClassification = "3";
        } else if (num == 1) {
            smsClassification = "2";
        } else if (num == 2) {
            smsClassification = "1";
        }

        // 列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        msgListAdapter = new MsgListAdapter(R.layout.item_interactive_msg);
        binding.rvList.setAdapter(msgListAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getList replace the adapter's data instead of appending.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. onFailure steps it back so the same
                // page can be asked for again.
                page++;
                getList();
            }
        });

        msgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The mark-read request is asynchronous, so the screen opened below does not wait
                // for it.
                readMsg(msgListAdapter.getData().get(position).getId(), position);
                // 消息类型
                String smsType = msgListAdapter.getData().get(position).getSmsClassification();
                String smsTargetId = msgListAdapter.getData().get(position).getTargetId();
                // Category "3" opens the sender's member page with the target id. Every other
                // category is routed by esType below.
                if (smsType.equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", smsTargetId);
                    MyApplication.openActivity(mContext, MemberPageActivity.class, bundle);
                } else {
                    String esType = msgListAdapter.getData().get(position).getEsType();
                    // esType "1" needs a details request before the player can open, "2" and "3"
                    // open detail screens with the target id, and any other value opens nothing.
                    if (esType.equals("1")) {
                        // 视频
                        getVideoDetails(smsTargetId);
                    } else if (esType.equals("2")) {
                        // 图文
                        Bundle bundle = new Bundle();
                        bundle.putString("id", smsTargetId);
                        MyApplication.openActivity(mContext, GraphicIdentificationDetailsActivity.class, bundle);
                    } else if (esType.equals("3")) {
                        // 评论
                        Bundle bundle = new Bundle();
                        bundle.putString("id", smsTargetId);
                        MyApplication.openActivity(mContext, CommentDetailsActivity.class, bundle);
                    }
                }
            }
        });

        getList();
    }

    @Override
    public void initData() {

    }

    /**
     * Fetches one video by id, wraps it in a single-element list and passes it as JSON under
     * "data" with position 0, so the player starts on that only entry. onError and onFailure do
     * nothing, so a failed fetch leaves the user on this list.
     */
    private void getVideoDetails(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_VIDEO_DETAILS)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        IdentificationVideoBean identificationVideoBean = JSONUtils.jsonString2Bean(String.valueOf(response), IdentificationVideoBean.class);
                        List<IdentificationVideoBean> list = new ArrayList<>();
                        list.add(identificationVideoBean);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", JSON.toJSONString(list));
                        bundle.putInt("position", 0);
                        MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {

                    }
                });
    }

    /**
     * The row's item is captured when it is clicked and located again after the server answers.
     * Passing a payload (false) sends the rebind through convertPayloads, so only the read marker
     * changes.
     */
    private void readMsg(String id, int position) {
        final MsgListBean item = msgListAdapter.getData().get(position);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EDIT_MSG_READ)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        item.setRead(true);
                        // If no element matches, for example because a refresh replaced the data
                        // while the request was in flight, index is -1 and no row is notified.
                        int index = msgListAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            msgListAdapter.notifyItemChanged(index, false);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server's message is shown and the item's read flag is left
                        // unchanged.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {

                    }
                });
    }

    private void getList() {
        // Captures the page this request asks for, so onFailure can tell whether page has moved
        // since the request was sent.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MSG_LIST)
                .addParam("smsClassification", smsClassification)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        List<MsgListBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), MsgListBean.class);
                        // Uses the value of page at response time to choose between replacing the
                        // list and appending to it.
                        if (page == 1) {
                            if (list.size() > 0) {
                                msgListAdapter.setNewData(list);
                            } else {
                                // An empty first page clears the old rows so that the empty view
                                // can take their place.
                                msgListAdapter.setNewData(null);
                                msgListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                msgListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page appends nothing and tells the refresh layout
                                // that there is no more data.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        // Both are finished because either a refresh or a load-more may be pending
                        // for this request.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {
                        // Example: load-more raises page from 2 to 3 and that request fails while
                        // page is still 3, so page drops back to 2 and the next load-more asks for
                        // 3 again. If a refresh has reset page to 1 in the meantime, the values
                        // differ and nothing is rolled back.
                        if (page == requestPage && page > 1) {
                            page--;
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * For num 0, 1 or 2 this clears the list and reloads page 1 of the category this fragment was
     * created with. num does not change smsClassification, and any other value does nothing.
     */
    public void setRefreshWithDate(int num) {
        if (num == 0) {
            page = 1;
            msgListAdapter.setNewData(null);
            getList();
        } else if (num == 1) {
            page = 1;
            msgListAdapter.setNewData(null);
            getList();
        } else if (num == 2) {
            page = 1;
            msgListAdapter.setNewData(null);
            getList();
        }
    }

}
