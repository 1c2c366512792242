// Stand-in for TUIKit tuichat ChatInfo: who a chat is with.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatInfo {

    private int type;
    private String id;
    private String chatName;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
