/*
 * The screen loads recommended members once through getList and shows them in a grid where taps
 * tick and untick rows. Each row's tick lives in its bean's select flag, while the member ids sit
 * in a separate list kept in the same order. On confirm the two are paired by index to build the
 * ids to follow. sendFollow posts them and, only on success, saves selectFollow and closes; an
 * error leaves the screen open for another try or a skip.
 */
package com.android.collectionauction.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityZwgzBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.adapter.RecommendedListAdapter;
import com.android.collectionauction.ui.home.bean.FindVideoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 暂无关注：shown by MainActivity after a login while the member has not picked anyone to follow
 * (selectFollow "0"). Lists recommended members; tapping one toggles it, confirm follows all picked
 * ones at once, skip just closes. Either way selectFollow becomes "1", so the screen is not shown
 * again.
 */
public class NoAttentionYetActivity extends BaseActivity {
    private ActivityZwgzBinding binding;
    private RecommendedListAdapter listAdapter;
    /**
     * The member ids of the list, in the adapter's order (the row bean carries no id).
     */
    private final List<String> ids = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityZwgzBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        listAdapter = new RecommendedListAdapter(R.layout.item_tj_list);
        // Three members per row.
        binding.rvTjList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvTjList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only flips this bean's flag and redraws that one row; nothing is sent
                // until confirm.
                FindVideoListBean bean = listAdapter.getData().get(position);
                bean.setSelect(!bean.isSelect());
                listAdapter.notifyItemChanged(position);
            }
        });
        //一键关注
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> selectIds = new ArrayList<>();
                List<FindVideoListBean> data = listAdapter.getData();
                // Ticks and ids are paired by position: with rows 0 and 2 ticked out of three,
                // selectIds holds ids[0] and ids[2].
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        selectIds.add(ids.get(i));
                    }
                }
                // With nothing ticked no request is sent and a toast asks for a pick.
                if (selectIds.isEmpty()) {
                    toast("请选择要关注的用户");
                    return;
                }
                sendFollow(StringUtils.getRequestStr(selectIds));
            }
        });
        //跳过
        binding.btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping sends nothing to the server; only the local flag is saved.
                MyApplication.mPreferenceProvider.setSelectFollow("1");
                finish();
            }
        });
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_TJ_LIST)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The payload is turned back into a JSON string and read twice: once into
                        // beans for the adapter, once as a raw array to take each element's "id"
                        // in the same order.
                        String json = String.valueOf(data);
                        List<FindVideoListBean> list = JSONUtils.jsonString2Beans(json, FindVideoListBean.class);
                        // Clearing first keeps a reload from leaving ids of an earlier list
                        // misaligned with the new rows.
                        ids.clear();
                        if (list.size() > 0) {
                            JSONArray array = JSONArray.parseArray(json);
                            for (int i = 0; i < array.size(); i++) {
                                ids.add(array.getJSONObject(i).getString("id"));
                            }
                            listAdapter.setNewData(list);
                        } else {
                            // An empty result shows empty_view instead of rows, and ids stays
                            // empty, so confirm finds nothing ticked.
                            listAdapter.setEmptyView(R.layout.empty_view, binding.rvTjList);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A transport failure shows nothing and leaves the list as it was.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * memberIds is the one string built by StringUtils.getRequestStr, sent as the "ids" form
     * field.
     */
    private void sendFollow(String memberIds) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PL_GZ_HY)
                .addParam("ids", memberIds)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // The flag is saved only after the server accepts the follow.
                        MyApplication.mPreferenceProvider.setSelectFollow("1");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
