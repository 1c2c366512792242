/*
 * Binds a feed of short videos. Each row shows the author's avatar, like, comment and share
 * counts, the shop name or @nickname, an optional goods bar, a description and a follow button.
 * Its player is fed through the app's caching proxy. If the list type is 2 and a device position
 * is known, it also shows area, distance and creation time. convertPayloads handles partial
 * refreshes after a like or follow change.
 */
package com.android.collectionauction.ui.home.adapter;

import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.android.collectionauction.R;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.utils.ArithUtils;
import com.android.collectionauction.utils.LocationUtils;
import com.android.collectionauction.widget.JzvdStdTikTok;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.List;
import java.util.Locale;

/**
 * 关注视频列表
 * <p>
 *
*/
public class VideosListAdapter extends BaseQuickAdapter<IdentificationVideoBean, BaseViewHolder> {

    private OnClick onClick;


    /**
     * Set once by the constructor; only the value 2 turns on the distance label.
     */
    private int listType;
    /**
     * Device position in degrees; it stays null until a location is obtained, and while null the
     * distance label is hidden.
     */
    private Double longitude;
    private Double latitude;

    /**
     * r radius of the earth
     */
    private static final double EARTH_RADIUS = 6378.137;
    private String kmText;
    private String meterText;

    public VideosListAdapter(int layoutResId, int type) {
        super(layoutResId);
        listType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationVideoBean item) {
        // Runs for every row so the distance uses the latest position; a null location keeps the
        // previous coordinates.
        getLocation();
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.civ_user), mContext);
        String likceStatus = item.getLikeStatus();
        ImageView ivZan = helper.getView(R.id.iv_zan);
        // Status "1" shows the red heart and "2" the plain one.
        if (!StringUtils.isEmpty(likceStatus)) {
            if (likceStatus.equals("1")) {
                ivZan.setImageResource(R.mipmap.icon_heart_red);
            } else if (likceStatus.equals("2")) {
                ivZan.setImageResource(R.mipmap.icon_home_video_follow_write);
            }
        }

        helper.setText(R.id.tv_zan, ArithUtils.showNumber(item.getLikeNumber()));
        helper.setText(R.id.tv_comment, ArithUtils.showNumber(item.getCommentNumber()));
        helper.setText(R.id.tv_share, ArithUtils.showNumber(item.getShareNumber()));

        TextView tvName = helper.getView(R.id.tv_shop_name);
        //查询店铺名字
        String shopName = item.getShopName();
        if (StringUtils.isEmpty(shopName)) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("@" + item.getNickname());

        } else {
            tvName.setVisibility(View.VISIBLE);

            tvName.setText(shopName);
        }
        //查询视频关联的商品信息
        String goodsName = item.getGoodsName();

        LinearLayout ll_goods = helper.getView(R.id.ll_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        if (StringUtils.isEmpty(goodsName)) {
            ll_goods.setVisibility(View.GONE);
        } else {
            ll_goods.setVisibility(View.VISIBLE);
            tvGoodsName.setText(goodsName);
        }

        helper.setText(R.id.tv_video_des, item.getVideoDes());

        helper.addOnClickListener(R.id.layoutLike, R.id.tv_comment, R.id.tv_share,
                R.id.ll_goods, R.id.iv_follow, R.id.civ_user);

        String attentionStatus = item.getAttentionStatus();
        ImageView ivFollow = helper.getView(R.id.iv_follow);

        // Status "1" hides the follow button; any other non-empty value shows it.
        if (!StringUtils.isEmpty(attentionStatus)) {
            if (attentionStatus.equals("1")) {
                ivFollow.setVisibility(View.GONE);
            } else {
                ivFollow.setVisibility(View.VISIBLE);
            }
        }
        HttpProxyCacheServer proxy = MyApplication.getInstance().getProxy();
        //预加载视频
        if (helper.getLayoutPosition() + 1 < getItemCount()) {
            proxy.preLoad(item.getVideoUrl(), 10);
        }
        // The player gets the proxy URL, so playback reads through the local cache.
        setPlay(helper.getView(R.id.videoPlayer), proxy.getProxyUrl(item.getVideoUrl()), item.getCover());

        TextView tvLocation = helper.getView(R.id.textLocationTime);

        tvLocation.setVisibility(View.VISIBLE);
        String itemLatitude = item.getLatitude();
        String itemLongitude = item.getLongitude();

        if (listType == 2 && latitude != null && !StringUtils.isEmpty(itemLatitude) && !StringUtils.isEmpty(itemLongitude)) {
            double distances = getDistances(longitude, latitude, Double.parseDouble(itemLongitude), Double.parseDouble(itemLatitude));
            String strDis = "";
            // getDistances returns metres, so values below 1000 show as metres and larger ones as
            // kilometres, divided by 1000 to two places; a trailing "0000" is cut before the unit
            // is added.
            if (distances < 1000) {
                String round = ArithUtils.round(distances, 2);
                meterText = round;
                if (round.endsWith("0000")){
                    meterText = round.substring(0, round.length() - 4)  ;
                }
                strDis =meterText  + "m";
            } else {
                String div = ArithUtils.div(distances, 1000, 2);
                kmText = div;
                if (div.endsWith("0000")){
                    kmText = div.substring(0, div.length() - 4)  ;
                }
                strDis =kmText + "km";
            }
            tvLocation.setText(item.getArea() + "  " + strDis + "  " + item.getCreateTime());
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        JzvdStdTikTok player = helper.getView(R.id.videoPlayer);
        ImageUtils.getPic(item.getCover(), player.posterImageView, mContext);
    }

    private void getLocation() {
        //获取当前位置
        LocationUtils locationUtils = LocationUtils.getInstance(mContext);
        Location location = locationUtils.showLocation();

        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, IdentificationVideoBean item, List<Object> payloads) {
        // Used when a row is refreshed with a payload; only the like icon and count and the follow
        // button change.
        super.convertPayloads(helper, item, payloads);
        String likceStatus = item.getLikeStatus();

        TextView textLikes = helper.getView(R.id.tv_zan);
        // The new count comes from the text on screen, not the bean: with "12" shown, status "1"
        // shows 13 and any other status 11, while "0" stays "0" instead of going negative.
        int likes = Integer.parseInt(textLikes.getText().toString().trim());
        ImageView ivZan = helper.getView(R.id.iv_zan);

        if (likceStatus.equals("1")) {
            ivZan.setImageResource(R.mipmap.icon_heart_red);
            helper.setText(R.id.tv_zan, ArithUtils.showNumber(++likes));
        } else {
            ivZan.setImageResource(R.mipmap.icon_home_video_follow_write);
            helper.setText(R.id.tv_zan, --likes < 0 ? "0" : ArithUtils.showNumber(likes));
        }

        String attentionStatus = item.getAttentionStatus();
        ImageView ivFollow = helper.getView(R.id.iv_follow);
        // Unlike convert, there is no empty check, so an empty status shows the button.
        if (attentionStatus.equals("1")) {
            ivFollow.setVisibility(View.GONE);
        } else {
            ivFollow.setVisibility(View.VISIBLE);
        }
    }

    private void setPlay(JzvdStdTikTok player, String proxyUrl, String cover) {

        // Both Jzvd flags are static, so setting them turns off saved progress and the Wi-Fi
        // prompt for every player.
        if (player != null) {
            //默认不保存进度
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;//取消wifi提示
            player.setUp(proxyUrl, "", 1);//设置videoView数据源
        }
    }

    /**
     * Uses the spherical law of cosines on a sphere of EARTH_RADIUS km and returns metres. For two
     * equator points 0.01° of longitude apart, the angle is about 0.0001745 rad, which is 1.113
     * km, so the result is 1113.19.
     */
    public double getDistances(double longitude1, double latitude1, double longitude2, double latitude2) {
        double Lat1 = latitude1 * (Math.PI / 180.0); // 纬度
        double Lat2 = latitude2 * (Math.PI / 180.0);
        double b = longitude2 * (Math.PI / 180.0) - longitude1 * (Math.PI / 180.0); //经度之差
        double s = Math.acos(Math.sin(Lat1) * Math.sin(Lat2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(b));//球面余弦公式计算两点夹角
        s = s * EARTH_RADIUS;//弧长乘地球半径（半径为千米）
        // Below 1 km the metre value is returned unrounded. Larger values are rounded to two
        // decimals with Locale.US, so the decimal point is a dot that Double.valueOf can parse.
        if (s < 1) {
            return s * 1000;
        }
        return (Double.valueOf(String.format(Locale.US, "%.2f", s * 1000)));

    }

    //设置监听事件
    public void setOnClickListener(OnClick click) {
        onClick = click;
    }

    /**
     * Callback that takes a row position; setOnClickListener stores it.
     */
    public interface OnClick {

        void setOnClick(int position);

    }

}
