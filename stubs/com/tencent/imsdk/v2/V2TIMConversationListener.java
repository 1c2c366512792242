// Stand-in for IM SDK V2TIMConversationListener: conversation events (only the unread total is used).
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
