/*
 * Shows the comments for one goods item, with a row of five filter tabs above a paged comment
 * list. initData reads the goods id, sets up the tab grid, the list and pull-to-refresh, then
 * starts two independent requests: one for the per-category counts that build the tabs, and one
 * for the first page of comments. The fields page and type hold the shared query state that every
 * list request sends. Tab clicks set type and reset page, refresh resets page, load-more
 * increments it, and a failed later page rolls it back.
 */
package com.android.collectionauction.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityHasEvaluationBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.adapter.EvaluationLevelAdapter;
import com.android.collectionauction.ui.home.adapter.EvaluationListAdapter;
import com.android.collectionauction.ui.home.bean.EvaluationLevelBean;
import com.android.collectionauction.ui.pickupleaks.bean.EvaluationListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 全部评价
 */
public class HasEvaluationActivity extends BaseActivity {

    /**
     * Goods id from the intent extra "id", sent as goodsId by both requests; it must be read
     * before initData starts them.
     */
    private String id;

    private EvaluationLevelAdapter evaluationLevelAdapter;
    private EvaluationListAdapter evaluationListAdapter;
    private ActivityHasEvaluationBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityHasEvaluationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Tab entries, appended by the counts request's success callback in tab order (all,
     * favourable, mediocre, negative, with pictures); the tab click handler relies on this order
     * when mapping positions to types.
     */
    List<EvaluationLevelBean> list = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo; 1 means the response replaces the list, anything higher
     * means it is appended.
     */
    private int page = 1;
    /**
     * Filter sent as evaluateType; it equals the selected tab's position as a string and starts at
     * "0" to match the first tab, which is built pre-selected.
     */
    private String type = "0";

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Read here so id is set before getCommentsNum and getCommentsList run at the end of this
        // method.
        id = getIntent().getStringExtra("id");
        // Ten-dp white gaps between tab cells, with no divider drawn after the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvEvaluationLevel.addItemDecoration(itemDecoration);
        // Four columns for five tabs, so the fifth tab wraps onto a second row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        binding.rvEvaluationLevel.setLayoutManager(manager);
        evaluationLevelAdapter = new EvaluationLevelAdapter(R.layout.item_evaluation_level);
        binding.rvEvaluationLevel.setAdapter(evaluationLevelAdapter);
        evaluationLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tab, then clears the old filter's rows and restarts paging
                // so the new filter's first page replaces them.
                evaluationLevelAdapter.setSelect(position);
                evaluationListAdapter.setNewData(null);
                page = 1;
                // Position maps straight to the evaluateType digit; for example, tapping the third
                // tab (position 2) sets type "2" and fetches page 1 of that category.
                if (position == 0) {
                    type = "0";
                    getCommentsList();
                } else if (position == 1) {
                    type = "1";
                    getCommentsList();
                } else if (position == 2) {
                    type = "2";
                    getCommentsList();
                } else if (position == 3) {
                    type = "3";
                    getCommentsList();
                } else if (position == 4) {
                    type = "4";
                    getCommentsList();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvEvaluationList.setLayoutManager(layoutManager);
        evaluationListAdapter = new EvaluationListAdapter(R.layout.item_evaluation_list);
        binding.rvEvaluationList.setAdapter(evaluationListAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keeps the current filter and reloads from page 1; the success path replaces the
                // list.
                page = 1;
                getCommentsList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; both failure callbacks of getCommentsList
                // decrement it again so the same page is retried next time.
                page++;
                getCommentsList();
            }
        });
        // The two requests run in parallel, and the tabs and list fill in whichever order their
        // responses arrive.
        getCommentsNum();
        getCommentsList();
    }

    /**
     * Fetches the comment counts for the goods and builds the five tab labels from them. Each
     * label is the category word followed by the count string; for example, an allCount of "12"
     * gives "全部12". The error and failure callbacks do nothing, so the tab row stays empty.
     */
    private void getCommentsNum() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_COMMENTS_NUM)
                .addParam("goodsId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject data = JSONObject.parseObject(String.valueOf(o));
                        String allCount = data.getString("allCount");
                        String favourableCount = data.getString("favourableCount");
                        String mediocreCount = data.getString("mediocreCount");
                        String negativeCount = data.getString("negativeCount");
                        String pictureCount = data.getString("pictureCount");
                        EvaluationLevelBean bean = new EvaluationLevelBean();
                        bean.setName("全部" + allCount);
                        // Only the first tab starts selected, matching the initial type "0".
                        bean.setSelect(true);
                        EvaluationLevelBean bean2 = new EvaluationLevelBean();
                        bean2.setName("好评" + favourableCount);
                        EvaluationLevelBean bean3 = new EvaluationLevelBean();
                        bean3.setName("中评" + mediocreCount);
                        EvaluationLevelBean bean4 = new EvaluationLevelBean();
                        bean4.setName("差评" + negativeCount);
                        EvaluationLevelBean bean5 = new EvaluationLevelBean();
                        bean5.setName("有图" + pictureCount);
                        list.add(bean);
                        list.add(bean2);
                        list.add(bean3);
                        list.add(bean4);
                        list.add(bean5);
                        evaluationLevelAdapter.setNewData(list);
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
     * Requests one page of comments for the current goods, filter and page. A first page replaces
     * the list or shows the empty view, and a later page is appended. Each outcome closes
     * whichever spinner (refresh or load-more) the page number implies.
     */
    private void getCommentsList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_COMMENTS_LIST)
                .addParam("goodsId", id)
                .addParam("evaluateType", type)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject data = JSONObject.parseObject(String.valueOf(o));
                        // The response's records field holds the comment array for this page,
                        // which is parsed into beans.
                        String records = data.getString("records");
                        List<EvaluationListBean> list = JSONUtils.jsonString2Beans(records, EvaluationListBean.class);
                        // On page 1 the list is replaced; if it is empty, the list is cleared and
                        // empty_view is shown. Later pages are appended even when empty, and only
                        // the load-more spinner is closed.
                        if (page == 1) {
                            if (list.size() > 0) {
                                evaluationListAdapter.setNewData(list);
                            } else {
                                evaluationListAdapter.setNewData(null);
                                evaluationListAdapter.setEmptyView(R.layout.empty_view, binding.rvEvaluationList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            evaluationListAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment from onLoadMore; for example, if page 3 fails, page
                        // returns to 2 and the next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (page > 1) {
                            page--;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });

    }
}
