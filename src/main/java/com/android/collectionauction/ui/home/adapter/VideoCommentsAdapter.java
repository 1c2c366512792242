/*
 * Shows first-level comments, each with a nested list of its replies. Each row gets the avatar,
 * nickname, text, time and a like count whose icon and color follow the liked flag. It then gets a
 * new VideoCommentsChildAdapter for its replies. Taps on the row's own reply, like and avatar
 * views go out through the adapter's item-child-click listener. Taps inside a reply go to the
 * OnClick callback with the reply's index and the parent row's position.
 */
package com.android.collectionauction.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.CommentsBean;
import com.android.collectionauction.ui.collection.bean.CommentsChildBean;
import com.android.collectionauction.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.List;

/**
 * 视频评论一级
 *
*/
public class VideoCommentsAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {

    /**
     * Receives reply, like and avatar taps from nested reply rows; it must be set through
     * setOnClickListener before such a tap arrives.
     */
    private OnClick onClick;

    public VideoCommentsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textNickName, item.getNickname());
        helper.setText(R.id.textContent, item.getContent());
        helper.setText(R.id.textTime, item.getCreateTime());
        TextView textViewDz = helper.getView(R.id.textDzSl);
        ImageView ivDz = helper.getView(R.id.imageLike);
        textViewDz.setText(ArithUtils.showNumber(item.getPraiseNum()));

        // The count is red when liked and grey otherwise; both branches set it because rows are
        // reused.
        if (item.isLikes()) {
            ivDz.setSelected(true);
            textViewDz.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));

        } else {
            ivDz.setSelected(false);
            textViewDz.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        }


        RecyclerView rvChildList = helper.getView(R.id.rvChildList);
        // Vertical scrolling is turned off so the nested list does not scroll on its own and the
        // outer list takes the gesture.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置为纵向排列
        manager.setOrientation(RecyclerView.VERTICAL);
        rvChildList.setLayoutManager(manager);
        List<CommentsChildBean> listChild = item.getCommentTwoVoList();
        // A new child adapter is made on every bind, so the reply data and its listener always
        // belong to the comment now in this row.
        VideoCommentsChildAdapter childAdapter = new VideoCommentsChildAdapter(R.layout.item_video_comments_child);
        rvChildList.setAdapter(childAdapter);
        childAdapter.setNewData(listChild);

        // The parent row uses layoutDz for likes, while reply rows use layoutLike, the id the
        // child listener checks.
        helper.addOnClickListener(R.id.textHf, R.id.layoutDz,R.id.imageAvatar);
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes this comment's reply list; helper.getLayoutPosition() is read
                // at tap time, so it gives the parent row's current place.
                CommentsChildBean childBean = childAdapter.getData().get(position);

                int id = view.getId();
                if (id == R.id.textHf) {
                    onClick.reply(childBean, position, helper.getLayoutPosition());
                } else if (id == R.id.layoutLike) {
                    onClick.likes(childBean, position, helper.getLayoutPosition());
                } else if (id == R.id.imageChildAvatar) {
                    onClick.toHomePage(childBean, position, helper.getLayoutPosition());
                }
            }
        });
    }

    //设置监听事件
    public void setOnClickListener(OnClick click) {
        onClick = click;
    }

    /**
     * Callback for reply taps: position is the reply's index inside its comment, layoutPosition
     * the comment's row in this list.
     */
    public interface OnClick {

        void reply(CommentsChildBean childBean, int position, int layoutPosition);

        void likes(CommentsChildBean childBean, int position, int layoutPosition);

        void toHomePage(CommentsChildBean childBean, int position, int layoutPosition);

    }
}
