/*
 * Lets a merchant fill in a coupon, posts it to MERCHANT_CREATE_COUPON and closes on success.
 * couponType is set by the two type rows through selectType and decides how the second amount
 * field is labelled, checked and named in the request. One shared time picker fills either the
 * start or the end field, chosen by timeType just before it is shown. The create button checks the
 * fields in a fixed order and stops with a toast at the first problem.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityCreateCouponBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 商家创建优惠券: 满减券 (couponType "1", 满 cashCondition 减 reduceAmount) or 折扣券 (couponType
 * "2", 满 cashCondition 享 couponDiscount 折), with a quantity and a validity period.
 */
public class CreateCouponActivity extends BaseActivity {

    private ActivityCreateCouponBinding binding;
    /**
     * Built once in initDate and shown for both time fields.
     */
    private TimePickerView mPvTime;
    /**
     * "1" 满减券, "2" 折扣券.
     */
    private String couponType = "1";
    /**
     * "1" while the picker fills the start time, "2" for the end time.
     */
    private String timeType = "1";

    @Override
    protected View getLayoutId() {
        binding = ActivityCreateCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("创建优惠券");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The picker must exist before either time field can be tapped.
        initDate();
        // Sets the icons, label and hint for the default type, matching couponType's starting
        // value.
        selectType("1");

        binding.layoutMjq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("1");
            }
        });
        binding.layoutZkq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("2");
            }
        });
        binding.textStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before show so that the selection callback writes into the start field.
                timeType = "1";
                mPvTime.show();
            }
        });
        binding.textEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeType = "2";
                mPvTime.show();
            }
        });
        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed text and are sent as typed; the parsing below serves only the
                // checks.
                String gmje = binding.editGmJe.getText().toString().trim();
                String zkje = binding.editZkJe.getText().toString().trim();
                String sl = binding.editSl.getText().toString().trim();
                String startTime = binding.textStartTime.getText().toString().trim();
                String endTime = binding.textEndTime.getText().toString().trim();
                if (StringUtils.isEmpty(gmje)) {
                    toast("请输入购满金额");
                } else if (StringUtils.isEmpty(zkje)) {
                    toast(couponType.equals("1") ? "请输入减免金额" : "请输入折扣");
                } else if (!isNumber(gmje) || !isNumber(zkje)) {
                    toast("请输入正确的金额");
                } else if (couponType.equals("1") && Double.parseDouble(zkje) <= 0) {
                    toast("减免金额需大于0");
                } else if (couponType.equals("1") && Double.parseDouble(zkje) >= Double.parseDouble(gmje)) {
                    toast("减免金额需小于购满金额");
                } else if (couponType.equals("2") && (Double.parseDouble(zkje) <= 0 || Double.parseDouble(zkje) >= 10)) {
                    toast("折扣需在0到10之间");
                } else if (StringUtils.isEmpty(sl) || !isNumber(sl) || Double.parseDouble(sl) < 1) {
                    toast("请输入发放数量");
                } else if (StringUtils.isEmpty(startTime)) {
                    toast("请选择开始时间");
                } else if (StringUtils.isEmpty(endTime)) {
                    toast("请选择结束时间");
                } else if (endTime.compareTo(startTime) <= 0) {
                    // Same fixed-width pattern on both sides, so text order is time order.
                    toast("结束时间需晚于开始时间");
                } else {
                    createCoupon(gmje, zkje, sl, startTime, endTime);
                }
            }
        });
    }

    /**
     * True for any text Double.parseDouble accepts, including signed and exponent forms such as
     * "-1" or "1e2".
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void selectType(String type) {
        couponType = type;
        if (type.equals("1")) {
            binding.imageMjq.setImageResource(R.mipmap.icon_select);
            binding.imageZkq.setImageResource(R.mipmap.icon_noselect);
            binding.textZkHint.setText("减免金额(元)");
            binding.editZkJe.setHint("请输入减免金额");
        } else {
            binding.imageMjq.setImageResource(R.mipmap.icon_noselect);
            binding.imageZkq.setImageResource(R.mipmap.icon_select);
            binding.textZkHint.setText("折扣(折)");
            binding.editZkJe.setHint("请输入折扣，如8.5");
        }
    }

    /**
     * The common fields go into every request. Then exactly one of reduceAmount or couponDiscount
     * is added for the chosen type, both carrying the same second field.
     */
    private void createCoupon(String gmje, String zkje, String sl, String startTime, String endTime) {
        showLoading("创建中");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MERCHANT_CREATE_COUPON)
                .addParam("couponType", couponType)
                .addParam("cashCondition", gmje)
                .addParam("couponNum", sl)
                .addParam("startTime", startTime)
                .addParam("endTime", endTime);
        if (couponType.equals("1")) {
            builder.addParam("reduceAmount", zkje);
        } else {
            builder.addParam("couponDiscount", zkje);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                hideLoading();
                toast(msg);
                // The screen closes only on success; after an error or failure the form stays
                // filled.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    //时间选择
    private void initDate() {
        // The picker opens at the current time and stops ten years ahead.
        Calendar now = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);
        // All six wheels, from year to second, are shown. The fixed yyyy-MM-dd HH:mm:ss text lets
        // the create check compare the two fields as strings.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                // timeType, set by whichever field was tapped, decides which field receives the
                // picked time.
                if (timeType.equals("1")) {
                    binding.textStartTime.setText(time);
                } else {
                    binding.textEndTime.setText(time);
                }
            }
        })
                .setTitleText("请选择时间")
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setDate(now)
                .setRangDate(now, endDate)
                .setType(new boolean[]{true, true, true, true, true, true})
                .build();
    }
}
