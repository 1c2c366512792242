/*
 * Binds the session rows of the calendar screen with the same countdown logic as the session list
 * adapter, but without the status text or the official badge. Each holder owns one
 * CountDownTimerUtils. Here it is cancelled only at the start of convert and just before a new
 * countdown starts, since there is no onViewRecycled override. Status "0" shows the start time,
 * "1" a live countdown to the end time, and "2" the end time.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionListBean;
import com.android.collectionauction.utils.CountDownTimerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

/**
 * 专场列表
 */
public class SpecialAuctionListDateAdapter extends BaseQuickAdapter<SpecialAuctionListBean, SpecialAuctionListDateAdapter.HomeAuctionViewHolder> {
    public SpecialAuctionListDateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(HomeAuctionViewHolder helper, SpecialAuctionListBean item) {
        String status = item.getStatus();

        ImageUtils.getPic(item.getShopLogo(), (ImageView) helper.getView(R.id.imageShopLogo), mContext);
        ImageUtils.getPic(item.getPicture(), (ImageView) helper.getView(R.id.imageCover), mContext);
        helper.setText(R.id.textShopName, item.getShopName());
        String isGuanFang = item.getIsOfficial();
        ImageView imagePmStatus = helper.getView(R.id.imagePmStatus);
        TextView textTime = helper.getView(R.id.textTime);
        helper.setText(R.id.textPpSl, item.getNumber() + "件拍品");
        helper.setText(R.id.textTitle, item.getName());


        // The previous countdown is stopped before rebinding, so a holder whose row moves from "1"
        // to "0" or "2" stops writing remaining time over the new text.
        helper.countDownTimer.cancel();
        if (status.equals("0")) {
            imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jkp));
            textTime.setTextColor(mContext.getResources().getColor(R.color.font_blue));
            textTime.setText(item.getStartTime());
        } else if (status.equals("1")) {
            imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jjp));
            textTime.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            //进行中
            int i = helper.getAbsoluteAdapterPosition();
            String endTime = getData().get(i).getEndTime();
            // Remaining milliseconds are the parsed end time minus now. For example, an end two
            // minutes away gives 120000 ms, ticking every 1000 ms.
            long endMillis = StringUtils.getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
            long nowMillis = System.currentTimeMillis();
            Log.d(TAG, "convert: " + endTime + "absoluteAdapterPosition:" + i + "item" + item.toString());


            helper.countDownTimer.cancel();
            helper.countDownTimer.setMillisInFuture(endMillis - nowMillis).setCountDownInterval(1000)
                    .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Only the first element of the formatted duration goes into the time
                            // text.
                            String[] split = StringUtils.formatDuring1(millisUntilFinished);
                            helper.textTime.setText(split[0]);
                        }
                    }).setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                        @Override
                        public void onFinish() {

                        }
                    });
            helper.countDownTimer.start();
        } else if (status.equals("2")) {
            imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_yjs));
            textTime.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            textTime.setText(item.getEndTime());
        }


    }

    /**
     * Each holder creates its own timer with getCountDownTimer and keeps textTime, so each
     * countdown updates only its own row.
     */
    class HomeAuctionViewHolder extends BaseViewHolder {

        private final TextView textTime;
        private final CountDownTimerUtils countDownTimer;

        public HomeAuctionViewHolder(View view) {
            super(view);
            textTime = view.findViewById(R.id.textTime);
            countDownTimer = CountDownTimerUtils.getCountDownTimer();
        }
    }

}
