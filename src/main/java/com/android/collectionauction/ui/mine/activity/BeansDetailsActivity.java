/*
 * Shows a paged list of records for one chosen day, under a balance text taken from the launching
 * intent's "data" extra. initDate fills the date label with today and builds a day picker. getList
 * always reads the date back from that label, so the label is what drives the filter. Refresh
 * resets page to 1, load-more increments it, and picking a day resets to page 1 and clears the
 * list. Page 1 replaces the adapter data, later pages append, and failures roll the page counter
 * back.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityBeansDetailsBinding;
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

public class BeansDetailsActivity extends BaseActivity {

    private ActivityBeansDetailsBinding binding;
    private IncomeListAdapter adapter;
    private TimePickerView mPvTime = null;
    private String monthstr;
    private String dayStr;
    /**
     * 1-based page number sent as pageNo; onListFailed undoes a failed load-more increment.
     */
    private int page=1;

    @Override
    protected View getLayoutId() {
        binding=ActivityBeansDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("金豆明细");
        String dataStr = getIntent().getStringExtra("data");
        binding.textJdYe.setText(dataStr);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initDate has to run before the first getList, which reads the date label. It must also
        // run before any tap on that label, which shows mPvTime.
        initDate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvBeansList.setLayoutManager(linearLayoutManager);
        adapter = new IncomeListAdapter(R.layout.item_incom_list,"jd");
        binding.rvBeansList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request, so a failed load-more has to be
                // reverted in onListFailed.
                page++;
                getList();
            }
        });

        binding.textDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPvTime.show();
            }
        });
        getList();
    }

    //请求列表数据
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOLD_LIST)
                .addParam("date",binding.textDate.getText().toString().trim())
                .addParam("pageNo",page)
                .addParam("type",1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object res, String msg) {
                        // The response body is an object whose "records" field holds the array of
                        // entries for this page.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(res));
                        String records = jsonObject.getString("records");
                        List<IncomeListBean> list = JSONUtils.jsonString2Beans(records, IncomeListBean.class);

                        // Page 1 comes from a refresh, the first load or a new date, so it
                        // replaces the data, and an empty page 1 clears the list and shows the
                        // empty view. Later pages append and end the load-more animation instead.
                        if (page==1){
                            if (list.size()>0){
                                adapter.setNewData(list);
                            }else {
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.empty_view,binding.rvBeansList);
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            adapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(null);
                    }
                });

    }

    private void onListFailed(String msg) {
        // Example: load-more moves page from 2 to 3 and the request fails. page goes back to 2, so
        // the next load-more asks for 3 again. A page-1 failure only stops the refresh animation.
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
        // Network failures pass null, so only server errors show a toast.
        if (msg != null) {
            toast(msg);
        }
    }


    // 初始化时间选择器
    private void initDate() {
        Calendar nowCalendar = Calendar.getInstance();//通过Calendar获取系统时间
        int nowYear = nowCalendar.get(Calendar.YEAR);//获取年份
        // Calendar.MONTH is 0-based, hence the +1 below. For example, index 2 becomes month 3 and
        // is padded to "03", and day 7 becomes "07".
        int nowMonth = nowCalendar.get(Calendar.MONTH);//获取月份
        int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);//获取天
        //格式化月份
        int month = nowMonth + 1;
        if (month < 10) {
            monthstr = "0" + month;
        } else {
            monthstr = month + "";
        }

        //格式化天
        if (nowDay < 10) {
            dayStr = "0" + nowDay;
        } else {
            dayStr = nowDay + "";
        }
        binding.textDate.setText(nowYear + "-" + monthstr + "-" + dayStr);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from the same day 100 years back up to today, so no future day can
        // be chosen, and the picker opens on today.
        startDate.set(nowYear - 100, nowMonth, nowDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth, nowDay);
        selectedDate.set(nowYear, nowMonth, nowDay);
        //时间选择器
        mPvTime = new TimePickerBuilder(BeansDetailsActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats to the same yyyy-MM-dd form that initDate builds by hand; the builder's
                // type array below shows only year, month and day columns.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.textDate.setText(time);
                page = 1;
                // Clearing before the page-1 request removes the old day's rows at once rather
                // than when the reply arrives.
                adapter.setNewData(null);
                getList();
            }
        }).setTitleText("请选择时间")//标题文字
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme))//确定按钮文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();


    }

}
