/*
 * Binds session rows: shop logo and name, cover, item count, title, an official badge and a status
 * area. A session in progress ("1") shows a countdown to its end time. A session not yet started
 * ("0") shows its start time, and an ended one ("2") shows its end time. Each view holder owns one
 * CountDownTimerUtils. convert cancels it before every rebind and onViewRecycled cancels it when
 * the row leaves the screen, so a reused holder does not keep ticking for its previous session.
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
public class SpecialAuctionListAdapter extends BaseQuickAdapter<SpecialAuctionListBean, SpecialAuctionListAdapter.HomeAuctionViewHolder> {

    public SpecialAuctionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(HomeAuctionViewHolder helper, SpecialAuctionListBean item) {
        String status = item.getStatus();
        TextView textStatus = helper.getView(R.id.textStatus);


        ImageUtils.getPic(item.getShopLogo(), (ImageView) helper.getView(R.id.imageShopLogo), mContext);
        ImageUtils.getPic(item.getPicture(), (ImageView) helper.getView(R.id.imageCover), mContext);
        helper.setText(R.id.textShopName, item.getShopName());
        String isGuanFang = item.getIsOfficial();
        ImageView imageGf = helper.getView(R.id.imageGf);
        ImageView imagePmStatus = helper.getView(R.id.imagePmStatus);
        TextView textTime = helper.getView(R.id.textTime);
        helper.setText(R.id.textPpSl, item.getNumber() + "件拍品");
        helper.setText(R.id.textTitle, item.getName());

        // Only the exact value "0" hides the official badge; any other value shows it.
        if (isGuanFang.equals("0")) {
            imageGf.setVisibility(View.GONE);
        } else {
            imageGf.setVisibility(View.VISIBLE);
        }

        // The holder's timer is stopped first, so a row rebound from an in-progress session to
        // another status stops overwriting textTime.
        helper.countDownTimer.cancel();
        if (status.equals("0")) {
            //即将开始
            textStatus.setText("预展中");
            imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jkp));
            textTime.setTextColor(mContext.getResources().getColor(R.color.font_blue));
            textTime.setText(item.getStartTime());
        } else if (status.equals("1")) {
            textStatus.setText("进行中");
            imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_jjp));
            textTime.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            //进行中
            int i = helper.getAbsoluteAdapterPosition();
            String endTime = getData().get(i).getEndTime();
            // The end time is parsed from the "yyyy-MM-dd HH:mm:ss" pattern into epoch
            // milliseconds. The remaining time is its distance from now: an end 90 seconds away
            // gives 90000 ms, which counts down in 1000 ms steps.
            long endMillis = StringUtils.getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
            long nowMillis = System.currentTimeMillis();
            Log.d(TAG, "convert: " + endTime + "absoluteAdapterPosition:" + i + "item" + item.toString());


            helper.countDownTimer.cancel();
            helper.countDownTimer.setMillisInFuture(endMillis - nowMillis).setCountDownInterval(1000)
                    .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // formatDuring1 returns an array, and only its first element is shown
                            // in the time text.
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
            textStatus.setText("已结束");
            imagePmStatus.setImageDrawable(mContext.getDrawable(R.mipmap.icon_pm_yjs));
            textTime.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            textTime.setText(item.getEndTime());
        }


    }

    @Override
    public void onViewRecycled(HomeAuctionViewHolder holder) {
        super.onViewRecycled(holder);
        holder.countDownTimer.cancel();
    }

    /**
     * Holds its own timer and a cached textTime, so each tick callback writes straight into this
     * holder's view.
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
