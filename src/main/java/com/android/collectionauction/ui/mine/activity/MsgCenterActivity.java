/*
 * Message center that lists the user's chat conversations with the Tencent UI-kit conversation
 * layout and links to the interactive-messages screen from the title bar. initData creates a
 * ConversationPresenter, registers its listener, binds it to the layout and initialises the
 * layout. Tapping a conversation opens ChatActivity through TuiChatHelper.
 * restoreConversationItemBackground then resets any item left highlighted in the list adapter.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMsgCenterBinding;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * 消息中心
 */
public class MsgCenterActivity extends BaseActivity {

    private ActivityMsgCenterBinding binding;
    private ConversationLayout conversationLayout;
    private ConversationPresenter presenter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMsgCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("消息中心");
        // 互动消息: follows, comments and likes from other members.
        binding.layoutTop.textRight.setText("互动消息");
        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, InteractiveMsgActivity.class);
            }
        });
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //对话列表
        conversationLayout = binding.conversationLayout;
        // The presenter gets its conversation listener before it is bound to the layout, and
        // initDefault runs only after the binding.
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        conversationLayout.setPresenter(presenter); //会话界面绑定presenter
        conversationLayout.initDefault();
        conversationLayout.getConversationList().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // The chat screen gets three things from the tapped conversation: its title, its
                // id and the face URL of the underlying conversation object.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, messageInfo.getTitle(), messageInfo.getId(), messageInfo.getConversation().getFaceUrl());
            }
        });
        // Runs once at the end of setup, after the list and its adapter exist.
        restoreConversationItemBackground();
    }

    //清除会话条目的点击状态并刷新该条目背景
    public void restoreConversationItemBackground() {
        // Does nothing when the adapter is not yet set or no item is marked clicked. Otherwise it
        // clears the flag and redraws only the row at the adapter's current position, not the
        // whole list.
        if (conversationLayout.getConversationList().getAdapter() != null && conversationLayout.getConversationList().getAdapter().isClick()) {
            conversationLayout.getConversationList().getAdapter().setClick(false);
            conversationLayout.getConversationList().getAdapter().notifyItemChanged(conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }
}
