package com.tencent.liteav.showlive.model.services.room.im.impl;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.StandardCharsets;

/**
 * One live room's IM group: the anchor creates it, viewers join it. Barrage and gifts are custom group
 * messages in the barrage form {"message": ..., "extInfo": {"userId", "userName", "userAvatar", "giftImage"}}.
 * The IM server does not send a message back to its sender, so the room shows its own messages itself.
 */
public class IMRoom {

    /** IM error codes the room explains to the user. */
    private static final int ERR_GROUP_NOT_FOUND = 10010;
    private static final int ERR_SENDER_MUTED = 10017;

    public interface Listener {
        void onBarrage(String userId, String userName, String message);
    }

    public interface Callback {
        void onSuccess();

        void onError(String msg);
    }

    private final String groupId;
    private final String userId;
    private final String userName;
    private final String userAvatar;
    private final Listener listener;

    private final V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            if (!groupId.equals(groupID)) {
                return;
            }
            JSONObject barrage = JSONObject.parseObject(new String(customData, StandardCharsets.UTF_8));
            JSONObject extInfo = barrage.getJSONObject("extInfo");
            listener.onBarrage(sender.getUserID(), extInfo.getString("userName"), barrage.getString("message"));
        }
    };

    public IMRoom(String groupId, String userId, String userName, String userAvatar, Listener listener) {
        this.groupId = groupId;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.listener = listener;
    }

    /** The anchor opens the room's group. */
    public void create(final Callback callback) {
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, groupId, groupId, new V2TIMValueCallback<String>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(message(code, desc));
            }

            @Override
            public void onSuccess(String s) {
                callback.onSuccess();
            }
        });
    }

    /** A viewer joins the room's group. */
    public void enter(Callback callback) {
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        V2TIMManager.getInstance().joinGroup(groupId, "", v2Callback(callback));
    }

    /** A viewer leaves the room. */
    public void exit() {
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        V2TIMManager.getInstance().quitGroup(groupId, v2Callback(null));
    }

    /** The anchor closes the room's group. */
    public void dismiss() {
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        V2TIMManager.getInstance().dismissGroup(groupId, v2Callback(null));
    }

    /** Sends a barrage; giftImage is the picture of the gift it announces, or null. */
    public void sendBarrage(String message, String giftImage, final Callback callback) {
        JSONObject extInfo = new JSONObject();
        extInfo.put("userId", userId);
        extInfo.put("userName", userName);
        extInfo.put("userAvatar", userAvatar);
        extInfo.put("giftImage", giftImage);
        JSONObject barrage = new JSONObject();
        barrage.put("message", message);
        barrage.put("extInfo", extInfo);
        V2TIMManager.getInstance().sendGroupCustomMessage(barrage.toJSONString().getBytes(StandardCharsets.UTF_8), groupId,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(message(code, desc));
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        callback.onSuccess();
                    }
                });
    }

    /** The anchor mutes a viewer for the given seconds. */
    public void mute(String memberId, int seconds, Callback callback) {
        V2TIMManager.getGroupManager().muteGroupMember(groupId, memberId, seconds, v2Callback(callback));
    }

    private static V2TIMCallback v2Callback(final Callback callback) {
        return new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(message(code, desc));
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    private static String message(int code, String desc) {
        if (code == ERR_SENDER_MUTED) {
            return "您已被禁言";
        }
        if (code == ERR_GROUP_NOT_FOUND) {
            return "直播已结束";
        }
        return "操作失败：" + desc;
    }
}
