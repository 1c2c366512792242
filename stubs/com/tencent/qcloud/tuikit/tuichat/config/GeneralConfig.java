// Stand-in for TUIKit tuichat GeneralConfig: the user's own avatar URL and nickname shown in chats.
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {

    private String userFaceUrl;
    private String userNickname;

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
