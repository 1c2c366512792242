/*
 * Lists the shop's spike activities by name, with detail and stop buttons reported to the
 * child-click listener. Status "1" shows the countdown layout layoutDjs and hides the status text.
 * Statuses "0", "2" and "3" hide the countdown and show a label for expired, removed for violation
 * or pending review.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.SpikeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpikeListAdapter extends BaseQuickAdapter<SpikeBean, BaseViewHolder> {

    /**
     * These fields hold the views of whichever row was bound last, since every convert call
     * overwrites them.
     */
    private TextView textStatus;
    private LinearLayout layoutDjs;

    public SpikeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpikeBean item) {
        helper.addOnClickListener(R.id.btnDetails,R.id.btnStop);
        helper.setText(R.id.textHdMc,"活动名称:  "+item.getSeckillName());

        textStatus= helper.getView(R.id.textStatus);
        layoutDjs= helper.getView(R.id.layoutDjs);
        // Any other code leaves both views as the recycled row had them, and a null status throws
        // at equals.
        String status=item.getStatus();
        if (status.equals("0")){
            layoutDjs.setVisibility(View.GONE);
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText("已失效");
        }else if (status.equals("1")){
            layoutDjs.setVisibility(View.VISIBLE);
            textStatus.setVisibility(View.GONE);
        }else if (status.equals("2")){
            layoutDjs.setVisibility(View.GONE);
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText("违规下架");
        }else if (status.equals("3")){
            layoutDjs.setVisibility(View.GONE);
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText("待审核");
        }
    }

}
