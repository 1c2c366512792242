/*
 * Binds review rows: reviewer avatar, name, time, star rating, text, an optional three-column grid
 * of review pictures and the first merchant reply. Each bind builds a fresh picture adapter fed
 * from the comma-separated path string.
 */
package com.android.collectionauction.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.adapter.CollectionIdentifiedImgAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.EvaluationListBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListAdapter extends BaseQuickAdapter<EvaluationListBean, BaseViewHolder> {

    /**
     * Holds the picture paths for the row being bound; it is replaced with a new list whenever a
     * row has pictures.
     */
    List<String> stringList=new ArrayList<>();

    /**
     * These fields point at the reply views of the most recently bound row, because each convert
     * reassigns them.
     */
    private LinearLayout layoutSjHf;
    private TextView textHfNr;

    public EvaluationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationListBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.civ_user), mContext);
        layoutSjHf = helper.getView(R.id.layoutSjHf);
        textHfNr = helper.getView(R.id.textHfNr);
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.textTime, item.getCreateTime());
        RatingBar rating = helper.getView(R.id.rating);
        RecyclerView rvImg = helper.getView(R.id.rvImg);
        if (!StringUtils.isEmpty(item.getGoodsStar())){
            // goodsStar is a whole-number string parsed into stars, so "4" gives four stars; an
            // empty value skips the call.
            rating.setRating(Integer.parseInt(item.getGoodsStar()));
        }
        helper.setText(R.id.tv_identified_msg, item.getContent());//评论内容
        String pictureList = item.getPictureList();//图片路径
        if (!StringUtils.isEmpty(pictureList)){
            // 每行使用独立的列表，避免各行的图片适配器共用同一数据
            stringList = new ArrayList<>();
            rvImg.setVisibility(View.VISIBLE);
            // A value such as "a.jpg,b.jpg" splits into two entries, which gives a two-image grid.
            String[] split = pictureList.split(",");
            for (int i = 0; i < split.length; i++) {
                stringList.add(split[i]);
            }
        }else {
            rvImg.setVisibility(View.GONE);
        }


        List<EvaluationListBean> childList = item.getChildList();//商家回复
        // Only the first child is shown as the reply; an empty list hides the whole reply block.
        if (childList.size() > 0) {
            layoutSjHf.setVisibility(View.VISIBLE);
            textHfNr.setText(childList.get(0).getContent());
        } else {
            layoutSjHf.setVisibility(View.GONE);
        }
        // Rows are recycled, so the decoration is added only while the RecyclerView has none;
        // adding it on every bind would stack the spacing.
        if (rvImg.getItemDecorationCount() == 0) rvImg.addItemDecoration(new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        // A new adapter and a three-column layout are set on every bind, so a recycled grid never
        // keeps another row's adapter.
        CollectionIdentifiedImgAdapter gridViewAdapter = new CollectionIdentifiedImgAdapter(R.layout.adapter_collection_identified_img);
        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImg.setAdapter(gridViewAdapter);
        gridViewAdapter.setNewData(null);
        gridViewAdapter.setNewData(stringList);
        gridViewAdapter.notifyDataSetChanged();
    }
}
