package com.android.collectionauction.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.base.PreferenceProvider;
import com.android.collectionauction.ui.activity.LoginActivity;
import com.android.collectionauction.ui.activity.bean.MemberBean;
import com.android.collectionauction.ui.activity.bean.UserBean;
import com.android.collectionauction.widget.dialog.DialogHint;

/**
 * Login state, kept in MyApplication.mPreferenceProvider.
 */
public class LoginCheckUtils {

    /**
     * True when nobody is logged in, i.e. no token is saved.
     */
    public static boolean check() {
        return TextUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
    }

    /**
     * Saves the token and the member's details from a login result.
     */
    public static void saveLoginInfo(UserBean user) {
        PreferenceProvider provider = MyApplication.mPreferenceProvider;
        MemberBean member = user.getMember();
        provider.setToken(user.getToken());
        provider.setId(member.getId());
        provider.setUserSign(member.getUserSig());
        provider.setInviteCode(member.getInviteCode());
        provider.setUserName(member.getNickname());
        provider.setPhoto(member.getAvatar());
        provider.setMobile(member.getMobile());
        provider.setSelectFollow(member.getSelectFollow());
    }

    /**
     * Forgets the saved login (sign out, deleted account), so that check() is true again.
     */
    public static void clearLoginInfo() {
        PreferenceProvider provider = MyApplication.mPreferenceProvider;
        provider.setToken("");
        provider.setId("");
        provider.setUserSign("");
        provider.setInviteCode("");
        provider.setUserName("");
        provider.setPhoto("");
        provider.setMobile("");
        provider.setSelectFollow("");
    }

    /**
     * Asks the user to log in; confirming opens LoginActivity.
     */
    public static void showTokenLogin(Activity activity) {
        DialogHint dialogHint = new DialogHint(activity, "gq");
        dialogHint.show();
        dialogHint.setOnClickListener(new DialogHint.OnClick() {
            @Override
            public void setDismiss() {
                dialogHint.dismiss();
            }

            @Override
            public void setOnClick() {
                dialogHint.dismiss();
                MyApplication.openActivity(activity, LoginActivity.class);
            }
        });
    }
}
