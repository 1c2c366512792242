package com.android.collectionauction.utils;

import android.app.Activity;

import com.chaopin.commoncore.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares web links to WeChat through UMeng share; the outcome is shown as a toast.
 */
public class ShareUtils {

    /**
     * Web page that shows a shared item; "type" is "1" auction, "2" goods, "3" video.
     */
    private static final String ITEM_SHARE_PAGE = "https://share.example/app/share.html";

    private final Activity activity;

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(activity, "分享已取消");
        }
    };

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shares url as a link card with title and description; thumbUrl, if not empty, is its
     * picture.
     */
    public void shareLink(SHARE_MEDIA platform, String url, String title, String thumbUrl, String desc) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        if (thumbUrl != null && thumbUrl.length() > 0) {
            web.setThumb(new UMImage(activity, thumbUrl));
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Shares an auction ("1"), goods ("2") or video ("3") with the given id to a WeChat chat, with
     * imgUrl as its picture.
     */
    public void shareWechatAuction(String imgUrl, String title, String id, String type) {
        shareAuction(SHARE_MEDIA.WEIXIN, imgUrl, title, id, type);
    }

    /**
     * As shareWechatAuction, to the given platform (a WeChat chat or WeChat moments).
     */
    public void shareAuction(SHARE_MEDIA platform, String imgUrl, String title, String id, String type) {
        String url = ITEM_SHARE_PAGE + "?id=" + id + "&type=" + type;
        shareLink(platform, url, title, imgUrl, title);
    }
}
