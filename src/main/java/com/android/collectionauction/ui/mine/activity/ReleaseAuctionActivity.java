/*
 * Lets the user compose an auction listing: pick a collectible in SelectCpActivity, pick start and
 * end times, fill in the price fields, check that nothing is empty, then POST everything to
 * NetUrlUtils.PM_FB. If the activity is started with an "id" extra, it hides the save button and
 * fills the same fields from a GET to NetUrlUtils.PM_DETAILS. The shared field timeType is set by
 * the two time-row listeners and read by the single picker callback, which decides which text view
 * gets the chosen time. initDate runs at the top of initData, so mPvTime is built before any time
 * row can be tapped.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityReleaseAuctionBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class ReleaseAuctionActivity extends BaseActivity {
    private ActivityReleaseAuctionBinding binding;
    /**
     * Assigned only in onActivityResult from the selector's "id" extra; in detail mode it stays
     * unset, because getDetails takes its own parameter.
     */
    private String id;//商品的ID
    //活动名称
    private String hdmc;
    //开始时间
    private String kssj;
    //结束时间
    private String jssj;
    //保留价格
    private String bljg;
    //起拍价
    private String qpj;
    //每次加价
    private String mcjj;
    //保证金
    private String bzj;
    //判断开始时间和结束时间
    private String timeType = "1";

    @Override
    protected View getLayoutId() {
        // The binding is kept in a field because every listener and network callback below reaches
        // the views through it.
        binding = ActivityReleaseAuctionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("拍卖发布");
        initDate();
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //选藏品
        binding.layoutCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data","");
                // Request code 0 must match the check in onActivityResult; the "data" extra is
                // passed as an empty string.
                MyApplication.openActivityForResult(mContext, SelectCpActivity.class,bundle,0);
            }
        });
        //设置开始时间
        binding.layoutKsSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timeType is set before show() so that onTimeSelect, which fires later, writes to
                // the start-time view.
                timeType = "1";
                mPvTime.show();
            }
        });
        //设置结束时间
        binding.layoutJsSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the start row, but "2" routes the picked time to the end-time
                // view.
                timeType = "2";
                mPvTime.show();
            }
        });
        //保存提交
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read into the fields at click time because sendFbPm takes its
                // parameters from these fields, not from the views.
                hdmc = binding.editHdMc.getText().toString().trim();
                kssj = binding.textKsSj.getText().toString().trim();
                jssj = binding.textJsSj.getText().toString().trim();
                bljg = binding.editBlJg.getText().toString().trim();
                qpj = binding.editQpj.getText().toString().trim();
                mcjj = binding.editMcJj.getText().toString().trim();
                bzj = binding.editBzj.getText().toString().trim();
                // Checks run in screen order and stop at the first empty value with one toast; for
                // example, a filled name but no chosen collectible gives only "请选择藏品". Only
                // emptiness is tested, with no numeric parsing and no start-before-end comparison,
                // so any non-empty text reaches the server.
                if (StringUtils.isEmpty(id)){
                    toast("请选择藏品");
                }else if (StringUtils.isEmpty(hdmc)){
                    toast("请输入活动名称");
                }else if (StringUtils.isEmpty(kssj)){
                    toast("请选择开始时间");
                }else if (StringUtils.isEmpty(jssj)){
                    toast("请选择结束时间");
                }else if (StringUtils.isEmpty(bljg)){
                    toast("请输入保留价格");
                }else if (StringUtils.isEmpty(qpj)){
                    toast("请输入起拍价");
                }else if (StringUtils.isEmpty(mcjj)){
                    toast("请输入每次加价");
                }else if (StringUtils.isEmpty(bzj)){
                    toast("请输入保证金");
                }else {
                    sendFbPm();
                }
            }
        });
        //传入id时只查看详情
        String p_id = getIntent().getStringExtra("id");
        // A non-empty "id" extra switches to read-only detail mode: the title changes, the save
        // button is hidden, and the fields are filled asynchronously.
        if (!StringUtils.isEmpty(p_id)){
            binding.btnSave.setVisibility(View.GONE);
            binding.layoutTop.textTitle.setText("拍卖详情");
            getDetails(p_id);
        }
    }
    /**
     * 获取拍卖详情
     *
     * */
    private void getDetails(String id){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PM_DETAILS)
                .addParam("id",id).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The result is turned into a string and parsed as a JSON object; each key below
                // fills one view, so the server's key names must match these literals.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                //活动名称
                String activityName = jsonObject.getString("activityName");
                binding.editHdMc.setText(activityName);
                //保证金
                String earnestPrice = jsonObject.getString("earnestPrice");
                binding.editBzj.setText(earnestPrice);
                //结束时间
                String endTime = jsonObject.getString("endTime");
                binding.textJsSj.setText(endTime);
                //商品名称
                String goodsName = jsonObject.getString("goodsName");
                binding.textCp.setText(goodsName);
                //保留价格
                String leastPrice = jsonObject.getString("leastPrice");
                binding.editBlJg.setText(leastPrice);
                //每次加价
                String stairPrice = jsonObject.getString("stairPrice");
                binding.editMcJj.setText(stairPrice);
                //起拍价格
                String startPrice = jsonObject.getString("startPrice");
                binding.editQpj.setText(startPrice);
                //开始时间
                String startTime = jsonObject.getString("startTime");
                binding.textKsSj.setText(startTime);

            }

            // Errors and network failures are ignored here, so the detail screen keeps whatever
            // the fields held before, which is usually empty.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    /**
     * 发布拍卖活动
     * */
    private void sendFbPm(){
        // The eight parameters carry the values captured by the save click; the times keep the
        // "yyyy-MM-dd HH:mm:ss" text the picker wrote, and goodsId is the id returned by the
        // selector.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PM_FB)
                .addParam("endTime",jssj)
                .addParam("earnestPrice",bzj)
                .addParam("goodsId",id)
                .addParam("activityName",hdmc)
                .addParam("leastPrice",bljg)
                .addParam("stairPrice",mcjj)
                .addParam("startPrice",qpj)
                .addParam("startTime",kssj)
                .post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The server message arrives in msg and is shown before the screen closes.
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the activity stays open with its inputs intact, so the user
                // can correct them and submit again.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 0 replaces id and the shown name; a cancelled
        // selection keeps the previous choice.
        if (requestCode==0 && resultCode==RESULT_OK){
            String name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            binding.textCp.setText(name);
        }
    }

    /**
     * Built once by initDate and reused for both time rows; timeType, not a second picker, tells
     * the two uses apart.
     */
    private TimePickerView mPvTime = null;
    //时间选择
    private void initDate(){
        final Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int minute = selectedDate.get(Calendar.MINUTE);
        int second = selectedDate.get(Calendar.SECOND);
        //可选范围的开始
        final Calendar startDate = Calendar.getInstance();
        // The selectable range runs from 100 years back to 10 years ahead at the current time of
        // day; in year Y the range is Y-100 to Y+10.
        startDate.set(year-100,month, day, hour, minute, second);
        //可选范围的结束
        final Calendar endDate = Calendar.getInstance();
        endDate.set(year+10,month, day, hour, minute, second);

        //默认选中的时间
        final Calendar selectedDate1 = Calendar.getInstance();
        // The picker opens on the current moment, taken from the same Calendar values read above.
        selectedDate1.set(year,month, day, hour, minute, second);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A 24-hour pattern with seconds is used to match the six enabled columns (year
                // through second) set in setType below.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format1 = format.format(date);
                // The picker cannot tell which row opened it; it relies on timeType, which was set
                // just before show().
                if (timeType.equals("1")){
                    //设置开始时间
                    binding.textKsSj.setText(format1);
                }else {
                    //结束时间
                    binding.textJsSj.setText(format1);
                }
            }
        })
                .setTitleText("请选择时间")
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setDate(selectedDate1)
                .setRangDate(startDate,endDate)
                .setType(new boolean[]{true, true, true, true, true, true})
                .build();
    }

}
