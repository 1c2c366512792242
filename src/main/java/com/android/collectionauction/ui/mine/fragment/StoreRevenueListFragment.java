/*
 * Shows a store's income records page by page in a RecyclerView, loaded from the income log
 * endpoint with a date and a page number. initView wires the adapter and the refresh and load-more
 * listeners, then sends the first request at once, so initData has nothing to do. When the "data"
 * argument is 0, the date is set to today as year-month-day before that request; otherwise the
 * date field stays null. The listeners and the response callbacks share the page field and use it
 * to decide whether to replace or append rows.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.FragStorerevenueListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.StoreRevenueListAdapter;
import com.android.collectionauction.ui.mine.bean.RevenueListBean;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class StoreRevenueListFragment extends LazyBaseFragments {
    private FragStorerevenueListBinding binding;
    private StoreRevenueListAdapter revenueListAdapter;
    private int page = 1;
    /**
     * Date filter sent as "date". Only initDate assigns it, so it stays null unless the tab is 0.
     */
    private String time;
    /**
     * Zero-padded two-digit month and day that initDate uses to build time.
     */
    private String monthstr, dayStr;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The layout comes from the fragment's own getLayoutInflater rather than the passed
        // inflater.
        binding = FragStorerevenueListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // getInt yields 0 when the key is absent, which selects today's date.
        int data = getArguments().getInt("data");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRevenueList.setLayoutManager(manager);
        revenueListAdapter = new StoreRevenueListAdapter(R.layout.item_storerevenue_list);
        binding.rvRevenueList.setAdapter(revenueListAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getList();
            }
        });
        // Both branches request the first page. Tab 0 sets the date first, so time must be set
        // before getList reads it.
        if (data == 0) {
            initDate();
            getList();
        } else {
            getList();
        }

    }

    @Override
    public void initData() {

    }


    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_INCOME_LOG)
                .addParam("date", time)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        List<RevenueListBean> beans = JSONUtils.jsonString2Beans(object.getString("records"), RevenueListBean.class);
                        // page is read when the response arrives. Page 1 replaces the rows and
                        // ends the refresh, and later pages append and end the load-more.
                        if (page == 1) {
                            if (beans.size() > 0) {
                                revenueListAdapter.setNewData(beans);
                            } else {
                                revenueListAdapter.setEmptyView(R.layout.empty_view, binding.rvRevenueList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            revenueListAdapter.addData(beans);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed first page only stops the spinner. A failed later page steps
                        // page back so the next load-more retries it: if page 4 fails, page
                        // becomes 3 and the next swipe asks for 4 again.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            page -= 1;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are handled the same as network failures, without showing
                        // the message.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            page -= 1;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Builds time as year-month-day with a two-digit month and day from the device's current local
     * date. Calendar.MONTH counts from 0, so 1 is added: month index 2 becomes "03", and day 5
     * becomes "05".
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        if (month + 1 < 10) {
            monthstr = "0" + (month + 1);
        } else {
            monthstr = "" + (month + 1);
        }
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = "" + day;
        }
        time = year + "-" + monthstr + "-" + dayStr;
    }

}
