// Stand-in for IM SDK V2TIMConversationManager: no IM server here, so the unread total stays 0.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    private long totalUnreadCount;

    V2TIMConversationManager() {
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(totalUnreadCount);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
