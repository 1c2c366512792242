// Stand-in for TUIKit tuiconversation ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class ConversationInfo {

    private final String id;
    private final String title;
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.id = conversation.getUserID();
        this.title = conversation.getShowName();
        this.conversation = conversation;
    }

    /** The chat partner's user id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }
}
