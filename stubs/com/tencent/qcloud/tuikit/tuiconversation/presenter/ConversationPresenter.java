// Stand-in for TUIKit tuiconversation ConversationPresenter: there is no IM service here, so no conversations arrive.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

public class ConversationPresenter {

    public void setConversationListener() {
        // No IM SDK here: no conversation listener to register.
    }
}
