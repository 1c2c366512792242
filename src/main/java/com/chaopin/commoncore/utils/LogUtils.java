package com.chaopin.commoncore.utils;

import android.util.Log;

public class LogUtils {

    /**
     * Logcat cuts a line at about 4000 characters, so long messages go out in pieces.
     */
    private static final int MAX_LENGTH = 3000;

    /**
     * Info log of a message of any length.
     */
    public static void Longi(String tag, String msg) {
        if (msg == null) {
            Log.i(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
