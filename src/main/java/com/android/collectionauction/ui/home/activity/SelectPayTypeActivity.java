/*
 * Lets the user pick a payment method for an order and hands the choice to PayUtils. The amount,
 * order number, goods id and optional payment deadline come from intent extras. When a deadline is
 * given, a one-second CountDownTimer shows the time left and closes the screen when it runs out.
 * onDestroy cancels that timer.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivitySelectPaytypeBinding;
import com.android.collectionauction.utils.PayUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;

/*
 * @Description 选择支付方式
 */
public class SelectPayTypeActivity extends BaseActivity {

    private ActivitySelectPaytypeBinding binding;
    private String money;
    private String orderNum;
    private CountDownTimer timer;
    private String data;
    /**
     * Deadline string in the form "yyyy-MM-ddHH:mm:ss", with no separator between the date and the
     * time. When it is empty, no countdown runs and the timer text is hidden.
     */
    private String lastPayTime;
    private String goodsId;
    /**
     * Empty until a method row is tapped. The layoutWechatPay row sets "3" and the layoutAliPay
     * row sets "1", and this code is passed to PayUtils.
     */
    private String payType = "";

    @Override
    protected View getLayoutId() {
        binding = ActivitySelectPaytypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("选择支付方式");
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        orderNum = intent.getStringExtra("orderNum");
        lastPayTime = intent.getStringExtra("lastPayTime");
        data = intent.getStringExtra("data");
        goodsId = intent.getStringExtra("goodsId");
        if (!StringUtils.isEmpty(lastPayTime)) {
            getCountDownTime();
        } else {
            binding.textTime.setVisibility(View.GONE);
        }
        binding.textMoney.setText("¥" + money);
        binding.layoutWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two selection states are set together, so exactly one row shows as selected
                // after any tap.
                binding.imageWechatPay.setSelected(true);
                binding.imageAliPay.setSelected(false);
                payType = "3";
            }
        });
        binding.layoutAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imageWechatPay.setSelected(false);
                binding.imageAliPay.setSelected(true);
                payType = "1";
            }
        });
        binding.btnConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No method is chosen by default, so the first confirm click without a choice only
                // shows a prompt.
                if (StringUtils.isEmpty(payType)) {
                    toast("请选择支付方式");
                    return;
                }
                PayUtils.getPayUtils().toPay(mContext, payType, orderNum, goodsId);
            }
        });
    }

    private void getCountDownTime() {
        // Parses the deadline with the same compact pattern the extra uses. The difference from
        // the current time gives the milliseconds left.
        long endTime = StringUtils.getStringToDate(lastPayTime, "yyyy-MM-ddHH:mm:ss");
        long currTime = System.currentTimeMillis();
        //相差是毫秒数
        long mss = endTime - currTime;
        // When the deadline has already passed, mss is zero or negative and CountDownTimer calls
        // onFinish straight away, so the screen closes at once.
        timer = new CountDownTimer(mss, 1000) {
            //每1秒减少1秒。你也可以设置别的时间
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds.
                // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. When days is 0,
                // the day part is left out of the text.
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
                binding.textTime.setText("订单将于" + (days > 0 ? days + "天" : "") + hours + "时" + minutes + "分" +
                        seconds + "秒后失效,请尽快" + "完成支付");
            }

            //倒计时完成后
            @Override
            public void onFinish() {
                // Running out of time closes the payment screen without paying.
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when no deadline was given. Cancelling stops ticks and the finish call
        // from running after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
