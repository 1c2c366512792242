// Stand-in for TUIKit tuichat C2CChatPresenter: holds the one-to-one chat; there is no IM service to listen to here.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter {

    private ChatInfo chatInfo;

    public void initListener() {
        // No IM SDK here: no message listener to register.
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}
