// Stand-in for TUIKit tuichat C2CChatPresenter: the one-to-one chat's messages, through the IM SDK stand-in (in memory).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.GeneralConfig;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {

    private ChatInfo chatInfo;

    public void initListener() {
        // Messages from the partner arrive in the same process only, so there is nothing to listen to.
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** The chat's messages so far, oldest first; opening them marks the conversation read. */
    public List<V2TIMMessage> loadMessages() {
        final List<V2TIMMessage> list = new ArrayList<>();
        if (chatInfo == null) {
            return list;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                list.addAll(messages);
            }
        });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        return list;
    }

    /** Sends a text message to the chat partner; the callback gets the sent message. */
    public void sendMessage(String text, V2TIMValueCallback<V2TIMMessage> callback) {
        GeneralConfig self = TUIChatConfigs.getConfigs().getGeneralConfig();
        V2TIMManager.getMessageManager().sendC2CTextMessage(text, chatInfo.getId(), chatInfo.getChatName(), null,
                self.getUserNickname(), self.getUserFaceUrl(), callback);
    }
}
