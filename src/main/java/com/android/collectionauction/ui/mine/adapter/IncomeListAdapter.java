/*
 * Binds one income or expense record per row: title, time, an icon and the gold amount with a sign
 * in front. The constructor's data string only selects which detailType code counts as the plus
 * case.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.IncomeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.cos.xml.utils.StringUtils;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {
    /**
     * Only its emptiness is read, in convert; its content never reaches the screen.
     */
    private String data;

    public IncomeListAdapter(int layoutResId, String data) {
        super(layoutResId);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean item) {
        String detailType = item.getDetailType();

        TextView textTitle = helper.getView(R.id.textTitle);
        ImageView imageSign = helper.getView(R.id.imageSign);

        textTitle.setText(item.getDetailTypeName());

        // With data non-empty, detailType "1" gets icon_shou and a "+" prefix, and anything else
        // gets icon_zhi and "-". With data null or empty, the plus code is "12" instead. Example:
        // gold 50, detailType "12", data empty gives "+50". detailType must be non-null, since
        // equals is called on it.
        if (!StringUtils.isEmpty(data)) {
            if (detailType.equals("1")) {
                imageSign.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_shou));
                helper.setText(R.id.textMoney, "+" + item.getGold());
            } else {
                imageSign.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_zhi));
                helper.setText(R.id.textMoney, "-" + item.getGold());
            }
        } else {
            if (detailType.equals("12")) {
                imageSign.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_shou));
                helper.setText(R.id.textMoney, "+" + item.getGold());
            } else {
                imageSign.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_zhi));
                helper.setText(R.id.textMoney, "-" + item.getGold());
            }
        }

        helper.setText(R.id.textTime, item.getCreateTime());
    }
}
