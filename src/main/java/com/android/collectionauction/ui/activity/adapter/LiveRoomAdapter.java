package com.android.collectionauction.ui.activity.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.LiveRoomListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * Live room card (adapter_find_video_list): the room cover, the live badge, the room name and the
 * room number. The room carries no anchor avatar, so the avatar view is hidden.
 */
public class LiveRoomAdapter extends BaseQuickAdapter<LiveRoomListBean, BaseViewHolder> {

    public LiveRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomListBean item) {
        ImageUtils.getPic(item.getCover(), helper.getView(R.id.iv_video_bg), mContext);
        helper.setVisible(R.id.tv_living, true);
        helper.setText(R.id.tv_living, "直播中");
        helper.setVisible(R.id.civ_video_user, false);
        helper.setText(R.id.tv_user_name, "房间号 " + item.getRoomNo());
        helper.setText(R.id.textDes, item.getRoomName());
    }
}
