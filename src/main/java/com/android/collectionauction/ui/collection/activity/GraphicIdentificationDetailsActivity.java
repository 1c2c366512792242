/*
 * Shows one image-and-text identification record, with its paged comments, and lets the user like
 * it, comment on it, reply to a comment, share it, view its pictures full screen and play the
 * appraiser's voice note. initData relies on binding having been inflated in getLayoutId, then
 * wires every listener and starts two requests: getDetails fills the record views and
 * getCommentsList fills the comment list. State is shared across callbacks through fields: id from
 * the launching intent goes into every request, page drives comment paging, curType and bean
 * decide whether the dialog posts a comment or a reply, and likes, refreshed only by getDetails,
 * decides the collectionType that sendLike sends.
 */
package com.android.collectionauction.ui.collection.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityTwjdDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.adapter.CollectionIdentifiedImgAdapter;
import com.android.collectionauction.ui.collection.adapter.CommentsListAdapter;
import com.android.collectionauction.ui.collection.bean.CommentsBean;
import com.android.collectionauction.utils.GlideSimpleLoader;
import com.android.collectionauction.utils.ShareUtils;
import com.android.collectionauction.utils.SoftKeyBoardListener;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.Utils;
import com.android.collectionauction.utils.WindowUtils;
import com.android.collectionauction.widget.NineGridView;
import com.android.collectionauction.widget.adapter.NineImageAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 图文鉴定详情
 */
public class GraphicIdentificationDetailsActivity extends BaseActivity {
    /**
     * Assigned only in getLayoutId; every view reference in this class goes through it, so it must
     * be set before initData runs.
     */
    private ActivityTwjdDetailsBinding binding;

    /**
     * Returns the inflated root view rather than a resource id, and creates the binding as a side
     * effect of building the layout.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityTwjdDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private CollectionIdentifiedImgAdapter collectionIdentifiedImgAdapter;

    /**
     * Reused list of picture URLs: each details load clears and refills it, and the same instance
     * is handed to the grid adapter and turned into uriList for the image viewer.
     */
    List<String> stringList = new ArrayList<>();
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    //评论
    private int page = 1;
    /**
     * The dialog fields below are replaced each time showPostComment runs, so they always refer to
     * the most recently opened comment dialog.
     */
    private EditText etContent;
    private Button tvPost;
    private View viewDia;
    private Dialog dialog;
    private String content;
    private CommentsBean bean;
    //评论 回复
    private int curType = 0;
    /**
     * Holds the comments: replaced for page 1, appended to for later pages, and read by position
     * when a reply button is tapped.
     */
    private CommentsListAdapter commentsListAdapter;
    /**
     * Whether the server reported the record as liked; set only in getDetails and used to pick the
     * next collectionType.
     */
    private boolean likes;
    /**
     * Voice-note path from the last details response; null until getDetails succeeds.
     */
    private String appraisalVoice;
    /**
     * At most one player is kept: initMediaPlayer releases the previous one before creating
     * another, and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;
    private String id;
    public ImageWatcherHelper iwHelper;
    private List<Uri> uriList;
    /**
     * Always false here, so the image viewer below is given the real status-bar height.
     */
    boolean isTranslucentStatus = false;
    /**
     * Empty until the first like tap; each tap sets it to "0" or "1" before sendLike reads it.
     */
    private String collectionType = "";

