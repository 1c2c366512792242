/*
 * Binds auction items to rows showing the picture, name, current price and a live countdown to the
 * item's end time. Each view holder keeps one CountDownTimerUtils and the bound item's end time.
 * convert cancels that timer and reprograms it for the new item. The holder's attach listener
 * restarts the timer from the remaining time when the row comes back to the window and cancels it
 * when the row leaves, so rows that are off screen do not tick.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.HomeAuctionBean;
import com.android.collectionauction.utils.CountDownTimerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class HomeAuctionAdapter extends BaseQuickAdapter<HomeAuctionBean, HomeAuctionAdapter.HomeAuctionViewHolder> {
    private TextView textHour;
    private TextView textMinute;
    private TextView textSecond;
    private CountDownTimer timer;

    public HomeAuctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(HomeAuctionViewHolder helper, HomeAuctionBean item) {
        //商品图片
        ImageUtils.getPic(item.getPicture(), helper.getView(R.id.iv_goods),mContext);
        //商品名称
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        //现价
        helper.setText(R.id.tv_new_price, "¥" + item.getCurrentPrice());
        //倒计时
        textHour = helper.getView(R.id.textHour);
        textMinute = helper.getView(R.id.textMinute);
        textSecond = helper.getView(R.id.textSecond);

        // 获取当前Item的position
        int pos = helper.getAbsoluteAdapterPosition();
        String timeStr = getData().get(pos).getEndTime();
        Log.i("code2022",pos+"-------------------------------");
        // Parses a "yyyy-MM-dd HH:mm:ss" string into epoch milliseconds.
        long endTime = StringUtils.getStringToDate(timeStr, "yyyy-MM-dd HH:mm:ss");
        long startTime = System.currentTimeMillis();
        // The end time is stored on the holder so the attach listener can work out the remaining
        // time later.
        helper.endTime = endTime;
        Log.d(TAG, "convert: "+timeStr+"absoluteAdapterPosition:"+pos+"item"+item.toString());
        // Cancelling the countdown left from the holder's previous item before reprogramming it
        // keeps a recycled row from showing the old item's time.
        helper.countDownTimer.cancel();
        // Example: an end time 90 seconds away gives 90000 ms in the future, ticking every 1000
        // ms. Each tick formats the remaining milliseconds with formatDuring1 and shows its first
        // element in textTime.
        helper.countDownTimer
                .setMillisInFuture(endTime - startTime)
                .setCountDownInterval(1000)
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long l) {
                        String[] times = StringUtils.formatDuring1(l);
                        helper.textTime.setText(times[0]);
                    }
                })
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                    }
                });
        helper.countDownTimer.start();

    }

    class HomeAuctionViewHolder extends BaseViewHolder {
        private final TextView textTime;
        private final CountDownTimerUtils countDownTimer;
        /**
         * Epoch milliseconds of the bound item's end; it stays 0 until convert first runs for this
         * holder.
         */
        private long endTime;

        public HomeAuctionViewHolder(View view) {
            super(view);
            textTime = view.findViewById(R.id.textTime);
            // The timer is obtained once per holder and reused for every item later bound to it.
            countDownTimer = CountDownTimerUtils.getCountDownTimer();
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // On reattach the timer is cancelled and restarted from endTime minus the
                    // current time, so the display catches up with the time spent off screen.
                    countDownTimer.cancel();
                    countDownTimer.setMillisInFuture(endTime - System.currentTimeMillis());
                    countDownTimer.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    countDownTimer.cancel();
                }
            });
        }
    }
}
