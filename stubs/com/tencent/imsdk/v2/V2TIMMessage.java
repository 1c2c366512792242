// Stand-in for IM SDK V2TIMMessage: one text message between two users.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    private final String sender;
    private final String userID;
    private final String text;
    private final long timestamp;

    V2TIMMessage(String sender, String userID, String text) {
        this.sender = sender;
        this.userID = userID;
        this.text = text;
        this.timestamp = System.currentTimeMillis() / 1000;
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
