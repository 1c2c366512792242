// Stand-in for IM SDK V2TIMMessage: a sent message: a live-room group's custom message (its id and sender), or one
// text message between two users.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String msgID;
    private final String sender;
    private final String userID;
    private final String text;
    private final long timestamp;

    V2TIMMessage(String msgID, String sender) {
        this(msgID, sender, null, null);
    }

    V2TIMMessage(String sender, String userID, String text) {
        this(null, sender, userID, text);
    }

    private V2TIMMessage(String msgID, String sender, String userID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.text = text;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Who sent it. */
    public String getSender() {
        return sender;
    }

    /** Who it was sent to. */
    public String getUserID() {
        return userID;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
