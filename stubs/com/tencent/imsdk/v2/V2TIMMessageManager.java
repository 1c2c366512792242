// Stand-in for IM SDK V2TIMMessageManager: sending a one-to-one text message delivers it at once, in memory, to the
// sender's and the receiver's conversation with each other.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {

    private final V2TIMConversationManager conversations;

    V2TIMMessageManager(V2TIMConversationManager conversations) {
        this.conversations = conversations;
    }

    /**
     * Sends text from the signed-in user to userID; the names and face URLs are what each side's
     * conversation shows of the other. Empty text sends nothing and reports an error.
     */
    public V2TIMMessage sendC2CTextMessage(String text, String userID, String userName, String userFaceUrl,
                                          String selfName, String selfFaceUrl, V2TIMValueCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (text == null || text.trim().isEmpty() || userID == null || userID.isEmpty()) {
            // 6017: the SDK's invalid-parameter code
            callback.onError(6017, "invalid parameters");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(self, userID, text);
        conversations.deliver(self, userID, userName, userFaceUrl, message, false);
        conversations.deliver(userID, self, selfName, selfFaceUrl, message, true);
        callback.onSuccess(message);
        return message;
    }

    /** The messages of the signed-in user's conversation with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        callback.onSuccess(conversations.messages(V2TIMManager.getInstance().getLoginUser(), userID));
    }

    /** Marks the signed-in user's conversation with userID read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        conversations.markRead(V2TIMManager.getInstance().getLoginUser(), userID);
        callback.onSuccess();
    }
}
