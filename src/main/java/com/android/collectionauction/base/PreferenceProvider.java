/*
 * Wraps one private SharedPreferences file with a getter and setter per key, and all of them go
 * through the shared get and put as strings. Saved values outlive the app process, so a login
 * saved once is read back on every later start until it is overwritten.
 */
package com.android.collectionauction.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's saved values, kept in one SharedPreferences file. Every getter returns ""
 * when nothing was saved under its key.
 */
public class PreferenceProvider {

    /**
     * Renaming the file starts from an empty one, so every getter would return "" as if no user
     * had logged in.
     */
    private static final String PREFS_NAME = "collection_auction_user";

    private static final String KEY_ID = "id";
    private static final String KEY_USER_SIGN = "userSign";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_INVITE_CODE = "inviteCode";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PHOTO = "photo";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_SELECT_FOLLOW = "selectFollow";
    private static final String KEY_IS_FIRST = "isFirst";

    private final SharedPreferences preferences;

    public PreferenceProvider(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // The "" default lets callers test only for emptiness, never for null, as the request
        // builder does with the token.
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once, so the next get sees the new value, and
        // writes to disk in the background. putString with a null value removes the key, so its
        // getter returns "" afterwards.
        preferences.edit().putString(key, value).apply();
    }

    public String getId() {
        return get(KEY_ID);
    }

    public void setId(String id) {
        put(KEY_ID, id);
    }

    public String getUserSign() {
        return get(KEY_USER_SIGN);
    }

    public void setUserSign(String userSign) {
        put(KEY_USER_SIGN, userSign);
    }

    public String getToken() {
        return get(KEY_TOKEN);
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getInviteCode() {
        return get(KEY_INVITE_CODE);
    }

    public void setInviteCode(String inviteCode) {
        put(KEY_INVITE_CODE, inviteCode);
    }

    public String getUserName() {
        return get(KEY_USER_NAME);
    }

    public void setUserName(String userName) {
        put(KEY_USER_NAME, userName);
    }

    public String getPhoto() {
        return get(KEY_PHOTO);
    }

    public void setPhoto(String photo) {
        put(KEY_PHOTO, photo);
    }

    public String getMobile() {
        return get(KEY_MOBILE);
    }

    public void setMobile(String mobile) {
        put(KEY_MOBILE, mobile);
    }

    public String getSelectFollow() {
        return get(KEY_SELECT_FOLLOW);
    }

    public void setSelectFollow(String selectFollow) {
        put(KEY_SELECT_FOLLOW, selectFollow);
    }

    /**
     * Flags are strings too, compared by the callers; NoAttentionYetActivity writes "1" to
     * selectFollow once the member has followed or skipped.
     */
    public String getIsFirst() {
        return get(KEY_IS_FIRST);
    }

    public void setIsFirst(String isFirst) {
        put(KEY_IS_FIRST, isFirst);
    }
}
