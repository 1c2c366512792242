/*
 * Shows a bottom-anchored, full-width dialog listing the comments on one record, paged through a
 * SmartRefreshLayout, and lets the user like, reply to or add comments. getList fetches one page
 * for the shared page counter; refresh, load-more and every successful post all drive it, and
 * onListFailed undoes a failed load-more. Item taps set bean or childBean plus curType and
 * replyLevel before calling showPostComment, because both the hint it builds and its send button's
 * choice among comment, reply and replyTwo read those fields. Each successful post hides the
 * keyboard, which closes the input dialog through the keyboard listener, then reloads page 1.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.bean.CommentsBean;
import com.android.collectionauction.ui.collection.bean.CommentsChildBean;
import com.android.collectionauction.ui.home.activity.MemberPageActivity;
import com.android.collectionauction.ui.home.adapter.VideoCommentsAdapter;
import com.android.collectionauction.utils.SoftKeyBoardListener;
import com.chaopin.commoncore.utils.ToastUtils;
import com.android.collectionauction.utils.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class DialogComment extends Dialog {

    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private Context context;
    private VideoCommentsAdapter videoCommentsAdapter;
    /**
     * Record id, sent as "record" when listing and as "recordId" on every post.
     */
    private String id;
    /**
     * 1-based page number shared by refresh, load-more, the post callbacks and onListFailed.
     */
    private int page = 1;
    /**
     * Top-level comment last touched in the list; any child click on a row overwrites it, and
     * reply() and the level-1 hint read it.
     */
    private CommentsBean bean;
    /**
     * Child comment chosen through the adapter's reply callback; replyTwo() and the level-2 hint
     * read it.
     */
    private CommentsChildBean childBean;
    private TextView textPlTS;
    private int curType = 0;// 0为评论视频；1回复
    /**
     * This field is one lower than the level actually posted: 1 routes to reply(), which sends
     * level 2, and 2 routes to replyTwo(), which sends level 3. It is ignored while curType is 0.
     */
    private int replyLevel = 1;//回复的层级，1：回复视频；2：回复单条评论；3：回复子评论
    private int layoutPosition1;
    private OnClick onClick;
    /**
     * Trimmed text captured when send is pressed; reply() and replyTwo() post this value.
     */
    private String content;
    private EditText etContent;
    /**
     * Input dialog, replaced by a new instance on every showPostComment call; the keyboard
     * listener dismisses whichever one is current.
     */
    private Dialog dialog;
    /**
     * Root view of the current input dialog, used to hide the keyboard after a post succeeds.
     */
    private View viewDia;

    /**
     * The context must be an Activity, because every request and the keyboard listener cast it to
     * one.
     */
    public DialogComment(Context context, String id) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up its views.
        setContentView(R.layout.dialog_comment);
        initView();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Forces the window to the full screen width so the sheet spans edge to edge at the
        // bottom.
        lp.width = ScreenUtils.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
        findViewById(R.id.imageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to the listener rather than calling dismiss here, so
                // setOnClickListener must be called before the close icon is tapped.
                onClick.setDismiss();
            }
        });


        findViewById(R.id.editContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder always starts a new top-level comment; curType 0 sends through
                // comment() whatever replyLevel holds.
                curType = 0;
                showPostComment(false);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        rvList = findViewById(R.id.rvList);
        textPlTS = findViewById(R.id.textPlTS);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        videoCommentsAdapter = new VideoCommentsAdapter(R.layout.item_video_comments);
        videoCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click first resolves the row's comment into bean, so later replies
                // and hints use the last row touched.
                bean = videoCommentsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imageAvatar:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getUserId());
                        MyApplication.openActivity(context, MemberPageActivity.class, bundle);

                        break;
                    case R.id.layoutDz:
                        sendlike(bean.getId());
                        boolean likes = bean.isLikes();
                        // praiseNum must be a numeric string; anything else makes parseInt throw
                        // NumberFormatException.
                        int num = Integer.parseInt(bean.getPraiseNum());
                        // The count is toggled locally before the server answers: liked "3"
                        // becomes "2", unliked "3" becomes "4", and unliking at "0" or "1" stays
                        // clamped at "0".
                        if (likes) {//取消点赞
                            num--;
                            if (num < 1) {
                                bean.setPraiseNum("0");
                            } else {
                                bean.setPraiseNum(num + "");
                            }
                            bean.setLikes(false);
                        } else {//点赞
                            num++;
                            bean.setPraiseNum(num + "");
                            bean.setLikes(true);
                        }
                        // Redraws only the tapped row to show the new count and state.
                        videoCommentsAdapter.notifyItemChanged(position);
                        break;
                    case R.id.textHf:
                        // Reply to a top-level comment: the hint uses bean's nickname and send
                        // goes to reply().
                        curType = 1;
                        replyLevel = 1;
                        showPostComment(true);
                        break;
                }
            }
        });
        rvList.setAdapter(videoCommentsAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so getList replaces the data instead of
                // appending.
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; getList rolls it back if the request errors
                // or fails.
                page++;
                getList();
            }
        });
        videoCommentsAdapter.setOnClickListener(new VideoCommentsAdapter.OnClick() {
            @Override
            public void reply(CommentsChildBean bean, int layoutPosition, int position) {
                // Reply to a child comment: childBean supplies the hint, the parent id and the
                // reply target, and send goes to replyTwo().
                childBean = bean;
                layoutPosition1 = layoutPosition;
                curType = 1;
                replyLevel = 2;
                showPostComment(true);
            }

            @Override
            public void likes(CommentsChildBean bean, int layoutPosition, int position) {
                // Same local like toggle as for top-level comments, applied to the child comment;
                // the row at position is then redrawn.
                sendlike(bean.getId());
                boolean likes = bean.isLikes();
                int num = Integer.parseInt(bean.getPraiseNum());
                if (likes) {//取消点赞
                    num--;
                    if (num < 1) {
                        bean.setPraiseNum("0");
                    } else {
                        bean.setPraiseNum(num + "");
                    }
                    bean.setLikes(false);
                } else {//点赞
                    num++;
                    bean.setPraiseNum(num + "");
                    bean.setLikes(true);
                }
                videoCommentsAdapter.notifyItemChanged(position);
            }

            @Override
            public void toHomePage(CommentsChildBean bean, int layoutPosition, int position) {
                // Opens the member page of the child comment's author.
                String userId = bean.getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("id", userId);
                MyApplication.openActivity(context, MemberPageActivity.class, bundle);
            }
        });
        // The first page loads as soon as the dialog is created.
        getList();
    }

    //点赞
    private void sendlike(String id) {
        // Sends the like as a GET with the comment id and type 5; the response body is not read,
        // so the count shown is the local guess.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_COMMENT)
                .addParam("recordId", id)
                .addParam("type", 5)
                .get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // Success and server errors show the server's message; the local toggle stays as
                // set.
                ToastUtils.show(context, msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(context, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getList() {
        // Requests one page of comments for the record, of type "1", at the current page number.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COMMENTS_LIST)
                .addParam("record", id)
                .addParam("type", "1")
                .addParam("pageNo", page)
                .get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The result is turned back into a string and parsed; only its "records" array is
                // mapped to CommentsBean.
                JSONObject object = JSONObject.parseObject(String.valueOf(result));

                List<CommentsBean> beans = JSONUtils.jsonString2Beans(object.getString("records"), CommentsBean.class);
                if (beans.size() > 0) {
                    // The header total is read from the first comment on the page, so an empty
                    // first page sets the header to 0 comments.
                    String commentNumber = beans.get(0).getCommentNumber();
                    textPlTS.setText(commentNumber + "条评论");
                } else if (page == 1) {
                    textPlTS.setText("0条评论");
                }

                // Page 1 replaces the data; an empty page 1 clears the adapter data and sets the
                // empty view.
                if (page == 1) {
                    if (beans.size() > 0) {
                        videoCommentsAdapter.setNewData(beans);
                    } else {
                        videoCommentsAdapter.setNewData(beans);
                        videoCommentsAdapter.setEmptyView(R.layout.empty_view, rvList);
                    }
                    refreshLayout.finishRefresh();
                } else {
                    // Later pages are appended; an empty later page adds nothing but still ends
                    // the load-more spinner.
                    videoCommentsAdapter.addData(beans);
                    refreshLayout.finishLoadMore();
                }


            }

            @Override
            public void onError(int code, String msg) {
                // Server errors and network failures both go through onListFailed, without a
                // message.
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }

    /**
     * Ends whichever spinner is running. For a later page it undoes the early increment: a failed
     * load-more from 2 to 3 puts page back to 2, so the next load-more asks for page 3 again.
     */
    private void onListFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Registers the listener whose setDismiss the close icon calls.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }


    /**
     * 弹出输入评论界面
     *
     * @param type
     */
    public void showPostComment(boolean type) {
        // A fresh translucent dialog and view are built on each call, so no text is kept from a
        // previous input.
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);

        viewDia = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment, null);
        etContent = viewDia.findViewById(R.id.editContent);
        // With type false the hint is a generic prompt. With true it names the target: bean's
        // nickname for replyLevel 1, otherwise childBean's.
        if (type) {
            if (replyLevel == 1) {
                etContent.setHint("回复：" + bean.getNickname());
            } else {
                etContent.setHint("回复：" + childBean.getNickname());
            }
        } else {
            etContent.setHint("留下您精彩的评论...");
        }

        Button btnSend = viewDia.findViewById(R.id.btnSend);
        // Registers a keyboard listener on the Activity on every call. Any keyboard hide dismisses
        // the current input dialog, so closing the keyboard also closes the input.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
        // Touching the scroll area hides the keyboard, which in turn closes the input dialog;
        // returning true consumes the touch.
        viewDia.findViewById(R.id.scrollView).setOnTouchListener((view, motionEvent) -> {
            WindowUtils.hideSoftKeyboard(viewDia);
            return true;
        });

        btnSend.setOnClickListener(v -> {
            // Empty or whitespace-only text is ignored, and the dialog stays open.
            if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                content = etContent.getText().toString().trim();
                // Routing: curType 0 goes to comment(); otherwise replyLevel 1 goes to reply() and
                // any other value to replyTwo().
                if (curType == 0) {
                    comment(id, etContent.getText().toString().trim());
                } else {
                    if (replyLevel == 1) {
                        reply();
                    } else {
                        replyTwo();
                    }
                }
            }


        });
        // The view is attached and shown only after all listeners are wired.
        dialog.setContentView(viewDia);
        dialog.show();

    }


    /**
     * 回复评论提交
     */
    private void replyTwo() {
        // Level 3 reply: the parent id comes from the child comment and replyCommentId is the
        // child comment itself.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentPid", childBean.getCommentPid())//父级id
                .addParam("commentType", 1)
                .addParam("content", content)
                .addParam("recordId", id)
                .addParam("replyCommentId", childBean.getId())
                .addParam("replyLevel", 3)//回复层级，1：回复视频；2：回复单条评论；3：回复子评论
                .post()
                .build().enqueue(((Activity) context), new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // Hiding the keyboard fires keyBoardHide, which dismisses the input dialog; the
                // list then reloads from page 1 to show the new reply.
                WindowUtils.hideSoftKeyboard(viewDia);
                page = 1;
                getList();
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
     * 回复评论提交
     */
    private void reply() {
        // Level-2 reply: both the parent id and the reply target are the top-level comment in
        // bean.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentPid", bean.getId())//父级id
                .addParam("commentType", 1)
                .addParam("content", content)
                .addParam("recordId", id)
                .addParam("replyCommentId", bean.getId())
                .addParam("replyLevel", 2)//回复层级，1：回复视频；2：回复单条评论；3：回复子评论
                .post()
                .build().enqueue(((Activity) context), new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // Same close-and-reload sequence as the other post callbacks.
                WindowUtils.hideSoftKeyboard(viewDia);
                page = 1;
                getList();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    // 1 评论
    private void comment(String id, String content) {
        // Top-level comment on the record: no parent id or reply target is sent, only level 1.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_COMMENT)
                .addParam("commentType", 1)
                .addParam("content", content)
                .addParam("recordId", id)
                .addParam("replyLevel", 1)
                .post()
                .build().enqueue(((Activity) context), new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                WindowUtils.hideSoftKeyboard(viewDia);
                // Reloads from page 1 so the list is replaced rather than appended.
                page = 1;
                getList();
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
     * Only setDismiss is called by this class, from the close icon.
     */
    public interface OnClick {
        void setOnClick();

        void setDismiss();
    }

}
