// Stand-in for TUIKit tuicore TUILogin: no IM server here, so login records the user id and succeeds locally.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMCallback;

public class TUILogin {

    private static String loginUser;

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        loginUser = userId;
        callback.onSuccess();
    }
}
