/*
 * Binds one appraisal order row: the time, price, name, category and description texts, plus a
 * status label and three action buttons whose text, colour and visibility depend on the status
 * code. Rows are recycled, so each branch sets what it needs, and the right button's original
 * styling is cached on the view so that one branch can put it back. Button taps are not handled
 * here; they are reported through the adapter's child click callback.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.SwJdListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SwJdListAdapter extends BaseQuickAdapter<SwJdListBean, BaseViewHolder> {
    public SwJdListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwJdListBean item) {
        helper.setText(R.id.textTime,"申请时间:  "+item.getCreateTime());
        String status=item.getStatus();
        TextView textLeft=helper.getView(R.id.textLeft);
        TextView textMid=helper.getView(R.id.textMid);
        TextView textRight=helper.getView(R.id.textRight);
        // The first time this view is bound, before any branch restyles it, its inflated text
        // colours and background are saved in a tag keyed by its own id; the status-2 branch reads
        // them back.
        if (textRight.getTag(R.id.textRight)==null){
            textRight.setTag(R.id.textRight,new Object[]{textRight.getTextColors(),textRight.getBackground()});
        }
        TextView textStatus=helper.getView(R.id.textStatus);
        // The handled codes are "0" and "2" through "7". Any other value changes none of the
        // status or button views, so a recycled row keeps what its last bind set. textLeft is
        // never hidden; only its text changes.
        if (status.equals("0")){
            textStatus.setText("已取消");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            textLeft.setText("删除订单");
            textMid.setVisibility(View.GONE);
            textRight.setVisibility(View.GONE);
        }else if (status.equals("2")){
            textStatus.setText("待发货");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textLeft.setText("联系客服");
            textMid.setText("取消鉴赏");
            textRight.setText("邮寄藏品");
            Object[] rightStyle=(Object[]) textRight.getTag(R.id.textRight);
            textRight.setTextColor((ColorStateList) rightStyle[0]);
            textRight.setBackground((Drawable) rightStyle[1]);
            textMid.setVisibility(View.VISIBLE);
            textRight.setVisibility(View.VISIBLE);
        }else if (status.equals("3")){
            textStatus.setText("待收货");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textLeft.setText("联系客服");
            textMid.setText("查看物流");
            textMid.setVisibility(View.VISIBLE);
            // textRight is hidden without resetting its text, which the next branch that shows it
            // overwrites.
            textRight.setVisibility(View.GONE);
        }else if (status.equals("4")){
            textStatus.setText("待退回");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textStatus.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textLeft.setText("联系客服");
            textMid.setText("查看物流");
            // This branch sets a middle label but hides that view, so only the left button shows.
            textMid.setVisibility(View.GONE);
            textRight.setVisibility(View.GONE);
        }else if (status.equals("5")){
            textStatus.setText("已完成");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            textLeft.setText("联系客服");
            textMid.setVisibility(View.GONE);
            textRight.setVisibility(View.VISIBLE);
            // textRight's red text and outlined background are applied only in this branch. The
            // status-2 branch puts back the view's inflated styling.
            textRight.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textRight.setText("查看结果");
            textRight.setBackground(mContext.getResources().getDrawable(R.drawable.shape_60radius_red_trim));
        }else if (status.equals("7")){
            textStatus.setText("已退回");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textLeft.setText("联系客服");
            textMid.setText("查看物流");
            textMid.setVisibility(View.VISIBLE);
            textRight.setVisibility(View.GONE);
        }else if (status.equals("6")){
            textStatus.setText("待鉴赏");
            textStatus.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textLeft.setText("联系客服");
            textMid.setText("查看物流");
            textMid.setVisibility(View.GONE);
            textRight.setVisibility(View.GONE);
        }
        helper.setText(R.id.textPrice,"¥"+item.getActualTotal());
        helper.setText(R.id.textName,item.getAppraisalName());
        helper.setText(R.id.textCpFl,"藏品分类:  "+item.getAppraisalCategoryName());
        helper.setText(R.id.textJdMs,"鉴赏描述:  "+item.getAppraisalDes());
        // Registers the three buttons for BaseQuickAdapter's item-child click callback, which
        // receives the tapped view and the row position, so the listener can tell which action was
        // tapped on which order.
        helper.addOnClickListener(R.id.textLeft, R.id.textMid, R.id.textRight);
    }
}
