/*
 * Binds one row of the user's auction entries: end time, goods image and name, current price, and
 * a status badge whose text, background and visible blocks depend on the status code. Status "2"
 * also shows the deposit and the remaining amount, computed as price minus deposit, plus the
 * btnQrFk button, whose taps go to the base adapter's child-click listener.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.MyAuctionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class MyAuctionListAdapter extends BaseQuickAdapter<MyAuctionListBean, BaseViewHolder> {

    public MyAuctionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAuctionListBean item) {

        String status;//拍卖状态

        helper.setText(R.id.textTime, "结束时间" + item.getEndTime());


        // status must be non-null, as equals is called on it. A code other than "1" to "4" changes
        // none of the views below, so they keep what was set on them before.
        status = item.getStatus();

        ImageUtils.getPic(item.getPicture(), helper.getView(R.id.goodsImage), mContext);//图片
        helper.setText(R.id.textGoodsName, item.getGoodsName());//名称


            // Shown for every status, before any branch runs.
            helper.setText(R.id.textDqj,"¥"+item.getAuctionPrice());

            RelativeLayout layoutStatusBg = helper.getView(R.id.layoutStatusBg);
            TextView textHpZt = helper.getView(R.id.textHpZt);//状态
            RelativeLayout layoutDoing = helper.getView(R.id.layoutDoing);
            LinearLayout layoutBzj = helper.getView(R.id.layoutBzj);//保证金
            TextView textBzj = helper.getView(R.id.textBzj);//保证金
            LinearLayout layoutBkJe = helper.getView(R.id.layoutBkJe);//补款金额
            TextView textBkJe = helper.getView(R.id.textBkJe);//补款金额
            TextView textStatus = helper.getView(R.id.textStatus);
            Button btnQrFk = helper.getView(R.id.btnQrFk);

            if (status.equals("2")) {//已拍中


                String auctionPrice = item.getAuctionPrice();//当前出价
                String earnestMoney = item.getEarnestMoney();//保证金

                if (!StringUtils.isEmpty(auctionPrice)) {
                    // Float arithmetic on the two strings, so earnestMoney must parse as a number
                    // here. Example: price "500" and deposit "100" give 400.0, shown as "¥400.0".
                    float i = Float.parseFloat(auctionPrice) - Float.parseFloat(earnestMoney);
                    textBkJe.setText("¥" + i);
                }

                textHpZt.setText("已获拍");

                layoutStatusBg.setBackground(mContext.getResources().getDrawable(R.drawable.shaperight_top_bottom_8radius_black));

                textBzj.setText("¥" + item.getEarnestMoney());

                layoutDoing.setVisibility(View.VISIBLE);
                layoutBkJe.setVisibility(View.VISIBLE);
                textStatus.setVisibility(View.GONE);
                btnQrFk.setVisibility(View.VISIBLE);

            } else if (status.equals("1")) {//已支付，参拍中

                textHpZt.setText("参拍中");

                layoutStatusBg.setBackground(mContext.getResources().getDrawable(R.drawable.shaperight_top_bottom_8radius_red));


                layoutBkJe.setVisibility(View.GONE);
                textBzj.setText("¥" + item.getEarnestMoney());
                textStatus.setVisibility(View.VISIBLE);
                btnQrFk.setVisibility(View.GONE);
                textStatus.setText("已支付");


                layoutDoing.setVisibility(View.VISIBLE);

            } else if (status.equals("4")) {//结束拍卖，已获拍

                // Only the label, the background and layoutDoing are set for this status; the
                // deposit, remaining-amount, status text and button views are left as they were.
                textHpZt.setText("已获拍");
                layoutStatusBg.setBackground(mContext.getResources().getDrawable(R.drawable.shaperight_top_bottom_8radius_black));

                layoutDoing.setVisibility(View.GONE);


            } else if (status.equals("3")) {//结束拍卖，未获拍

                textHpZt.setText("未获拍");
                layoutStatusBg.setBackground(mContext.getResources().getDrawable(R.drawable.shaperight_top_bottom_8radius_red));


                // Same deposit and status-text layout as status "1", but the text reads "已返还" and
                // the remaining-amount block is hidden.
                textBzj.setText("¥" + item.getEarnestMoney());
                textStatus.setVisibility(View.VISIBLE);
                btnQrFk.setVisibility(View.GONE);
                textStatus.setText("已返还");
                layoutBkJe.setVisibility(View.GONE);
                layoutDoing.setVisibility(View.VISIBLE);

            }

            // Registered for every row, though the button is made visible only under status "2".
            helper.addOnClickListener(R.id.btnQrFk);

    }
}
