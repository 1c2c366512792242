// Stand-in for UMeng share (com.umeng.socialize.PlatformConfig): platform keys for sharing, which this build cannot reach.
package com.umeng.socialize;

public class PlatformConfig {

    /**
     * The real SDK keeps the WeChat app id and secret for its share calls; there is no WeChat
     * here, so nothing uses them.
     */
    public static void setWeixin(String id, String secret) {
    }
}
