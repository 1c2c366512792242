/*
 * Binds auction activity rows with a status label or, for running activities, a live countdown to
 * the end time. Each view holder owns its own timer. convert cancels that timer before rebinding
 * and onViewRecycled cancels it when the row leaves, so a reused row does not keep ticking for an
 * earlier item. The details and stop buttons report taps to the child click listener.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.AuctionListBean;
import com.android.collectionauction.utils.CountDownTimerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.StringUtils;

public class AuctionListAdapter extends BaseQuickAdapter<AuctionListBean, AuctionListAdapter.AuctionListViewHolder> {
    /**
     * Overwritten on each convert with the current row's time view. The countdown itself writes
     * through the holder's own textTime.
     */
    private TextView textTime;
    /**
     * Holds the end time of the most recent running item that was bound.
     */
    private String endTime;
    private String startTime;

    public AuctionListAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(AuctionListViewHolder helper, AuctionListBean item) {
        helper.setText(R.id.textHdMc, "活动名称:  " + item.getActivityName());
        String status = item.getStatus();
        LinearLayout layoutDjs = helper.getView(R.id.layoutDjs);
        TextView textStatus = helper.getView(R.id.textStatus);
        textTime = helper.getView(R.id.textTime);

        // Cancels any countdown left from the item this holder showed before, so rows with status
        // 0 or 2 never keep a running timer.
        helper.countDownTimer.cancel();
        // Any status other than 0, 1 or 2 changes neither the label nor the countdown layout.
        if (status.equals("0")) {
            // 0=未开始，1=进行中，2=已结束
            layoutDjs.setVisibility(View.GONE);
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText("未开始");

        } else if (status.equals("1")) {
            layoutDjs.setVisibility(View.VISIBLE);
            textStatus.setVisibility(View.GONE);

            long currentTime = System.currentTimeMillis();
            endTime = item.getEndTime();
            long currentTime1 = System.currentTimeMillis();
            // The end time is parsed with the pattern yyyy-MM-dd HH:mm:ss, and the remaining time
            // is end minus now. For example, an end 90000 ms away gives remainingMillis 90000 with
            // a 1000 ms interval.
            long endMillis = StringUtils.getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
            long remainingMillis = endMillis - currentTime1;
            helper.countDownTimer
                    .setMillisInFuture(remainingMillis)
                    .setCountDownInterval(1000L)
                    .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                        @Override
                        public void onTick(long duration) {
                            // Each tick shows the first element of formatDuring1's result in the
                            // holder's own time view.
                            String[] time = StringUtils.formatDuring1(duration);
                            helper.textTime.setText(time[0]);
                        }
                    })
                    .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                        @Override
                        public void onFinish() {

                        }
                    });
            helper.countDownTimer.start();
        } else if (status.equals("2")) {
            layoutDjs.setVisibility(View.GONE);
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText("已结束");
        }
        helper.addOnClickListener(R.id.btnDetails, R.id.btnStop);
    }

    @Override
    public void onViewRecycled(AuctionListViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops this row's timer when the row is recycled.
        holder.countDownTimer.cancel();
    }

    /**
     * Per-row holder that looks up the time view once and takes a timer from CountDownTimerUtils,
     * so every bound row has its own countdown.
     */
    class AuctionListViewHolder extends BaseViewHolder {
        private final TextView textTime;
        private final CountDownTimerUtils countDownTimer;

        public AuctionListViewHolder(View itemView) {
            super(itemView);
            textTime = (TextView) itemView.findViewById(R.id.textTime);
            countDownTimer = CountDownTimerUtils.getCountDownTimer();
        }
    }
}
