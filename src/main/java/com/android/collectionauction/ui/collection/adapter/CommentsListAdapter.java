/*
 * Binds top-level comment rows and nests each comment's replies in an inner vertical list driven
 * by a new CommentsChildListAdapter. The reply button is registered as a child-click target, so
 * the host screen handles replies through its item-child-click listener.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.CommentsBean;
import com.android.collectionauction.ui.collection.bean.CommentsChildBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.List;

/**
 * 功能描述:评论列表适配
 */

public class CommentsListAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {
    public CommentsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName,item.getNickname());
        helper.setText(R.id.textTime,item.getCreateTime());
        helper.setText(R.id.textContent,item.getContent());
        // size() is read right away, so getCommentTwoVoList must return a list, which may be empty
        // but not null.
        List<CommentsChildBean> childBeanList=item.getCommentTwoVoList();
        RecyclerView rvChildComments=helper.getView(R.id.rvChildComments);
        // Visibility is set in both branches because holders are recycled. A row without replies
        // has to hide a list that an earlier bind left visible.
        if(childBeanList.size()>0){
            rvChildComments.setVisibility(View.VISIBLE);
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvChildComments.setLayoutManager(manager);
            // A new child adapter on each bind keeps each row's replies apart from whatever the
            // recycled view showed before.
            CommentsChildListAdapter childListAdapter=new CommentsChildListAdapter(R.layout.item_twjd_comments_child);
            rvChildComments.setAdapter(childListAdapter);
            childListAdapter.setNewData(childBeanList);
        }else{
            rvChildComments.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.btnReply);
    }
}
