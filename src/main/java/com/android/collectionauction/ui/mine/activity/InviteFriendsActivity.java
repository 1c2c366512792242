/*
 * Shows the invited-friends list page by page together with a summary of the invite count and gold
 * beans earned. initData sets up the list, pull-to-refresh and load-more, and then starts the list
 * request and the summary request, which run independently. The page field is shared by the
 * listeners and the callbacks. Refresh resets it to 1 and load-more increments it before getList
 * runs. The response reads page again to decide whether to replace or append rows, and
 * onListFailed moves page back after a later page fails.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityInviteFriendsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.InviteListAdapter;
import com.android.collectionauction.ui.mine.bean.InviteListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity {

    private ActivityInviteFriendsBinding binding;
    private InviteListAdapter listAdapter;
    /**
     * 1-based page number; the list callbacks read the field as it is when the response arrives,
     * not as it was when the request was sent.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("好友列表");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //数据适配
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvInviteList.setLayoutManager(manager);
        listAdapter = new InviteListAdapter(R.layout.item_invite_friends);
        binding.rvInviteList.setAdapter(listAdapter);
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the response take the page == 1 branch, which
                // replaces the rows instead of appending.
                page = 1;
                getList();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, going from page 2 to 3 requests pageNo=3; if that request fails,
                // onListFailed sets page back to 2.
                page++;
                getList();
            }
        });
        // The two requests are not ordered, so the list and the summary can fill in either order.
        getList();
        getGoldenBean();
    }

    /**
     * 列表
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOLD_INVITE_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The payload is turned back into a string and parsed; its "records" array
                        // holds the invite rows for this page.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String itemList = jsonObject.getString("records");
                        List<InviteListBean> beans = JSONUtils.jsonString2Beans(itemList, InviteListBean.class);
                        if (page == 1) {
                            // Both branches replace the rows; an empty first page also installs
                            // the empty_view layout so the list shows a placeholder instead of
                            // blank space.
                            if (beans.size() > 0) {
                                listAdapter.setNewData(beans);
                            } else {
                                listAdapter.setNewData(beans);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvInviteList);
                            }
                            // The refresh and load-more indicators are closed in these success
                            // branches, the first-page one here and the later-page one below,
                            // and in onListFailed when the request does not succeed.
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // A later page that comes back empty appends nothing, and load-more is
                            // closed normally, so the user can pull again.
                            listAdapter.addData(beans);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    /**
     * Closes whichever indicator the failed request belongs to. For a later page it also undoes
     * the increment: if page 3 fails, page becomes 2, so the next load-more asks for page 3 again
     * rather than skipping it.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 金豆
     */
    private void getGoldenBean() {
        // Loads the summary figures; errors and failures are ignored, so the two labels keep their
        // previous text.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOLD_INVITE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // Both values are shown as the raw strings from the response: count in
                        // textRs, gold in textJd.
                        String count = jsonObject.getString("count");
                        String gold = jsonObject.getString("gold");
                        binding.textRs.setText(count);
                        binding.textJd.setText(gold);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

}
