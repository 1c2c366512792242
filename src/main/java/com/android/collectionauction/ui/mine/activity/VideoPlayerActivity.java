/*
 * Shows a vertical, page-at-a-time feed of short videos that arrives as a JSON string in the
 * launching intent, jumps to the chosen item and plays whichever page is on screen. The layout
 * manager's page callbacks drive playback: each newly selected page starts its player and reports
 * a play to the server. When that page is the last one, the callback raises page and fetches the
 * next batch from one of three list endpoints chosen by the type extra. Row buttons open a member
 * or goods screen, toggle like and follow, share, delete or open comments, and each server reply
 * rewrites the row at the tapped position. The fields page and mCurrentPosition are shared by the
 * scroll callbacks, the refresh listener and the request callbacks, and onListFailed rolls page
 * back when a fetch fails.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityVideoPlayerBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.MemberPageActivity;
import com.android.collectionauction.ui.mine.adapter.VideosPlayerAdapter;
import com.android.collectionauction.utils.OnRecyViewListener;
import com.android.collectionauction.utils.RecyViewLayoutManager;
import com.android.collectionauction.utils.ShareUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ToastUtils;
import com.android.collectionauction.widget.JzvdStdTikTok;
import com.android.collectionauction.widget.dialog.DialogComment;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.android.collectionauction.widget.dialog.ShareVideoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class VideoPlayerActivity extends BaseActivity {
    /**
     * View binding created in getLayoutId; initData and every callback reach the views through it,
     * so getLayoutId must have run before initData.
     */
    private ActivityVideoPlayerBinding binding;
    private RecyViewLayoutManager recyViewLayoutManager;
    private VideosPlayerAdapter listAdapter;
    private JzvdStdTikTok videoPlayer;
    /**
     * Adapter index of the page now playing. It starts as the intent's position extra (-1 when
     * absent) and is replaced in onPageSelected. onPageRelease compares against it.
     */
    private int mCurrentPosition = -1;
    /**
     * Page number for the list requests, taken from the page extra (-1 when absent). A
     * pull-to-refresh sets it to 1, reaching the last page adds one, and onListFailed takes one
     * off again when a later-page fetch fails.
     */
    private int page;
    /**
     * Rows parsed from the intent's data extra. deleteVideo reads its size to decide between
     * removing a row and closing the screen.
     */
    private List<IdentificationVideoBean> videoRecordsBean; //视频数据

    /**
     * Selects the list endpoint for refresh and for loading at the bottom: "1" uses getGzList, "2"
     * getVideoList and "0" getList. When empty or missing, refresh is switched off and reaching
     * the bottom fetches nothing, although page is still incremented.
     */
    private String type;
    /**
     * Passed only by getVideoList, as the city query parameter.
     */
    private String city;
    @Override
    protected View getLayoutId() {
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Makes the status bar translucent and passes layoutTop so the top bar is laid out against
        // it.
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The data extra holds a JSON array of IdentificationVideoBean. It is parsed further down
        // and becomes the adapter's first data set.
        String videoList = getIntent().getStringExtra("data");
        mCurrentPosition = getIntent().getIntExtra("position", -1);
        page = getIntent().getIntExtra("page", -1);
        type = getIntent().getStringExtra("type");
        city = getIntent().getStringExtra("city");
        // The swipe-up footer stays off for every type. Further pages are fetched only from
        // onPageSelected when the last page is reached.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(mContext));

        // RecyViewLayoutManager shows one item per page and reports paging through the
        // OnRecyViewListener set below, which drives playback and paging.
        recyViewLayoutManager = new RecyViewLayoutManager(mContext, OrientationHelper.VERTICAL);
        binding.rvList.setLayoutManager(recyViewLayoutManager);
        listAdapter = new VideosPlayerAdapter(R.layout.fargment_same_city_list);
        binding.rvList.setAdapter(listAdapter);

        videoRecordsBean = JSONUtils.jsonString2Beans(videoList, IdentificationVideoBean.class);
        listAdapter.setNewData(videoRecordsBean);
        // Opens the feed on the item tapped in the previous screen. mCurrentPosition already holds
        // the same index for the callbacks.
        binding.rvList.scrollToPosition(mCurrentPosition);
        if (!StringUtils.isEmpty(type)) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting page to 1 makes the chosen fetch replace the rows with setNewData
                    // and end the refresh, instead of appending the results.
                    page = 1;
                    if (type.equals("1")) {
                        getGzList(); //第一页的列表
                    } else if (type.equals("2")) {
                        getVideoList();
                    }else if(type.equals("0")){
                        getList();
                    }
                }
            });

        } else {
            binding.refreshLayout.setEnableRefresh(false);
        }
        recyViewLayoutManager.setOnViewPagerListener(new OnRecyViewListener() {
            @Override
            public void onInitComplete() {
                // First playback happens once the layout manager reports its first layout, when
                // the first page's player exists.
                playVideo();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only releasing the page that is playing stops the players. A neighbouring page
                // being recycled leaves the current video running.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // When the last page is selected, page is raised before the fetch. For example,
                // page 1 becomes 2 and the reply is appended with addData; if the request fails,
                // onListFailed sets it back to 1.
                if (isBottom) { //滑动到底部了
                    page++;
                    if (!StringUtils.isEmpty(type)) {
                        if (type.equals("1")) {
                            getGzList();
                        } else if (type.equals("2")) {
                            getVideoList();
                        }else if(type.equals("0")){
                            getList();
                        }
                    }

                }
                // Stored before the play-count report because that call looks up the video id in
                // the adapter data by this index.
                mCurrentPosition = position;

                playVideo();
                // Sends one play-count report each time a page is selected, including selecting
                // the same page again.
                sendAddPlayNum(listAdapter.getData().get(mCurrentPosition).getId());

            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read at the tapped position. The request callbacks below capture that
                // same position and later write their results back into it.
                IdentificationVideoBean childBean = listAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.civ_user: //查看用户主页
                        Bundle bundle = new Bundle();
                        bundle.putString("id", childBean.getMemberId());
                        MyApplication.openActivity(mContext, MemberPageActivity.class, bundle);
                        break;
                    case R.id.layoutLike: //点赞
                        // Like toggle: a status of "1" sends collectionType "0" (unlike), any
                        // other status sends "1". An empty or missing status ignores the tap. The
                        // third argument, "1", is the type parameter that COLLECTION_DOING
                        // receives.
                        if (!StringUtils.isEmpty(childBean.getLikeStatus())){
                            if (childBean.getLikeStatus().equals("1")) {
                                sendLikeDoing("0", childBean.getId(), "1", position);
                            } else {
                                sendLikeDoing("1", childBean.getId(), "1", position);
                            }
                        }

                        break;
                    case R.id.iv_follow: //关注
                        // Follow toggle: "1" calls cancelGz, which sets "2" on success; any other
                        // value calls sendGz, which sets "1".
                        if (childBean.getAttentionStatus().equals("1")) {
                            cancelGz(childBean.getMemberId(), position);
                        } else {
                            sendGz(childBean.getMemberId(), position);
                        }
                        break;
                    case R.id.ll_goods: //去详情
                        Bundle goodsBundle = new Bundle();
                        goodsBundle.putString("id", childBean.getGoodsId());
                        MyApplication.openActivity(mContext, GoodsDetailsActivity.class, goodsBundle);
                        break;
                    case R.id.tv_share: //分享
                        // The share sheet: WeChat, moments, and delete for the member's own video.
                        ShareVideoDialog shareVideoDialog = new ShareVideoDialog(mContext, childBean.getMemberId());
                        shareVideoDialog.show();
                        shareVideoDialog.setOnClickListener(new ShareVideoDialog.OnClick() {
                            @Override
                            public void setShareWx() {
                                shareVideoDialog.dismiss();
                                // Both share options dismiss the sheet first and then go through
                                // share, which counts the share and opens the chosen platform.
                                share(SHARE_MEDIA.WEIXIN, childBean, position);
                            }

                            @Override
                            public void setSharePyq() {
                                shareVideoDialog.dismiss();
                                share(SHARE_MEDIA.WEIXIN_CIRCLE, childBean, position);
                            }

                            @Override
                            public void setDelete() {
                                shareVideoDialog.dismiss();
                                // Deleting needs a second confirmation in DialogHint. deleteVideo
                                // runs only from its confirm button, and the dismiss button just
                                // closes it.
                                DialogHint dialogHint = new DialogHint(mContext, "sc");
                                dialogHint.show();
                                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                                    @Override
                                    public void setDismiss() {
                                        dialogHint.dismiss();
                                    }

                                    @Override
                                    public void setOnClick() {
                                        dialogHint.dismiss();
                                        deleteVideo(childBean.getId(), position);
                                    }
                                });
                            }

                            @Override
                            public void setCancel() {
                                shareVideoDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_comment: //查看评论
                        // Opens the comment dialog for this video's id. Only its dismiss callback
                        // acts, by closing the dialog.
                        DialogComment dialogComment = new DialogComment(mContext, childBean.getId());
                        dialogComment.show();
                        dialogComment.setOnClickListener(new DialogComment.OnClick() {
                            @Override
                            public void setOnClick() {

                            }

                            @Override
                            public void setDismiss() {
                                dialogComment.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    //分享：分享数+1，并打开微信分享
    private void share(SHARE_MEDIA platform, IdentificationVideoBean childBean, int position) {
        // The share-count request is sent before the cover check, so it goes out even when no
        // share sheet is opened because the cover is empty.
        sendShare(childBean.getId(), position);
        String img = childBean.getCover();
        ShareUtils shareUtils = new ShareUtils(mContext);
        if (!StringUtils.isEmpty(img)) {
            // Shares the cover image and description with the video id and "3" as the remaining
            // arguments.
            shareUtils.shareAuction(platform, img, childBean.getVideoDes(), childBean.getId(), "3");
        }
    }

    //分享数+1
    private void sendShare(String id, int position) {
        // Requests the share count for this video with type "1". On success, the reply is written
        // into the row and the row is redrawn. Errors and failures are ignored.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_SHARE)
                .addParam("id", id)
                .addParam("type", "1")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The reply is the new share count.
                listAdapter.getData().get(position).setShareNumber(String.valueOf(data));
                listAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(int error, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //删除我的视频
    private void deleteVideo(String id, int position) {
        // Deletes by videoId. On success, the row at position is removed while videoRecordsBean
        // has more than one entry, and otherwise the activity finishes. Errors and failures change
        // nothing.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_VIDEO)
                .addParam("videoId", id).get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Checks the list parsed from the intent, not the adapter's current data,
                        // which setNewData replaces after a refresh.
                        if (videoRecordsBean.size() > 1) {
                            listAdapter.remove(position);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //关注用戶
    private void sendGz(String id, int position) {
        // Follows the member through COLLECTION_DOING with type "4" and collectionType "1".
        // sendLikeDoing calls the same endpoint with its own type.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "1")
                .addParam("id", id)
                .addParam("type", "4")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                listAdapter.getData().get(position).setAttentionStatus("1");
                // Passing false as a payload asks the adapter for a partial rebind of the row
                // instead of a full one.
                listAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onError(int error, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //不关注
    private void cancelGz(String id, int position) {
        // Unfollows with collectionType "0" and the same type "4". On success the row's status
        // becomes "2", so the next tap on the follow button calls sendGz.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", "0")
                .addParam("id", id)
                .addParam("type", "4")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                listAdapter.getData().get(position).setAttentionStatus("2");
                listAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onError(int error, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //播放量+1
    private void sendAddPlayNum(String id) {
        // Fire-and-forget play report: the reply, errors and failures are all ignored.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_VIDEO_PLAY_NUM)
                .addParam("videoId", id).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {

            }

            @Override
            public void onError(int error, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //点赞或取消点赞
    private void sendLikeDoing(String collectionType, String id, String type, int position) {
        // Like or unlike through COLLECTION_DOING. On success, collectionType "0" sets the like
        // status to "2" and anything else sets "1", and then the row is rebound. A server error
        // shows its message as a toast, and a network failure is ignored.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", collectionType)
                .addParam("id", id)
                .addParam("type", type)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (collectionType.equals("0")) {
                    listAdapter.getData().get(position).setLikeStatus("2");
                } else {
                    listAdapter.getData().get(position).setLikeStatus("1");
                }
                listAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onError(int error, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    //播放当前可见的视频
    private void playVideo() {
        // Starts the player found in the list's first attached child, which is treated as the
        // visible page. Nothing happens if there is no child or no videoPlayer view in it.
        if (binding.rvList != null) {
            View child = binding.rvList.getChildAt(0);
            if (child != null) {
                JzvdStdTikTok jzvdStd = child.findViewById(R.id.videoPlayer);
                if (jzvdStd != null) {
                    jzvdStd.startVideo();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    //获取视频列表
    private void getGzList() {
        // Fetches ten records for page from FIND_VIDEOS and parses the records array. Page 1
        // replaces the rows and ends the refresh; any other page is appended and ends load-more.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FIND_VIDEOS)
                .addParam("pageNo", page).addParam("pageSize", 10)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                List<IdentificationVideoBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                if (page == 1) {
                    if (list.size() < 1) {
                        // Here the empty view is set before setNewData, and it uses the black
                        // layout.
                        listAdapter.setEmptyView(R.layout.empty_view_black, binding.rvList);
                    }
                    listAdapter.setNewData(list);
                    binding.refreshLayout.finishRefresh();
                } else {
                    listAdapter.addData(list);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int error, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }
    //获取同城推荐视频列表
    private void getVideoList(){
        // Same handling as getGzList, but from SAME_CITY_VIDEOS with the city extra added to the
        // query.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SAME_CITY_VIDEOS)
                .addParam("pageNo",page).addParam("pageSize",10).addParam("city",city)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                //同城推荐视频
                JSONObject sameObject = JSONObject.parseObject(String.valueOf(data));
                List<IdentificationVideoBean> sameVideoList = JSONUtils.jsonString2Beans(sameObject.getString("records"), IdentificationVideoBean.class);
                if (page==1){
                    // Like getGzList, an empty page 1 clears the old rows with setNewData and then
                    // sets the empty view, so BaseQuickAdapter shows it.
                    if (sameVideoList.size()>0){
                        listAdapter.setNewData(sameVideoList);
                    }else {
                        listAdapter.setNewData(sameVideoList);
                        listAdapter.setEmptyView(R.layout.empty_view_black,binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                }else {
                    listAdapter.addData(sameVideoList);
                    binding.refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(int error, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }
    //获取视频列表
    private void getList(){
        // Queries GET_VIDEO_GZ_LIST with only pageNo, so the page size is left to the server. An
        // empty first page shows empty_view rather than the black variant.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_VIDEO_GZ_LIST)
                .addParam("pageNo",page)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                List<IdentificationVideoBean> listBeanList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                if (page==1){
                    if (listBeanList.size()>0){
                        listAdapter.setNewData(listBeanList);
                    }else {
                       listAdapter.setNewData(listBeanList);
                       listAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                }else {
                    listAdapter.addData(listBeanList);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }

    /**
     * Shared failure path for the three list fetches. On page 1 it only stops the refresh spinner.
     * On a later page it undoes the increment from onPageSelected, so a failed fetch of page 3
     * leaves page at 2, and the next time the bottom is reached page 3 is requested again.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
