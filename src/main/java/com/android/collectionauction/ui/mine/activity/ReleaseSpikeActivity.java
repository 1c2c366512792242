/*
 * Collects the fields of a flash-sale listing and posts them to NetUrlUtils.SPIKE_RELEASE. The
 * item is chosen in SelectCpActivity, which returns a name and id through onActivityResult. The
 * start and end times come from one shared TimePickerView, whose listener reads timeType to decide
 * which text view gets the formatted time. The save button reads every field and stops at the
 * first empty one with a toast. Only when all are filled does it call sendFbMs, which closes the
 * screen after a successful post.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityReleaseSpikeBinding;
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

public class ReleaseSpikeActivity extends BaseActivity {
    private ActivityReleaseSpikeBinding binding;
    private TimePickerView mPvTime = null;
    /**
     * Set to "1" by the start-time row and to "2" by the end-time row just before the picker is
     * shown. The picker's listener writes the time to textKsSj for "1" and to textJsSj for
     * anything else.
     */
    private String timeType = "1";

    /**
     * id is set only by onActivityResult. The other six are read from the views each time save is
     * pressed and then passed to sendFbMs as request parameters.
     */
    private String id, hdmc, kssj, jssj, hdjg, xgsl, hdsl;

    @Override
    protected View getLayoutId() {
        binding = ActivityReleaseSpikeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("秒杀发布");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run before any row can be tapped, because the time rows call mPvTime.show() and the
        // field starts as null.
        initDate();
        binding.layoutXzCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // An empty "data" value puts SelectCpActivity in its single-pick mode, where
                // tapping a row returns "name" and "id" at once.
                bundle.putString("data", "");
                // Request code 0 is the one onActivityResult checks for.
                MyApplication.openActivityForResult(mContext, SelectCpActivity.class, bundle, 0);
            }
        });
        binding.layoutKsSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigned before show() so the shared listener writes to the start-time text.
                timeType = "1";
                mPvTime.show();
            }
        });
        binding.layoutJsSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeType = "2";
                mPvTime.show();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hdmc = binding.editHdMc.getText().toString().trim();
                kssj = binding.textKsSj.getText().toString().trim();
                jssj = binding.textJsSj.getText().toString().trim();
                hdjg = binding.editHdJg.getText().toString().trim();
                xgsl = binding.editXgSl.getText().toString().trim();
                hdsl = binding.editHdSl.getText().toString().trim();
                // Checks run in on-screen order and stop at the first empty value, so each press
                // shows at most one toast. id is checked first because it stays null until an item
                // has been picked.
                if (StringUtils.isEmpty(id)) {
                    toast("请选择藏品");
                    return;
                }
                if (StringUtils.isEmpty(hdmc)) {
                    toast("请输入活动名称");
                    return;
                }
                if (StringUtils.isEmpty(kssj)) {
                    toast("请选择开始时间");
                    return;
                }

                if (StringUtils.isEmpty(jssj)) {
                    toast("请选择结束时间");
                    return;
                }
                if (StringUtils.isEmpty(hdjg)) {
                    toast("请输入活动价格");
                    return;
                }
                if (StringUtils.isEmpty(xgsl)) {
                    toast("请输入限购数量");
                    return;
                }
                if (StringUtils.isEmpty(hdsl)) {
                    toast("请输入活动数量");
                    return;
                }

                sendFbMs();
            }
        });
    }

    /**
     * Sends all seven values as strings, exactly as typed or formatted. On success it shows the
     * server message and finishes. On error it only shows the message and keeps the form filled so
     * the user can retry. A network failure reaches onFailure, which does nothing.
     */
    private void sendFbMs() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SPIKE_RELEASE)
                .addParam("endTime", jssj)
                .addParam("maxNum", xgsl)
                .addParam("prodId", id)
                .addParam("seckillName", hdmc)
                .addParam("seckillPrice", hdjg)
                .addParam("seckillTotalStocks", hdsl)
                .addParam("startTime", kssj)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                toast(msg);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 0 replaces the chosen item; cancelling keeps any
        // earlier id and label.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            binding.textCp.setText(name);
        }
    }

    /**
     * Builds the picker once, taking its bounds from the current moment. Calendar.MONTH is
     * zero-based and is passed straight back to set, so all three calendars share the current
     * month without any adjustment.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // 起始时间设为100年前
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 100, month, day, hour, min, second);

        // 终止时间设为10年后
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, month, day, hour, min, second);

        // 当前时间
        Calendar selectDate = Calendar.getInstance();
        selectDate.set(year, month, day, hour, min, second);


        // Every selection is formatted with the pattern yyyy-MM-dd HH:mm:ss, and that string is
        // later sent as startTime or endTime. The six true flags in setType give one wheel for
        // each field of that pattern.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = format.format(date);
                if (timeType.equals("1")) {
                    binding.textKsSj.setText(time);
                } else {
                    binding.textJsSj.setText(time);
                }
            }
        }).setTitleText("请选择时间")
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .build();
    }
}
