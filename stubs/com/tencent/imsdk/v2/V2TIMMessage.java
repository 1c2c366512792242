// Stand-in for IM SDK V2TIMMessage: a sent message, its id and sender.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String msgID;
    private final String sender;

    V2TIMMessage(String msgID, String sender) {
        this.msgID = msgID;
        this.sender = sender;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }
}
