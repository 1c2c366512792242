// Stand-in for TUIKit tuicore TUILogin: logs in to the IM stand-in (V2TIMManager), which records the user and succeeds locally.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class TUILogin {

    private static String loginUserSig;

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        loginUserSig = userSig;
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserSig() {
        return loginUserSig;
    }
}
