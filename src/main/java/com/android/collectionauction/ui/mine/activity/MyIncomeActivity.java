/*
 * Shows the wallet: an income figure from the intent's "data" extra and a paged list of one day's
 * income records from MY_INCOME_LIST. The chosen day lives only as the text in textDate. initDate
 * seeds it with today in yyyy-MM-dd form and builds a date picker whose selection rewrites that
 * text, clears the list and reloads from page 1. Every getData call reads the text back as its
 * "date" parameter. Refresh resets the page to 1, load-more advances it, and finishFailedLoad
 * steps it back when a request fails.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMyincomeBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.IncomeListAdapter;
import com.android.collectionauction.ui.mine.bean.IncomeListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chaopin.commoncore.utils.JSONUtils;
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
 * 我的钱包
 */
public class MyIncomeActivity extends BaseActivity {
    private ActivityMyincomeBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyincomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的钱包");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textRight.setVisibility(View.VISIBLE);
        binding.layoutTop.textRight.setText("提现记录");
        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "1");
                MyApplication.openActivity(mContext, CashWithdrawalRecordActivity.class, bundle);
            }
        });
        String data = getIntent().getStringExtra("data");
        binding.textSr.setText(data);
        // Must run before the first getData, because the request reads its date from textDate. It
        // also creates mPvTime, which the textDate click shows.
        initDate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvIncomeList.setLayoutManager(linearLayoutManager);
        incomeListAdapter = new IncomeListAdapter(R.layout.item_incom_list, "");
        binding.rvIncomeList.setAdapter(incomeListAdapter);
        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "personal");
                MyApplication.openActivity(mContext, WithdrawActivity.class, bundle);
                // This screen finishes right after opening the withdraw screen, so going back from
                // there skips it.
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        binding.textDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPvTime.show();
            }
        });
        getData();
    }

    private IncomeListAdapter incomeListAdapter;
    private int page = 1;

    private void getData() {
        // The date sent is whatever textDate shows, trimmed. That is today after initDate, or the
        // last day picked.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_INCOME_LIST)
                .addParam("date", binding.textDate.getText().toString().trim())
                .addParam("pageNo", page)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                List<IncomeListBean> beanList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IncomeListBean.class);
                // The page is read when the reply arrives, so the branch follows the counter's
                // value at that moment.
                if (page == 1) {
                    if (beanList.size() > 0) {
                        incomeListAdapter.setNewData(beanList);
                    } else {
                        incomeListAdapter.setEmptyView(R.layout.empty_view, binding.rvIncomeList);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    incomeListAdapter.addData(beanList);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                finishFailedLoad();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishFailedLoad();
            }
        });
    }

    /**
     * For example, if load-more raised page to 2 and the request failed, page returns to 1 and
     * only load-more is ended. Failures on page 1 only end the refresh.
     */
    private void finishFailedLoad() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void initDate() {
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1. Month index 2 becomes "03", and day 5
        // becomes "05", which matches the yyyy-MM-dd format the picker writes.
        if ((mMonth + 1) < 10) {
            monthstr = "0" + (mMonth + 1);
        } else {
            monthstr = (mMonth + 1) + "";
        }
        if ((mDay) < 10) {
            dayStr = "0" + (mDay);
        } else {
            dayStr = (mDay) + "";
        }

        binding.textDate.setText(mYear + "-" + monthstr + "-" + dayStr);
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from the same day 100 years back up to today, so later days cannot
        // be chosen.
        startDate.set(mYear - 100, mMonth, mDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear, mMonth, mDay);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(mYear, mMonth, mDay);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same yyyy-MM-dd shape as initDate, so the server always gets one date
                // format.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                binding.textDate.setText(sdf.format(date));
                page = 1;
                // The old day's rows are cleared before the request, so they disappear even if the
                // new day returns nothing.
                incomeListAdapter.setNewData(null);
                getData();
            }
        })
                .setTitleText("请选择时间")
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    /**
     * Built in initDate and shown by the textDate click.
     */
    private TimePickerView mPvTime = null;
    /**
     * Used only inside initDate to build the zero-padded date text.
     */
    private String dayStr, monthstr;
}
