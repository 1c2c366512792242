/*
 * Renders a shop's orders that wait for a reply to the buyer's comment. Each row shows the buyer's
 * avatar and nickname, the order time and total, a fixed "待回复" status and the order's child goods
 * in a nested non-scrolling list. It also shows the comment block with star rating, text and an
 * optional three-column picture grid built from a comma-separated string. The left button is
 * hidden, the middle and right buttons read contact buyer and reply, and clicks on all three go to
 * the adapter's child-click listener.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.adapter.CollectionIdentifiedImgAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListBean;
import com.chaopin.commoncore.widget.CircleImageView;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评论
 */
public class ShopOrderCommentListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public ShopOrderCommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        LinearLayout layoutUserComment = helper.getView(R.id.layoutUserComment);
        // The comment block is made visible on every row here.
        layoutUserComment.setVisibility(View.VISIBLE);
        helper.setText(R.id.textOrderTime, item.getCreateTime());
        TextView textOrderStatus = helper.getView(R.id.textOrderStatus);
        Button btnLeft = helper.getView(R.id.btnLeft);
        Button btnMid = helper.getView(R.id.btnMid);
        Button btnRight = helper.getView(R.id.btnRight);
        // The price layout is hidden, but the order total is still written into textOrderMoney
        // below.
        helper.setVisible(R.id.layoutPrice, false);
        RecyclerView rvOrderGoodsList = helper.getView(R.id.rvOrderGoodsList);
        CircleImageView civUserAvatar = helper.getView(R.id.civUserAvatar);
        TextView textUserName = helper.getView(R.id.textUserName);
        // The same avatar and nickname are shown twice: in the order header here and in the
        // comment block further down.
        ImageUtils.getPic(item.getAvatar(), civUserAvatar, mContext);
        textUserName.setText(item.getNickname());
        helper.setText(R.id.textOrderMoney, "¥" + item.getActualTotal());
        // Vertical scrolling is turned off, so the nested list lays out all of its goods inside
        // the row and the outer list does the scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        textOrderStatus.setText("待回复");

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderGoodsList.setLayoutManager(manager);
        // A new child adapter is built on every bind; the empty second argument is passed as it
        // is.
        OrderChildListAdapter orderListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        rvOrderGoodsList.setAdapter(orderListAdapter);
        orderListAdapter.setNewData(item.getChildren());


        btnLeft.setVisibility(View.GONE);
        btnMid.setText("联系买家");
        btnRight.setText("回复");

        CircleImageView civ_user = helper.getView(R.id.civ_user);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView textTime = helper.getView(R.id.textTime);
        RatingBar rating = helper.getView(R.id.rating);
        TextView tv_identified_msg = helper.getView(R.id.tv_identified_msg);
        RecyclerView rvImg = helper.getView(R.id.rvImg);
        ImageUtils.getPic(item.getAvatar(), civ_user, mContext);
        tv_user_name.setText(item.getNickname());
        textTime.setText(item.getCreateTime());
        // The star value arrives as a string. Float.parseFloat throws NumberFormatException for
        // empty or non-numeric text and NullPointerException for null.
        rating.setRating(Float.parseFloat(item.getGoodsStar()));
        tv_identified_msg.setText(item.getContent());

        String pictureList = item.getPictureList();
        if (!StringUtils.isEmpty(pictureList)) {
            // For example, "a.jpg,b.jpg" gives two grid cells. A trailing comma adds no cell,
            // because split drops trailing empty strings.
            String[] split = pictureList.split(",");

            RecyclerView rvImgList = (RecyclerView) helper.getView(R.id.rvImg);
            // Row views are recycled, so without this count check each rebind would stack one more
            // spacing decoration on the same RecyclerView.
            if (rvImgList.getItemDecorationCount() == 0) {
                rvImgList.addItemDecoration(new GridItemDecoration.Builder(mContext)
                        .setVerticalSpan(12f)
                        .setHorizontalSpan(12f)
                        .setColor(mContext.getResources().getColor(R.color.color_FFFFFF))
                        .build());
            }
            CollectionIdentifiedImgAdapter collectionIdentifiedImgAdapter = new CollectionIdentifiedImgAdapter(R.layout.adapter_collection_identified_img);
            rvImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvImgList.setAdapter(collectionIdentifiedImgAdapter);
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imgList.add(split[i]);
            }
            collectionIdentifiedImgAdapter.setNewData(imgList);
        } else {
            // Clearing the adapter stops a recycled row from still showing the pictures of an
            // earlier order.
            rvImg.setAdapter(null);
        }


        // btnLeft is registered even though this adapter always hides it.
        helper.addOnClickListener(R.id.btnLeft, R.id.btnMid, R.id.btnRight);
    }
}
