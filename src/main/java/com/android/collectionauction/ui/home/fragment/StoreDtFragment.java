/*
 * Shows a paged, vertically scrolling list of image-and-text posts for one shop, whose id arrives
 * in the fragment arguments under "id". initView wires the adapter, item taps and the
 * pull-to-refresh and load-more listeners, then requests the first page. The page field is shared
 * state: the listeners set it before each getList call, the response handler reads it to choose
 * between replacing and appending rows, and onListFailed reads it to end the right gesture and
 * step back a failed load-more page.
 */
package com.android.collectionauction.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragStoreDtBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.CommentDetailsActivity;
import com.android.collectionauction.ui.collection.adapter.ImageTextCollectionAdapter;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StoreDtFragment extends LazyBaseFragments {

    private FragStoreDtBinding binding;
    /**
     * Page number sent as pageNo; starts at 1, is reset to 1 by a refresh and goes up by one for
     * each load-more.
     */
    private int page = 1;
    private ImageTextCollectionAdapter imageTextCollectionAdapter;
    /**
     * Shop id read from the arguments in initView and sent as shopId on every request.
     */
    private String id;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragStoreDtBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // Throws if the fragment was created with no arguments; a Bundle without an "id" key
        // leaves id null.
        id = getArguments().getString("id");
        imageTextCollectionAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, false,"lt");
        binding.rvStoreDt.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvStoreDt.setAdapter(imageTextCollectionAdapter);
        imageTextCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is looked up in the adapter's current data, and its id is passed
                // under "id" to the comment details screen.
                ImageTextCollectionBean bean =  imageTextCollectionAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, CommentDetailsActivity.class, bundle);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so that the response replaces the list instead of
                // appending to it.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if it fails, onListFailed lowers
                // it again, e.g. page 3 fails, page returns to 2, and the next swipe asks for 3
                // again.
                page = page + 1;
                getList();
            }
        });
        // First load, with page still at 1.
        getList();
    }

    /**
     * 列表
     */
    private void getList() {
        // Requests one page of the shop's posts, passing the shop id and page number as
        // parameters.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SHOP_MOMENT_LIST)
                .addParam("shopId", id)
                .addParam("pageNo", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object result, String message) {
                // The result is turned into text and parsed as a JSON object whose "records" field
                // holds this page's rows.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                List<ImageTextCollectionBean> data = JSONUtils.jsonString2Beans(jsonObject.getString("records"), ImageTextCollectionBean.class);
                // Page 1 (first load or refresh): a non-empty list replaces the rows, an empty one
                // only sets the empty view, and the refresh animation ends either way; later pages
                // are appended and end the load-more animation.
                if (page == 1) {
                    if (data.size() > 0) {
                        imageTextCollectionAdapter.setNewData(data);
                    } else {
                        imageTextCollectionAdapter.setEmptyView(R.layout.empty_view, binding.rvStoreDt);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    imageTextCollectionAdapter.addData(data);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException ex) {
                onListFailed();
            }
        });
    }

    /**
     * Common path for server errors and network failures, so each gesture's spinner is stopped
     * whichever way the request fails.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            // Undoes the increment made by onLoadMore so the page that failed is requested again
            // next time.
            page = page - 1;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
