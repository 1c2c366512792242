// Stand-in for TUIKit tuiconversation ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class ConversationInfo {

    private String id;
    private String title;
    private V2TIMConversation conversation;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }
}
