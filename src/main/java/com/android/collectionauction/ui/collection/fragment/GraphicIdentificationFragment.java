package com.android.collectionauction.ui.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragTwjdBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.GraphicIdentificationDetailsActivity;
import com.android.collectionauction.ui.collection.adapter.ImageTextCollectionAdapter;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 鉴定师的图文鉴定列表. The appraiser is the one whose page hosts this fragment: its id is the
 * host activity's "id" extra, as AppraiserDetailsActivity receives it. The layout has no refresh
 * layout, so the next page loads when the list is scrolled to its end.
 */
public class GraphicIdentificationFragment extends LazyBaseFragments {

    private FragTwjdBinding binding;
    private ImageTextCollectionAdapter imageTextCollectionAdapter;
    /**
     * Appraiser id, sent as appraisalId.
     */
    private String id;
    /**
     * Page sent as pageNo. Page 1 replaces the rows, later pages append.
     */
    private int page = 1;
    private boolean loading;
    /**
     * Set once a later page comes back empty, so scrolling to the end stops asking.
     */
    private boolean noMore;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragTwjdBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        id = mContext.getIntent().getStringExtra("id");
        imageTextCollectionAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, true, "jd");
        binding.rvTwjd.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvTwjd.setAdapter(imageTextCollectionAdapter);
        imageTextCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", imageTextCollectionAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, GraphicIdentificationDetailsActivity.class, bundle);
            }
        });
        binding.rvTwjd.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that has reached the bottom asks for the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && !noMore) {
                    page++;
                    getTwJd();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFragmentFirstVisible() {
        page = 1;
        noMore = false;
        getTwJd();
    }

    private void getTwJd() {
        loading = true;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPRAISER_TWJD_LIST)
                .addParam("appraisalId", id)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        loading = false;
                        // A null payload counts as an empty page.
                        List<ImageTextCollectionBean> list = new ArrayList<>();
                        if (data != null) {
                            list = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(data)).getString("records"), ImageTextCollectionBean.class);
                        }
                        if (page == 1) {
                            imageTextCollectionAdapter.setNewData(list);
                            if (list.isEmpty()) {
                                imageTextCollectionAdapter.setEmptyView(R.layout.empty_view, binding.rvTwjd);
                            }
                        } else if (list.isEmpty()) {
                            noMore = true;
                        } else {
                            imageTextCollectionAdapter.addData(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loading = false;
                        // The page that failed is asked again on the next scroll to the end.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        loading = false;
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
