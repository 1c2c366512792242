/*
 * Shows one post, chosen by the id passed in the Intent: its author, text, picture grid and like,
 * share and comment counts, with a paged comment list below. initData wires every listener and
 * then fires two requests: getDetails fills the header and getCommentList loads page one. When a
 * like, unlike, comment or reply succeeds, the code calls those same loaders again, so the screen
 * is redrawn from server data rather than patched locally. The fields page, curType, bean and
 * content are state shared between the click listeners and the request callbacks that read them
 * later.
 */
package com.android.collectionauction.ui.collection.activity;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityCommentDetailsBinding;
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
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.NineGridView;
import com.android.collectionauction.widget.adapter.NineImageAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentDetailsActivity extends BaseActivity {
    /**
     * View binding for the layout; it is assigned in getLayoutId, and every other method reaches
     * the views through this field.
     */
    private ActivityCommentDetailsBinding binding;
    @Override
    protected View getLayoutId() {
        // Inflating here, rather than in initData, lets the same binding instance supply both the
        // root view and the view references used later.
        binding = ActivityCommentDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Optional Intent extra; initData compares it with "wd" to decide whether the delete button is
     * shown.
     */
    private String data;
    /**
     * 1-based page number for the comment list; refresh resets it, load-more raises it, and
     * onCommentListFailed rolls back a failed increment.
     */
    private int page = 1;
    private String id;//评论详情id
    private Dialog dialog;
    private View viewDia;
    private EditText etContent;
    private Button tvPost;
    private CommentsListAdapter commentListAdapter;
    private CollectionIdentifiedImgAdapter collectionIdentifiedImgAdapter;

    //评论当前类别，0为普通评论，1为回复后评论
    private int curType = 0;
    //回复人
    private CommentsBean bean;
    //评论内容
    private String content;
    //点赞状态
    private Boolean likes;
    @Override
    protected void initData() {
        //使图片沉浸式状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every request in this class sends this id, so it must be read before getDetails and
        // getCommentList run at the end of initData.
        id = getIntent().getStringExtra("id");
        data = getIntent().getStringExtra("data");

        if (!StringUtils.isEmpty(data)){
            // Only when the extra equals "wd" is the delete button made visible and given a click
            // handler; otherwise the button keeps the visibility the layout gives it.
            if (data.equals("wd")){
                binding.textDelete.setVisibility(View.VISIBLE);
                binding.textDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteLt();
                    }
                });
            }
        }

        // Spaces comment rows 16f apart with white fill and draws no divider after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(16f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvComment.addItemDecoration(gridItemDecoration);
        commentListAdapter = new CommentsListAdapter(R.layout.item_twjd_comments);

        binding.rvComment.setAdapter(commentListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvComment.setLayoutManager(manager);

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always reloads from the first page, and the callback for page 1
                // replaces the adapter's data instead of appending to it.
                page = 1;
                getCommentList();
            }
        });
        //上啦加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if the request fails,
                // onCommentListFailed lowers it again so the next pull asks for the same page.
                page++;
                getCommentList();
            }
        });

        binding.textComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curType is set before the dialog opens because the send button reads it when
                // tapped to choose between comment and reply.
                curType = 0;
                showPostComment(false);
            }
        });


        commentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the reply button matters; the tapped row's bean is stored so the dialog
                // hint and reply() can use its nickname and id.
                if (view.getId() == R.id.btnReply) {
                    curType = 1;
                    bean = commentListAdapter.getData().get(position);
                    showPostComment(true);
                }
            }
        });

        binding.textDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Boolean.TRUE.equals treats a still-null likes (details not loaded yet) as not
                // liked, so the first tap sends a like instead of throwing on unboxing.
                if (Boolean.TRUE.equals(likes)){
                    cancelLike();
                } else {
                    sendLike();
                }
            }
        });
        // Same toggle as the text label, so tapping the heart icon behaves identically.
        binding.imageLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Boolean.TRUE.equals(likes)){
                    cancelLike();
                } else {
                    sendLike();
                }
            }
        });

        // 设置全局默认配置
        mRequestOptions = new RequestOptions()
                .centerCrop();

        //设置图片切换事务
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

        // Since isTranslucentStatus is false, the measured status bar height is passed so the
        // full-screen viewer can offset its content below the bar.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0) // 设置透明状态栏高度
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() { // 监听图片状态
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickIv, int position, Uri uri, float animatedValue, int actionEvent) {
                        // Only logs each animation step of the viewer; it changes nothing.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionEvent + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionEvent) {
                    }
                });

        binding.textShares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share-count request is sent without waiting for its result and before the
                // share sheet opens; the shown count is not refreshed here.
                sendShare(id);
                ShareUtils shareUtils= new ShareUtils(mContext);
                shareUtils.shareLink(SHARE_MEDIA.WEIXIN,"https://share.example/app/login.html?inviterCode="+ MyApplication.mPreferenceProvider.getInviteCode(),"控古","","拍到古玩珍品");

            }
        });

        binding.textShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendShare(id);
                ShareUtils shareUtils= new ShareUtils(mContext);
                shareUtils.shareLink(SHARE_MEDIA.WEIXIN,"https://share.example/app/login.html?inviterCode="+ MyApplication.mPreferenceProvider.getInviteCode(),"控古","","拍到古玩珍品");
            }
        });
        getDetails();
        getCommentList();
    }

    /**
     * Reports a share of this post (type "1") to the server; every callback is empty, so failures
     * are silently ignored.
     */
    private void sendShare(String id) {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SHARE)
                .addParam("id",id)
                .addParam("type","1")
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Uses the same endpoint as sendLike with collectionType "0" instead of "1"; on success it
     * reloads details, so the likes flag, icon and count all come from the server.
     */
    private void cancelLike() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType","0")
                .addParam("id",id)
                .addParam("type","3")
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                toast(msg);
                getDetails();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Deletes the post by forumId; on success the activity closes, on a server error the message
     * is shown, and a network failure does nothing.
     */
    private void  deleteLt(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_LT)
                .addParam("forumId",id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * On success the details are fetched again rather than flipping likes locally, which keeps the
     * icon and count in step with the server.
     */
    private void sendLike() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DOING)
                .addParam("collectionType","1")
                .addParam("id",id)
                .addParam("type","3")
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                toast(msg);
                getDetails();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Fills the header from the server's JSON for this forumId; it runs at start-up and again
     * after each like or unlike.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LTJL_DETAILS)
                .addParam("forumId",id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                // The callback object is turned back into text with String.valueOf and then parsed
                // as a JSON object.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));

                ImageUtils.getPic(jsonObject.getString("avatar"),binding.civUser,mContext);
                binding.tvUserName.setText(jsonObject.getString("nickname"));
                binding.tvTime.setText(jsonObject.getString("afterTime"));
                binding.tvIdentifiedMsg.setText(jsonObject.getString("title"));
                String commentNumber = jsonObject.getString("commentNumber");
                String likeNumber = jsonObject.getString("likeNumber");
                String shareNumber = jsonObject.getString("shareNumber");
                // Stored in a field because both like buttons read it later to choose between
                // sendLike and cancelLike.
                likes = jsonObject.getBoolean("likes");
                binding.textAllCommentNum.setText("全部评论  "+commentNumber);
                binding.textShares.setText(shareNumber);
                binding.textLikes.setText(likeNumber);
                if (likes){
                    binding.imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_red));
                }else{
                    binding.imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_gray));
                }
                String picture = jsonObject.getString("pictures");
                // Pictures arrive as one comma-separated string; for example "a.jpg,b.jpg" splits
                // into two entries and the grid shows two images.
                String[] split=picture.split(",");
                // Cleared first because getDetails runs again after every like toggle; without
                // this the pictures would be added a second time.
                stringList.clear();
                for (int i = 0; i <split.length; i++) {
                    stringList.add(split[i]);
                }
                binding.rvImg.setAdapter(new NineImageAdapter(mContext,mRequestOptions,mDrawableTransitionOptions,stringList));
                // Built from the same list in the same order, so a grid position indexes the
                // matching Uri.
                uriList = getImageUriList(stringList);
                //设置图片点击事件
                binding.rvImg.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                    @Override
                    public void onImageClick(int position, View view) {
                        if (null != iwHelper) {
                            // The clicked view, all grid image views and the Uri list are passed
                            // together; the viewer opens at the clicked image and can swipe
                            // through the rest.
                            iwHelper.show((ImageView) view, binding.rvImg.getImageViews(), uriList); // uriList 是预览图 url 的集合，也是从 0 开始的
                        }
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Converts each string to a Uri in order; a null or empty input yields an empty list, not
     * null.
     */
    public List<Uri> getImageUriList(List<String> imageList) {
        List<Uri> uriList = new ArrayList<>();
        if (imageList != null && imageList.size() > 0) {
            for (String res : imageList) {
                uriList.add(Uri.parse(res));
            }
        }
        return uriList;
    }

    /**
     * Requests one page of comments for this record with type 3, using the current page field as
     * pageNo.
     */
    private void getCommentList(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COMMENTS_LIST)
                .addParam("record",id)
                .addParam("type",3)
                .addParam("pageNo",page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                List<CommentsBean> commentsBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"),CommentsBean.class
                );
                // Page 1 replaces the list, or shows the empty view when there are no comments;
                // later pages append, and the matching refresh or load-more spinner is stopped.
                if (page == 1){
                    if (commentsBeans.size()>0){
                        //设置数据
                        commentListAdapter.setNewData(commentsBeans);
                    }else {
                        commentListAdapter.setEmptyView(R.layout.empty_view, binding.rvComment);
                    }
                    binding.refreshLayout.finishRefresh();
                }else{
                    commentListAdapter.addData(commentsBeans);
                    binding.refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(int code, String msg) {
                onCommentListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onCommentListFailed();
            }
        });
    }

    /**
     * Stops the spinner of whichever action started the request; for load-more it also undoes the
     * increment, e.g. a failed page 3 sets page back to 2.
     */
    private void onCommentListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds a fresh dialog and input view on every call; isReply only changes the hint, and when
     * true it reads bean, which the reply click sets just before.
     */
    private void showPostComment(boolean isReply) {
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        viewDia = LayoutInflater.from(mContext).inflate(R.layout.pop_comment, null);
        etContent = viewDia.findViewById(R.id.editContent);
        tvPost = viewDia.findViewById(R.id.btnSend);
        if (isReply)
            etContent.setHint("回复：" + bean.getNickname());
        else
            etContent.setHint("留下您精彩的评论...");
        // When the soft keyboard closes, the comment dialog is dismissed with it.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        // Touching the area around the input hides the keyboard, and returning true consumes the
        // touch.
        viewDia.findViewById(R.id.scrollView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WindowUtils.hideSoftKeyboard(viewDia);
                return true;
            }
        });
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is blank after trimming is ignored; the trimmed text is kept in
                // content because reply() reads that field rather than taking a parameter.
                if (!TextUtils.isEmpty(etContent.getText().toString().trim())){
                    content = etContent.getText().toString().trim();
                    if (curType == 0){
                        comment(id,etContent.getText().toString().trim());
                    }else{
                        // A reply is sent only when a target comment was chosen; otherwise the tap
                        // does nothing.
                        if (bean != null){
                            reply();
                        }
                    }

                }
            }
        });

        dialog.setContentView(viewDia);
        dialog.show();
    }

    /**
     * Posts a top-level comment (replyLevel 1) on this record; on success it hides the keyboard
     * and reloads page 1 so the new comment appears.
     */
    private void comment(String id,String content){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentType",3)
                .addParam("content",content)
                .addParam("recordId",id)
                .addParam("replyLevel",1)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                WindowUtils.hideSoftKeyboard(viewDia);
                page = 1;
                getCommentList();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Posts a second-level reply (replyLevel 2) that uses the chosen comment's id as both
     * commentPid and replyCommentId.
     */
    private void reply(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentPid",bean.getId())
                .addParam("commentType",3)
                .addParam("content",content)
                .addParam("recordId",id)
                .addParam("replyCommentId",bean.getId())
                .addParam("replyLevel",2)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object o, String msg) {
                // Hides the keyboard and reloads from page 1 so the new reply shows in the
                // refreshed list.
                WindowUtils.hideSoftKeyboard(viewDia);
                page = 1;
                getCommentList();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Created in initData; the image click handler checks it for null before opening the viewer.
     */
    public ImageWatcherHelper iwHelper;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    /**
     * Holds the current post's picture URLs; getDetails clears and refills it, and the grid
     * adapter and uriList are built from it.
     */
    List<String> stringList = new ArrayList<>();
    private List<Uri> uriList;
    /**
     * Nothing in this class changes it from false, so initData always passes the real status bar
     * height to the viewer.
     */
    boolean isTranslucentStatus = false;
}