    /**
     * Wires all click, refresh and paging listeners first, then fires the details and first
     * comment-page requests in parallel.
     */
    @Override
    protected void initData() {
        //修改状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // May be null if the intent carries no "id"; the value is passed as-is to the details,
        // comment, like and share requests.
        id = getIntent().getStringExtra("id");
        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // Passes the computed status-bar height because isTranslucentStatus is false; errors show
        // a fixed error image.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0) // 如果是透明状态栏，不需要设置状态栏高度
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        // Logging only; no viewer state is acted on.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
        binding.textJdVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays whatever path the last details load stored; the button is hidden by
                // getDetails when that path is empty.
                initMediaPlayer(appraisalVoice);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging, so the next successful response replaces the
                // list instead of appending.
                page = 1;
                getCommentsList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, finishCommentsLoad steps
                // it back. Example: page 2 becomes 3, the request errors, and page returns to 2.
                page++;
                getCommentsList();
            }
        });
        binding.imageLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "0" when currently liked and "1" otherwise; likes itself is not flipped
                // here but re-read from the server after sendLike succeeds.
                if (likes) {
                    collectionType = "0";
                } else {
                    collectionType = "1";
                }
                sendLike();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentsListAdapter = new CommentsListAdapter(R.layout.item_twjd_comments);
        binding.rvComments.setLayoutManager(linearLayoutManager);
        binding.rvComments.setAdapter(commentsListAdapter);
        binding.textReleaseComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curType 0 makes the dialog's send button call comment() instead of reply().
                curType = 0;
                showPostComment(false);
            }
        });
        // Like the heart icon, this derives collectionType from likes before sending.
        binding.textDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectionType = likes ? "0" : "1";
                sendLike();
            }
        });
        commentsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the reply button reacts; it snapshots the tapped comment into bean so
                // reply() can read its id and the dialog hint can show its nickname.
                if (view.getId() == R.id.btnReply) {
                    curType = 1;
                    bean = commentsListAdapter.getData().get(position);
                    showPostComment(true);
                }
            }
        });
        binding.textShares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the share to the server without waiting for the result, then opens the
                // share sheet regardless.
                sendShare(id);
                new ShareUtils(mContext).shareLink(SHARE_MEDIA.WEIXIN, "https://app.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getInviteCode(), "控古", "", "拍到古玩珍品");
            }
        });
        getDetails();
        getCommentsList();
    }

    /**
     * All three callbacks are empty, so the share counter is not refreshed here; it updates only
     * on a later getDetails.
     */
    private void sendShare(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SHARE)
                .addParam("id", id)
                .addParam("type", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Each tap releases the previous player and builds a new one for the given path.
     * prepareAsync() prepares in the background, so playback starts once the source is ready;
     * an IOException is only logged.
     */
    private void initMediaPlayer(String path) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Guards against calling start on a player that is already running.
                    if (!mp.isPlaying()) {
                        mp.start();
                    }
                }
            });
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops playback only if the player is running, then releases it so audio does not outlive
        // the screen.
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Sends the like/unlike request with the current collectionType and type "2"; on success it
     * re-fetches details, which updates likes, the heart icon and the counts together, and a
     * network failure is silent.
     */
    private void sendLike() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType", collectionType)
                .addParam("id", id)
                .addParam("type", "2")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {


                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);
                        getDetails();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void showPostComment(boolean isReply) {
        // A new full-screen translucent dialog is built on every call instead of reusing an
        // earlier one.
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);

        viewDia = LayoutInflater.from(mContext).inflate(R.layout.pop_comment, null);
        etContent = viewDia.findViewById(R.id.editContent);
        tvPost = viewDia.findViewById(R.id.btnSend);
        // The hint shows the target's nickname for replies, so bean must already be set when
        // isReply is true.
        if (isReply) {
            etContent.setHint("回复：" + bean.getNickname());

        } else {
            etContent.setHint("留下您精彩的评论...");
        }
        // A listener is registered on each open; when the keyboard hides it dismisses whichever
        // dialog the field currently holds, which is how the dialog closes after posting or after
        // tapping outside the input.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Touching the scroll area hides the keyboard, which triggers the dismiss above; returning
        // true consumes the touch.
        viewDia.findViewById(R.id.scrollView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WindowUtils.hideSoftKeyboard(viewDia);
                return true;
            }
        });
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored. The trimmed text is stored in content
                // because reply() reads that field, while comment() gets the text as an argument.
                if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    content = etContent.getText().toString().trim();
                    //发表评论或回复
                    if (curType == 0) {
                        comment(id, etContent.getText().toString().trim());
                    } else {
                        // A reply is sent only when a target comment was captured.
                        if (bean != null)
                            reply();
                    }
                }
            }
        });
        dialog.setContentView(viewDia);
        dialog.show();
    }

    /**
     * Requests one page of comments for this record, with type 2 and pageNo taken from page. Page
     * 1 replaces the list, or shows the empty view when no records come back; later pages append.
     * Each branch ends the matching refresh or load-more animation.
     */
    private void getCommentsList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COMMENTS_LIST)
                .addParam("record", id)
                .addParam("type", 2)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        LogUtils.Longi("code2022", data + "-----------------评论列表-----------");
                        // The response is read as a JSON object whose "records" field holds the
                        // comment array.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        List<CommentsBean> comments = JSONUtils.jsonString2Beans(jsonObject.getString("records"), CommentsBean.class);
                        if (page == 1) {
                            if (comments.size() > 0) {
                                commentsListAdapter.setNewData(comments);
                            } else {
                                commentsListAdapter.setEmptyView(R.layout.empty_view, binding.rvComments);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            commentsListAdapter.addData(comments);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        finishCommentsLoad();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishCommentsLoad();
                    }
                });
    }

    /**
     * Shared error path: on page 1 it only stops the refresh animation; on later pages it also
     * undoes the increment made in onLoadMore, so the same page is retried next time.
     */
    private void finishCommentsLoad() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Loads the record and writes it into every header view, the like state, the appraisal fields,
     * the picture grid, the counters and the voice button. Errors and network failures leave the
     * views unchanged.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TWJD_DETAILS)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        ImageUtils.getPic(jsonObject.getString("avatar"), binding.civUser, mContext);
                        binding.tvTime.setText(jsonObject.getString("createTime"));
                        binding.tvUserName.setText(jsonObject.getString("nickName"));
                        binding.tvIdentifiedMsg.setText(jsonObject.getString("des"));
                        String appraisalStatus = jsonObject.getString("appraisalStatus");//0:暂未鉴定
                        likes = jsonObject.getBoolean("likes");//是否点赞
                        if (likes) {
                            binding.imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_red));

                        } else {
                            binding.imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_gray));

                        }
                        // For status "0" the appraisal fields show placeholder text and the
                        // finished badge is hidden; any other value shows the returned appraisal
                        // values.
                        if (appraisalStatus.equals("0")) {

                            binding.ivCollectionFinishIdentified.setVisibility(View.GONE);
                            binding.textYear.setText("年代新旧: 暂未鉴定");
                            binding.textValue.setText("收藏估价: 暂未鉴定");
                            binding.textResult.setText("鉴定结果: 暂未鉴定");
                            binding.textJdDes.setText("鉴定描述: 暂未鉴定");
                            binding.textJdsName.setText("暂无");
                            binding.textJdTc.setText("暂无");

                        } else {
                            binding.ivCollectionFinishIdentified.setVisibility(View.VISIBLE);
                            binding.textYear.setText("年代新旧:" + jsonObject.getString("appraisalYears"));
                            binding.textValue.setText("收藏估价:¥" + jsonObject.getString("appraisalMoney"));
                            binding.textResult.setText("鉴定结果:" + jsonObject.getString("appraisalResult"));
                            binding.textJdDes.setText("鉴定描述:" + jsonObject.getString("appraisalDes"));
                        }
                        // The pictures field is one comma-separated string; for example
                        // "a.jpg,b.jpg" yields two grid items in that order.
                        String[] ss = jsonObject.getString("pictures").split(",");
                        stringList.clear();
                        for (int i = 0; i < ss.length; i++) {
                            stringList.add(ss[i]);
                        }
                        // A new adapter is built for each load; uriList is derived from the same
                        // list, so grid positions match the viewer's image order.
                        NineImageAdapter nineImageAdapter = new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, stringList);
                        binding.rvCollectionIdentifiedImg.setAdapter(nineImageAdapter);
                        uriList = getImageUriList(stringList);
                        binding.rvCollectionIdentifiedImg.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                            @Override
                            public void onImageClick(int position, View view) {
                                if (iwHelper != null) {
                                    // The viewer opens from the tapped image view and pages
                                    // through all grid image views with their parsed URIs.
                                    iwHelper.show((ImageView) view, binding.rvCollectionIdentifiedImg.getImageViews(), uriList);
                                }
                            }
                        });
                        binding.textLikes.setText(jsonObject.getString("likeNumber"));
                        // The same like count feeds both the counter and the text button beside
                        // it.
                        binding.textDz.setText("点赞" + jsonObject.getString("likeNumber"));
                        binding.textComments.setText(jsonObject.getString("commentNumber"));
                        binding.textShares.setText(jsonObject.getString("shareNumber"));
                        ImageUtils.getPic(jsonObject.getString("appraisalMemberAvatar"), binding.imageJdsAvatar, mContext);
                        // Appraiser name and specialty are filled only once appraised; otherwise
                        // the placeholders set earlier stay.
                        if (!appraisalStatus.equals("0")) {
                            binding.textJdsName.setText(jsonObject.getString("appraisalMemberRealName"));
                            binding.textJdTc.setText(jsonObject.getString("appraisalMemberCategoryName"));
                        }
                        binding.textJdTime.setText(jsonObject.getString("appraisalTime"));
                        // The voice button is hidden when no path is returned; otherwise it shows
                        // recordingTime followed by a seconds mark, for example "15″".
                        appraisalVoice = jsonObject.getString("appraisalVoice");
                        String recordingTime = jsonObject.getString("recordingTime");
                        if (StringUtils.isEmpty(appraisalVoice)) {
                            binding.textJdVoice.setVisibility(View.GONE);
                        } else {
                            binding.textJdVoice.setVisibility(View.VISIBLE);
                            binding.textJdVoice.setText(recordingTime+"″");
                        }
                        binding.textCommentNum.setText("全部评论  " + jsonObject.getString("commentNumber"));


                    }


                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Posts a top-level comment (replyLevel 1) on the record. On success it hides the keyboard,
     * which closes the dialog through the keyboard listener, and reloads comments from page 1;
     * errors and failures are silent.
     */
    private void comment(String entryId, String content) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentType", 2)
                .addParam("content", content)
                .addParam("recordId", entryId)
                .addParam("replyLevel", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        WindowUtils.hideSoftKeyboard(viewDia);
                        page = 1;
                        getCommentsList();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Posts a second-level reply using the selected comment's id as both parent and reply target,
     * with text read from the content field set by the send button. On success it closes the input
     * and reloads page 1 like comment().
     */
    private void reply() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentPid", bean.getId())
                .addParam("commentType", 2)
                .addParam("content", content)
                .addParam("recordId", id)
                .addParam("replyCommentId", bean.getId())
                .addParam("replyLevel", 2)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        WindowUtils.hideSoftKeyboard(viewDia);
                        page = 1;
                        getCommentsList();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 这里作了一个简单的转换
     */
    public List<Uri> getImageUriList(List<String> originData) {
        // Null or empty input gives an empty list; otherwise each string is parsed with Uri.parse
        // in the same order, keeping positions aligned with the grid.
        List<Uri> uriList = new ArrayList<>();
        if (originData != null && originData.size() > 0) {
            for (String url : originData) {
                uriList.add(Uri.parse(url));
            }
        }
        return uriList;

    }
}
