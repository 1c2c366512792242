// Stand-in for IM SDK V2TIMConversation: a conversation and its face URL.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    private String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }
}
