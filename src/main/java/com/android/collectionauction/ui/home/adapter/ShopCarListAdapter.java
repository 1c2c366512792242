/*
 * Shows the cart as sections: each shop is a header row and each of its goods is an item row, both
 * built from ShopCarCourseSection entries. A header carries its shop as a JSON string, parsed into
 * a ShopCartBean each time the header is bound, while an item row reads its goods from the
 * section's t field. Selection marks come from flags on the section, and the shop select, goods
 * select, reduce and add controls are registered as child-click targets for the owner to handle.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.ShopCarCourseSection;
import com.android.collectionauction.ui.home.bean.ShopCartBean;
import com.android.collectionauction.ui.home.bean.ShopCartChildBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;

import java.util.List;

/**
 * 购物车内容适配器
*/
public class ShopCarListAdapter extends BaseSectionQuickAdapter<ShopCarCourseSection, BaseViewHolder> {


    /**
     * The first layout id is for goods rows, the second for shop header rows, and data is the
     * starting section list.
     */
    public ShopCarListAdapter(int layoutResId, int sectionHeadResId, List<ShopCarCourseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ShopCarCourseSection item) {
        ShopCartBean bean = JSONUtils.jsonString2Bean(item.header, ShopCartBean.class);
        helper.setText(R.id.textShopName, bean.getShopName());

        ImageView ivShopSelect = helper.getView(R.id.imageShopSelect);
        if (item.getheaderISSelect()) {
            ivShopSelect.setSelected(true);
        } else {
            ivShopSelect.setSelected(false);
        }
        helper.addOnClickListener(R.id.imageShopSelect);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarCourseSection item) {
        ShopCartChildBean gb = item.t;

        ImageUtils.getPic(gb.getPic(), (ImageView) helper.getView(R.id.imageGoodPic), mContext);
        helper.setText(R.id.textGoodsName, gb.getGoodsName());
        helper.setText(R.id.textGoodsPrice, "¥" + gb.getPrice());
        helper.setText(R.id.etNum, gb.getGoodsNumber());

        ImageView ivGoodsSelect = helper.getView(R.id.imageGoodsSelect);

        // The goods mark is read from the section, not from the ShopCartChildBean, so the section
        // is what must change to toggle it.
        if (item.getIsSelect()) {
            ivGoodsSelect.setSelected(true);
        } else {
            ivGoodsSelect.setSelected(false);
        }
        helper.addOnClickListener(R.id.imageGoodsSelect,R.id.btnReduce,R.id.btnAdd);

    }
}
