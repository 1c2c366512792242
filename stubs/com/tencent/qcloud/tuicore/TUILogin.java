// Stand-in for TUIKit tuicore TUILogin: no IM server here, so login records the user id and sig and succeeds locally.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMCallback;

public class TUILogin {

    private static String loginUser;
    private static String loginUserSig;

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        loginUser = userId;
        loginUserSig = userSig;
        callback.onSuccess();
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static String getUserSig() {
        return loginUserSig;
    }
}
