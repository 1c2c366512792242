/*
 * Binds each short-video item into a row with the avatar, description, counts, a name label, an
 * optional goods panel, the like icon and the follow button. It then points the JzvdStdTikTok
 * player at the video through the app-wide HttpProxyCacheServer, so playback reads go through its
 * local cache. convert does the full bind, while convertPayloads handles partial refreshes that
 * only flip the like and follow state and change the shown like count by one.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.android.collectionauction.R;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.utils.ArithUtils;
import com.android.collectionauction.widget.JzvdStdTikTok;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.List;

/**
 * @Description: 短视频播放
 */
public class VideosPlayerAdapter extends BaseQuickAdapter<IdentificationVideoBean, BaseViewHolder> {

    public VideosPlayerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationVideoBean item) {
        ImageUtils.getPic(item.getAvatar(), helper.getView(R.id.civ_user), mContext);
        helper.setText(R.id.tv_video_des, item.getVideoDes());
        helper.setText(R.id.tv_zan, ArithUtils.showNumber(item.getLikeNumber()));
        helper.setText(R.id.tv_comment, ArithUtils.showNumber(item.getCommentNumber()));
        helper.setText(R.id.tv_share, ArithUtils.showNumber(item.getShareNumber()));

        String shopName = item.getShopName();//店铺名称
        String goodsName = item.getGoodsName();//商品名称

        TextView view = helper.getView(R.id.tv_shop_name);
        // A non-empty nickname wins and is shown as "@nickname"; otherwise the shop name is shown,
        // so the label is made visible on both paths.
        if (!StringUtils.isEmpty(item.getNickname())) {
            view.setVisibility(View.VISIBLE);
            view.setText("@" + item.getNickname());
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(shopName);
        }

        LinearLayout ll_goods = helper.getView(R.id.ll_goods);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        if (StringUtils.isEmpty(goodsName)) {
            ll_goods.setVisibility(View.GONE);
        } else {
            ll_goods.setVisibility(View.VISIBLE);
            tv_goods_name.setText(goodsName);
        }

        helper.setText(R.id.tv_video_des, item.getVideoDes());
        String like = item.getLikeStatus();//1 点赞，2不点赞
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // Only the values "1" and "2" change the icon; an empty or any other status leaves
        // whatever icon the recycled view already shows.
        if (!StringUtils.isEmpty(like)) {
            if (like.equals("1")) {
                iv_zan.setImageResource(R.mipmap.icon_heart_red);
            } else {
                //否
                if (like.equals("2")) {
                    iv_zan.setImageResource(R.mipmap.icon_home_video_follow_write);
                }
            }
        }

        String isFollow = item.getAttentionStatus();//是否关注 1是关注 2 未关注
        ImageView tv_follow = helper.getView(R.id.iv_follow);
        // Status "1" hides the follow button with INVISIBLE, which keeps its space; any other
        // non-empty value shows it, and an empty status leaves it untouched.
        if (!StringUtils.isEmpty(isFollow)) {
            if (isFollow.equals("1")) {
                //是
                tv_follow.setVisibility(View.INVISIBLE);
            } else {
                tv_follow.setVisibility(View.VISIBLE);
            }
        }

        HttpProxyCacheServer proxy = MyApplication.getInstance().getProxy();//获取HttpProxyCacheServer
        // One past this row's layout position; comparing it with getItemCount skips the last row.
        // For example, with 5 items the last row sits at position 4, giving 5, which is not below
        // 5, so nothing is preloaded.
        int position = helper.getLayoutPosition() + 1;

        if (position < getItemCount()) {//代表还有下一条数据
            // The URL preloaded is this item's own video; isCached reports whether the proxy
            // already holds the whole file, and that result is only logged.
            proxy.preLoad(item.getVideoUrl(), 10);//预加载
            boolean fullyCached = proxy.isCached(item.getVideoUrl());
            Log.i("code2022", fullyCached + "-------------------------" + "是否缓存" + "------------------------");
        }
        String proxyUrl = proxy.getProxyUrl(item.getVideoUrl());//proxyUrl 就是代理服务器url
        Log.i("code2022", item.getVideoUrl() + "----------缓存地址-------------" + proxyUrl);

        setPlay(helper.getView(R.id.videoPlayer), proxyUrl, item.getCover());

        JzvdStdTikTok jzvdStdTikTok = helper.getView(R.id.videoPlayer);
        ImageUtils.getPic(item.getCover(), jzvdStdTikTok.posterImageView, mContext);

        helper.addOnClickListener(R.id.layoutLike, R.id.tv_comment, R.id.tv_share, R.id.ll_goods, R.id.iv_follow,
                R.id.civ_user, R.id.iv_follow);
    }

    /**
     * Partial rebind for payload notifies: it expects non-null like and attention statuses and
     * updates the like icon, the like count and the follow button.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, IdentificationVideoBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        String like = item.getLikeStatus();//1 点赞，2不点赞
        TextView tv_zan = helper.getView(R.id.tv_zan);

        // The new count comes from the label text, not from item.getLikeNumber: liking when the
        // label shows "7" gives 8, and unliking at "0" would give -1, so "0" is shown instead.
        String dianzanshu = tv_zan.getText().toString().trim();
        int i = Integer.parseInt(dianzanshu);
        ImageView iv_zan = helper.getView(R.id.iv_zan);

        if (like.equals("1")) {
            iv_zan.setImageResource(R.mipmap.icon_heart_red);
            int new_zan = i + 1;
            helper.setText(R.id.tv_zan, ArithUtils.showNumber(new_zan));
        } else {
            iv_zan.setImageResource(R.mipmap.icon_home_video_follow_write);
            int new_zan = i - 1;
            if (new_zan < 0) {
                helper.setText(R.id.tv_zan, "0");
            } else {
                helper.setText(R.id.tv_zan, ArithUtils.showNumber(new_zan));
            }

        }

        String isFollow = item.getAttentionStatus();//是否关注 1是关注 2 未关注
        ImageView tv_follow = helper.getView(R.id.iv_follow);

        if (isFollow.equals("1")) {
            tv_follow.setVisibility(View.GONE);
        } else {
            tv_follow.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets two static Jzvd flags that apply to every player: progress is not saved or restored,
     * and the mobile-network warning counts as already shown. It then prepares this view with the
     * given URL and an empty title.
     */
    private void setPlay(JzvdStdTikTok view, String playUrl, String imageUrl) {
        if (view != null) {
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            view.setUp(playUrl, "", 1);
        }
    }
}
