/*
 * Binds appraiser list rows. Each AppraiserListBean fills an avatar, a real name and a
 * description. Its category string is split into tags, which a nested horizontal list shows
 * through JdTcAdapter. The nested list gets a new layout manager and adapter on every bind, but
 * its spacing decoration is added at most once per recycled row.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.AppraiserListBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:鉴定人列表适配
 */

public class AppraiserListAdapter extends BaseQuickAdapter<AppraiserListBean, BaseViewHolder> {
    public AppraiserListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, AppraiserListBean item) {
        // A new list on each bind, so rows never share tag data with an earlier row.
        List<String> classficationList=new ArrayList<>();
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName, item.getRealname());
        helper.setText(R.id.textDes, item.getAppraisalDes());
        // The separator is escaped because split takes a regex. For example, "jade|porcelain"
        // gives two tags, text with no '|' gives one tag holding the whole text, and an empty
        // string gives one empty tag.
        String[] classification = item.getCategoryName().split("\\|");
        for(int i=0;i<classification.length;i++){
            classficationList.add(classification[i]);
        }
        RecyclerView rvJdTc=helper.getView(R.id.rvJdTc);
        // Recycled holders keep their decorations. Checking the count stops another 8-unit
        // vertical gap from stacking up on each rebind.
        if (rvJdTc.getItemDecorationCount() == 0) {
            rvJdTc.addItemDecoration(new GridItemDecoration.Builder(mContext)
                    .setVerticalSpan(8)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false)
                    .build());
        }
        // Horizontal orientation lays the tags out in a single scrolling row.
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJdTc.setLayoutManager(manager);
        JdTcAdapter jdTcAdapter=new JdTcAdapter(R.layout.item_jdtc);
        rvJdTc.setAdapter(jdTcAdapter);
        jdTcAdapter.setNewData(classficationList);
    }
}
