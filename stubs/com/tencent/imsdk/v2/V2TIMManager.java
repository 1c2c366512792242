// Stand-in for IM SDK V2TIMManager: entry point to the conversation and message managers; no IM server here, so the
// signed-in user is only recorded and messages stay in this process's memory.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager(conversationManager);

    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        conversationManager.notifyUnread();
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }
}
