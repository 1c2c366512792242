// Stand-in for TUIKit tuicore TUICore: keeps event and extension registrations in local maps.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {

    // key -> subKey -> notifications registered for that pair
    private static final Map<String, Map<String, List<ITUINotification>>> eventMap = new HashMap<>();
    private static final Map<String, List<ITUIExtension>> extensionMap = new HashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        Map<String, List<ITUINotification>> subKeyMap = eventMap.get(key);
        if (subKeyMap == null) {
            subKeyMap = new HashMap<>();
            eventMap.put(key, subKeyMap);
        }
        List<ITUINotification> notifications = subKeyMap.get(subKey);
        if (notifications == null) {
            notifications = new ArrayList<>();
            subKeyMap.put(subKey, notifications);
        }
        if (!notifications.contains(notification)) {
            notifications.add(notification);
        }
    }

    public static void registerExtension(String key, ITUIExtension extension) {
        List<ITUIExtension> extensions = extensionMap.get(key);
        if (extensions == null) {
            extensions = new ArrayList<>();
            extensionMap.put(key, extensions);
        }
        if (!extensions.contains(extension)) {
            extensions.add(extension);
        }
    }

    public static List<ITUIExtension> getregisterExtension(String key) {
        List<ITUIExtension> extensions = extensionMap.get(key);
        return extensions == null ? new ArrayList<ITUIExtension>() : new ArrayList<>(extensions);
    }
}
