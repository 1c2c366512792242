// Stand-in for TUIKit tuicore ITUINotification: receives events registered with TUICore.registerEvent.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
