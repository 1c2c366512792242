/*
 * Opens a one-to-one chat with the user whose id and name arrive as the "toUserId" and "name"
 * extras, using the Tencent chat kit's ChatView. initData writes the current user's avatar and
 * nickname into the shared TUIChatConfigs and initialises the chat view. It then builds a C2C
 * ChatInfo for the other user, attaches a C2CChatPresenter, and wires the title bar and profile
 * callbacks. The other user's id is reused by both the report screen and the member page.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityChatBinding;
import com.android.collectionauction.utils.StatusBarUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class ChatActivity extends BaseActivity {
    private ActivityChatBinding binding;
    protected TitleBarLayout titleBar;
    private ChatView chatLayout;
    private ImageView mRightIcon;
    private ImageView mLeftIcon;


    @Override
    protected View getLayoutId() {
        binding = ActivityChatBinding.inflate(getLayoutInflater() );
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // ADJUST_PAN makes the window pan above the soft keyboard instead of being resized while
        // typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setTransparent(mContext);
        String toUserId = getIntent().getStringExtra("toUserId");
        String nickName = getIntent().getStringExtra("name");

        String member_name = MyApplication.mPreferenceProvider.getUserName();
        String facePic = MyApplication.mPreferenceProvider.getPhoto();
        // The current user's photo and name come from the stored preferences and are written into
        // the kit's general config before the chat view is set up.
        TUIChatConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(facePic);
        TUIChatConfigs.getConfigs().getGeneralConfig().setUserNickname(member_name);
        chatLayout = binding.chatLayout;
        titleBar = chatLayout.getTitleBar();
        mRightIcon = chatLayout.getTitleBar().getRightIcon();
        mLeftIcon = chatLayout.getTitleBar().getLeftIcon();
        // The right title icon is made visible because its click opens the report screen below.
        mRightIcon.setVisibility(View.VISIBLE);
        chatLayout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);//此处为单聊
        chatInfo.setId(toUserId);
        chatInfo.setChatName(nickName);
        // The presenter gets its listeners and is attached to the view before the same ChatInfo is
        // given to both presenter and view.
        C2CChatPresenter presenter=new C2CChatPresenter();
        presenter.initListener();
        chatLayout.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        chatLayout.setChatInfo(chatInfo);
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportUserActivity.class);
                intent.putExtra("id", toUserId);
                startActivity(intent);
            }
        });

        // ChatView's Recharge callback is used here only for goUserInfo, which opens the other
        // user's member page.
        chatLayout.setOnRechargeListener(new ChatView.Recharge() {
            @Override
            public void goUserInfo() {
                Intent intent  = new Intent(mContext, MemberPageActivity.class);
                intent.putExtra("id", toUserId);
                startActivity(intent);
            }
        });
    }

}
