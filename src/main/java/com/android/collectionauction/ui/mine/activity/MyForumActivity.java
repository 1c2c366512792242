/*
 * Lists the user's own forum posts in a paged list with pull-to-refresh and load-more. Tapping a
 * post opens CommentDetailsActivity with the post id and the marker "wd". The page field is
 * shared. getLtJlList copies it into reqPage when the request is sent, and the callbacks use that
 * copy to choose between replacing and appending rows and to decide whether a failure should roll
 * page back. onResume resets page to 1 and reloads, so the list is rebuilt from the first page
 * each time the screen is shown.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMyforumBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.CommentDetailsActivity;
import com.android.collectionauction.ui.collection.adapter.ImageTextCollectionAdapter;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 论坛管理
 */
public class MyForumActivity extends BaseActivity {

    //Binding
    private ActivityMyforumBinding binding;
    private ImageTextCollectionAdapter ltJlAdapter;
    /**
     * 1-based page number: refresh and onResume reset it to 1, and load-more increments it before
     * requesting.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyforumBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("论坛管理");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //数据适配
        ltJlAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, false, "lt");
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(ltJlAdapter);

        //点击列表
        ltJlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the tapped row's bean in the adapter's current data, and the
                // fixed string "wd" is passed as "data".
                bundle.putString("id", ltJlAdapter.getData().get(position).getId());
                bundle.putString("data", "wd");
                MyApplication.openActivity(mContext, CommentDetailsActivity.class, bundle);
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getLtJlList();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getLtJlList();
            }
        });
        //加载
        getLtJlList();
    }

    //论坛列表
    private void getLtJlList() {
        // Snapshot of the page this request asks for. For example, if load-more sends page 3 and
        // onResume resets page to 1 before the reply, the reply is still handled as page 3.
        final int reqPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_LTJL_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String records = jsonObject.getString("records");       //记录
                        List<ImageTextCollectionBean> imageTextCollectionBeans = JSONUtils.jsonString2Beans(records, ImageTextCollectionBean.class);
                        if (reqPage == 1) {
                            // Both branches replace the rows; an empty first page also installs
                            // the empty_view placeholder.
                            if (imageTextCollectionBeans.size() > 0) {
                                ltJlAdapter.setNewData(imageTextCollectionBeans);
                            } else {
                                ltJlAdapter.setNewData(imageTextCollectionBeans);
                                ltJlAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            // The refresh and load-more indicators are closed in these
                            // success branches and in onListFailed.
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // An empty later page appends nothing and closes load-more normally.
                            ltJlAdapter.addData(imageTextCollectionBeans);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed(reqPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(reqPage);
                    }
                });
    }

    /**
     * For a first-page failure it only closes the refresh indicator. For a later page it rolls
     * page back only if no other action has changed it since the request: a failed page 3 with
     * page still 3 sets page to 2, so the next load-more retries 3. If page was reset to 1 in the
     * meantime, it is left unchanged.
     */
    private void onListFailed(int reqPage) {
        if (reqPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            if (page == reqPage) {
                page = reqPage - 1;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first launch this reload follows the one in initData. On each later return it
        // refreshes from page 1, replacing the rows.
        page = 1;
        getLtJlList();
    }

}
