// Stand-in for IM SDK V2TIMManager: no IM server here; login, 1:1 messages, live-room groups and their messages
// are kept in this process's memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every user of this process shares one in-memory IM server: a group message reaches the message
 * listeners added while another user was logged in (each stands for that user's device), not the
 * sender's own. Results and messages arrive on the main thread, as the SDK delivers them.
 */
public class V2TIMManager {

    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_SENDER_MUTED = 10017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager(conversationManager);

    /** A group: its owner, its members and the members muted until a time (ms). */
    static class Group {
        String owner;
        final Set<String> members = new HashSet<>();
        final Map<String, Long> mutedUntil = new HashMap<>();
    }

    static final Map<String, Group> groups = new HashMap<>();

    private final Map<V2TIMSimpleMsgListener, String> listeners = new HashMap<>();
    private String loginUser;
    private int lastMsgId;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    /**
     * userSig is never checked and the callback runs at once on the caller's thread, whereas the
     * SDK verifies the signature with its server and answers on the main thread.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        conversationManager.notifyUnread();
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * groupType and groupName are ignored and a groupID already in use is replaced, whereas the
     * SDK keeps the type and name and fails when the ID is taken.
     */
    public void createGroup(String groupType, final String groupID, String groupName, final V2TIMValueCallback<String> callback) {
        Group group = new Group();
        group.owner = loginUser;
        group.members.add(loginUser);
        groups.put(groupID, group);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(groupID);
            }
        });
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        Group group = groups.get(groupID);
        if (group == null) {
            error(callback, ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        group.members.add(loginUser);
        success(callback);
    }

    /**
     * Succeeds even for a group that does not exist or that the user is not in; the SDK reports an
     * error in those cases.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        Group group = groups.get(groupID);
        if (group != null) {
            group.members.remove(loginUser);
        }
        success(callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        Group group = groups.get(groupID);
        if (group == null || !group.owner.equals(loginUser)) {
            error(callback, ERR_NOT_GROUP_MEMBER, "only the owner can dismiss the group");
            return;
        }
        groups.remove(groupID);
        success(callback);
    }

    /** The listener hears the groups' messages for the user logged in now. */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.put(listener, loginUser);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * priority is ignored here; every message is delivered the same way.
     */
    public String sendGroupCustomMessage(final byte[] customData, final String groupID, int priority,
                                         final V2TIMValueCallback<V2TIMMessage> callback) {
        final String msgID = String.valueOf(++lastMsgId);
        Group group = groups.get(groupID);
        final String sender = loginUser;
        if (group == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
                }
            });
            return msgID;
        }
        Long until = group.mutedUntil.get(sender);
        if (!group.members.contains(sender) || (until != null && until > System.currentTimeMillis())) {
            final int code = group.members.contains(sender) ? ERR_SENDER_MUTED : ERR_NOT_GROUP_MEMBER;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, code == ERR_SENDER_MUTED ? "sender is muted" : "not a group member");
                }
            });
            return msgID;
        }
        final V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo(sender);
        for (final Map.Entry<V2TIMSimpleMsgListener, String> listener : new ArrayList<>(listeners.entrySet())) {
            if (!sender.equals(listener.getValue())) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.getKey().onRecvGroupCustomMessage(msgID, groupID, info, customData);
                    }
                });
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new V2TIMMessage(msgID, sender));
            }
        });
        return msgID;
    }

    void success(final V2TIMCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    void error(final V2TIMCallback callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
