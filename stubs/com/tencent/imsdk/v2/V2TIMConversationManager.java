// Stand-in for IM SDK V2TIMConversationManager: the conversations of each user, kept in memory; events and the unread
// total are those of the signed-in user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class V2TIMConversationManager {

    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    /** user -> partner -> conversation, most recently active last. */
    private final Map<String, LinkedHashMap<String, V2TIMConversation>> byUser = new HashMap<>();

    V2TIMConversationManager() {
    }

    /**
     * The callback runs at once on the caller's thread here, not later on the main thread as in
     * the SDK.
     */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(totalUnread());
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The signed-in user's conversations, most recently active first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // nextSeq is ignored and the first count conversations come back as a plain list, whereas
        // the SDK pages on from nextSeq and answers with a V2TIMConversationResult.
        List<V2TIMConversation> list = new ArrayList<>(conversations(V2TIMManager.getInstance().getLoginUser()).values());
        Collections.reverse(list);
        callback.onSuccess(list.subList(0, Math.min(count, list.size())));
    }

    /** Adds the message to user's conversation with partner, which moves to the top. */
    void deliver(String user, String partner, String partnerName, String partnerFaceUrl, V2TIMMessage message, boolean unread) {
        LinkedHashMap<String, V2TIMConversation> conversations = conversations(user);
        V2TIMConversation conversation = conversations.remove(partner);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new V2TIMConversation(partner);
        }
        conversation.setPartner(partnerName, partnerFaceUrl);
        conversation.messages.add(message);
        if (unread) {
            conversation.unreadCount++;
        }
        conversations.put(partner, conversation);
        if (Objects.equals(user, V2TIMManager.getInstance().getLoginUser())) {
            for (V2TIMConversationListener listener : new ArrayList<>(listeners)) {
                if (isNew) {
                    listener.onNewConversation(Collections.singletonList(conversation));
                } else {
                    listener.onConversationChanged(Collections.singletonList(conversation));
                }
            }
            notifyUnread();
        }
    }

    List<V2TIMMessage> messages(String user, String partner) {
        V2TIMConversation conversation = conversations(user).get(partner);
        return conversation == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(conversation.messages);
    }

    void markRead(String user, String partner) {
        V2TIMConversation conversation = conversations(user).get(partner);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            notifyUnread();
        }
    }

    void notifyUnread() {
        long total = totalUnread();
        for (V2TIMConversationListener listener : new ArrayList<>(listeners)) {
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }

    private long totalUnread() {
        long total = 0;
        for (V2TIMConversation conversation : conversations(V2TIMManager.getInstance().getLoginUser()).values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    private LinkedHashMap<String, V2TIMConversation> conversations(String user) {
        return byUser.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }
}
