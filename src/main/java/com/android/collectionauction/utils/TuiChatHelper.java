package com.android.collectionauction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the one-to-one chat screen with a user.
 */
public class TuiChatHelper {

    /**
     * Starts chatActivity with the extras it reads: "toUserId" (the user to chat with) and "name"
     * (shown as the chat title). The chat screen does not use the face URL.
     */
    public static void callChatIM(Context context, Class<?> chatActivity, String nickname, String userId, String faceUrl) {
        Intent intent = new Intent(context, chatActivity);
        intent.putExtra("toUserId", userId);
        intent.putExtra("name", nickname);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
