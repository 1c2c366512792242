// Stand-in for the backend's interaction messages (message/*): what others did to a member's account and posts.
package server;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * A message is made when another member follows (smsClassification "3"), comments on ("2") or likes
 * ("1") something of the member's; esType says what was commented on or liked ("1" a video, "3" a
 * forum post) and targetId which (for a follow: the follower). Nobody gets messages about their own
 * doings.
 */
class Messages {

    /** A message as MsgListBean reads it. */
    public static class Message {
        public String id;
        @JSONField(serialize = false)
        public String memberId;
        public String smsClassification;
        public String esType;
        public String esTitle;
        public String targetId;
        public String nickname;
        public String avatar;
        public String createTime;
        public boolean read;
    }

    private final Accounts accounts;
    private final List<Message> messages = new ArrayList<>();
    private int lastId = 5000;

    Messages(Accounts accounts) {
        this.accounts = accounts;
    }

    /** Tells the member what the actor did; nothing when the actor is the member. */
    void send(String memberId, Accounts.Member actor, String classification, String esType, String targetId, String title) {
        if (memberId.equals(actor.id)) {
            return;
        }
        Message message = new Message();
        message.id = String.valueOf(++lastId);
        message.memberId = memberId;
        message.smsClassification = classification;
        message.esType = esType;
        message.esTitle = title;
        message.targetId = targetId;
        message.nickname = actor.nickname;
        message.avatar = actor.avatar;
        message.createTime = Feeds.now();
        messages.add(message);
    }

    /** GET_MSG_LIST(smsClassification, pageNo): the member's messages of that kind, newest first. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String classification = req.require("smsClassification");
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.memberId.equals(member.id) && message.smsClassification.equals(classification)) {
                list.add(message);
            }
        }
        return Feeds.page(list, req);
    }

    /** EDIT_MSG_READ(id): marks one of the member's messages read. */
    Object read(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String id = req.require("id");
        for (Message message : messages) {
            if (message.id.equals(id) && message.memberId.equals(member.id)) {
                message.read = true;
                return null;
            }
        }
        throw new BackendServer.ApiError("500", "消息不存在");
    }
}
