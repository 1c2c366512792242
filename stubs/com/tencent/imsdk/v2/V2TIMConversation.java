// Stand-in for IM SDK V2TIMConversation: a one-to-one conversation, its partner, last message and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    private final String userID;
    private String showName;
    private String faceUrl;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    void setPartner(String showName, String faceUrl) {
        if (showName != null && !showName.isEmpty()) {
            this.showName = showName;
        }
        if (faceUrl != null && !faceUrl.isEmpty()) {
            this.faceUrl = faceUrl;
        }
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    /**
     * Always V2TIM_C2C in this stub; the SDK also has group conversations, of type V2TIM_GROUP.
     */
    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName == null ? userID : showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
