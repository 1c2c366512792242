// Stand-in for UMeng's common SDK (com.umeng.commonsdk.UMConfigure): the served 9.8.9 build fails JVM bytecode verification; analytics can't be reached here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
