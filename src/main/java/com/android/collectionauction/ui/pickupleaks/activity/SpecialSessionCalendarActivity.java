/*
 * Shows the auction session dates of one month in a horizontal strip, and the sessions of one
 * chosen day in a vertical list with pull-to-refresh and paging. initData sets up both lists and
 * stores today's month and day as two-digit strings. It then builds the month picker, loads the
 * date strip and loads page 1 of today's sessions. Each session request sends a date made by
 * joining the header text ("yyyy-MM") and the day field. Tapping a date changes day and reloads
 * the list; picking a month rewrites the header and reloads only the strip. The field page is
 * shared by refresh, load-more and the response handler, which reads it to choose between
 * replacing and appending.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySpecialSessionCalendarBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionListDateAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialDateAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionListBean;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialDateBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 专场日历
 */
public class SpecialSessionCalendarActivity extends BaseActivity {

    /**
     * Set in getLayoutId; initData reaches every view through it, so it must already hold a value
     * when initData runs.
     */
    private ActivitySpecialSessionCalendarBinding binding;
    /**
     * Built in initDate. The two arrow handlers call show() on it, so it must exist before either
     * arrow is tapped.
     */
    private TimePickerView mPvTime = null;
    private SpecialDateAdapter dateAdapter;
    private SpecialAuctionListDateAdapter specialAuctionListAdapter;
    /**
     * Both are two-digit, zero-padded strings such as "03" and "07". day is joined to the header
     * text to make the session query date, and getDateList uses it to pick the highlighted entry
     * in the strip.
     */
    private String month, day;
    /**
     * A 1-based page number for the session list. Refresh and date taps set it back to 1,
     * load-more increments it before the request, and finishAuctionListFailed rolls it back.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivitySpecialSessionCalendarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("专场日历");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //日期适配器
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(40)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvDate.addItemDecoration(gridItemDecoration);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext);
        horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvDate.setLayoutManager(horizontalLayoutManagaer);
        dateAdapter = new SpecialDateAdapter(R.layout.item_special_date);
        binding.rvDate.setAdapter(dateAdapter);
        // A tap marks the date as selected, adopts its day and restarts at page 1. The request
        // uses the item's own getTodayTime() instead of header text plus day.
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialDateBean item = dateAdapter.getData().get(position);
                dateAdapter.setSelect(position);
                day = item.getDay();
                page = 1;
                // The old day's sessions are cleared at once, so they don't stay on screen while
                // the new request is queued.
                specialAuctionListAdapter.setNewData(null);
                getAuctionList(item.getTodayTime());
                specialAuctionListAdapter.notifyDataSetChanged();
            }
        });

        // These locals shadow the fields of the same names, which is why the padded values are
        // written through this.month and this.day.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March comes back as 2 and becomes 3 here.
        int month = calendar.get(Calendar.MONTH) + 1; // Note: Month is zero-based, so add 1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String y = year + "";
        String m = String.valueOf(month);
        // A single digit gets a leading zero: month 3 becomes "3" and then "03", while 11 stays
        // "11". The header then reads "YYYY-03".
        if (m.length() == 1) {
            this.month = "0" + m;
        } else {
            this.month = m;
        }
        binding.textDate.setText(year + "-" + this.month);
        String day1 = String.valueOf(day);
        // Same padding for the day: 7 becomes "07" and 15 stays "15", so the joined date has the
        // form "yyyy-MM-dd".
        if (day1.length() == 1) {
            this.day = "0" + day1;
        } else {
            this.day = day1;
        }

        // Both arrows open the same month picker; neither one steps the month forward or back by
        // one.
        binding.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPvTime.show();
            }
        });
        binding.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPvTime.show();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        specialAuctionListAdapter = new SpecialAuctionListDateAdapter(R.layout.item_special_auction_date);
        binding.rvList.setAdapter(specialAuctionListAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The date is rebuilt from the header and the current day, for example "YYYY-03" +
                // "-" + "07". If a new month was picked, the old day is kept.
                String date = binding.textDate.getText().toString().trim() + "-" + SpecialSessionCalendarActivity.this.day;
                getAuctionList(date);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is raised before the request. If the request fails,
                    // finishAuctionListFailed lowers it again, so the next load-more asks for the
                    // same page.
                    page++;
                String date = binding.textDate.getText().toString().trim() + "-" + SpecialSessionCalendarActivity.this.day;

                getAuctionList(date);
            }
        });
        specialAuctionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialAuctionListBean item = specialAuctionListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The details screen gets only the session id, under the key "id".
                bundle.putString("id", item.getId());
                MyApplication.openActivity(mContext, SpecialAuctionDetailsActivity.class, bundle);
            }
        });

        // The picker is built here, so the arrow handlers set up above have something to show.
        // Both requests read the padded month and the header text set earlier in this method.
        initDate();
        getDateList(y, this.month);
        String date = binding.textDate.getText().toString().trim() + "-" + this.day;
        getAuctionList(date);
    }

    /**
     * Sends a GET with the given date and the current page. The response's "records" array is
     * parsed into beans. On page 1 the list is replaced, or cleared with the empty view when
     * nothing comes back, and the refresh spinner stops. On later pages, rows are appended and
     * load-more finishes, or, if nothing comes back, it is marked as having no more data. page is
     * read when the response arrives, not when the request is sent.
     */
    private void getAuctionList(String date) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_AUCTION_LIST)
                .addParam("date", date)
                .addParam("pageNo", page)
                .get().build().enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String message) {
                        String data = String.valueOf(o);
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        List<SpecialAuctionListBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), SpecialAuctionListBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                specialAuctionListAdapter.setNewData(list);
                            } else {
                                specialAuctionListAdapter.setNewData(null);
                                // The empty layout is attached only when the first page comes back
                                // with no rows.
                                specialAuctionListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                specialAuctionListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty page after the first tells the refresh layout to stop
                                // offering load-more.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        finishAuctionListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishAuctionListFailed();
                    }
                });
    }

    /**
     * Undoes the load-more increment so the same page can be asked for again. For example, page 3
     * fails, page drops to 2, and the next load-more asks for 3 again. On page 1 it only stops the
     * refresh spinner.
     */
    private void finishAuctionListFailed() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Loads the dates of the given year and month that have sessions, and replaces the strip with
     * them. It then selects and scrolls to each entry whose getDay() equals the day field exactly,
     * so "07" would not match "7". On error or failure nothing changes, so after a month pick the
     * strip stays empty.
     */
    private void getDateList(String year, String month) {
        Log.e("code2023", day + "---------------------天---------------------");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SPECIAL_DATE)
                .addParam("month", month)
                .addParam("year", year)
                .get().build().enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String message) {
                        String data = String.valueOf(o);
                        List<SpecialDateBean> specialDateBeans = JSONUtils.jsonString2Beans(data, SpecialDateBean.class);
                        dateAdapter.setNewData(specialDateBeans);
                        if (specialDateBeans != null && specialDateBeans.size() > 0) {
                            for (int i = 0; i < specialDateBeans.size(); i++) {
                                // The day field is not reset when a new month is picked, so the
                                // same day of the month is highlighted in the new month if it is
                                // listed there.
                                if (!StringUtils.isEmpty(day)) {
                                    if (specialDateBeans.get(i).getDay().equals(day)) {
                                        dateAdapter.getData().get(i).setSelect(true);
                                        dateAdapter.notifyItemChanged(i);
                                        binding.rvDate.scrollToPosition(i);
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * The picker's range runs from 3 years before now to 10 years after, and it opens on the
     * current moment. The type array shows only the year and month columns. Calendar.MONTH is
     * passed through unchanged here because set() also counts months from 0.
     */
    private void initDate() {
        //获取当前日期
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int minute = currentDate.get(Calendar.MINUTE);
        int second = currentDate.get(Calendar.SECOND);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 3, month, day, hour, minute, second);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, month, day, hour, minute, second);
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(year, month, day, hour, minute, second);
        //时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // "yyyy-MM" gives a zero-padded month, so split[1] is, for example, "03", the same
                // form as the month field.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                String[] split = format.split("-");
                String year = split[0];
                String month = split[1];
                binding.textDate.setText(format);

                // The strip is cleared before the new month's dates load. The session list is not
                // reloaded here; the next refresh pairs the new header with the old day.
                dateAdapter.setNewData(null);
                getDateList(year, month);
                dateAdapter.notifyDataSetChanged();
            }
        })
                .setTitleText("请选择时间")
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})//显示类型
                .build();
    }
}
