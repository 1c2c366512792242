// Stand-in for IM SDK V2TIMGroupManager: the group owner mutes a member of a group kept by V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
        if (group == null) {
            manager.error(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (!group.owner.equals(manager.getLoginUser())) {
            manager.error(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, "only the owner can mute members");
            return;
        }
        group.mutedUntil.put(userID, System.currentTimeMillis() + seconds * 1000L);
        manager.success(callback);
    }
}
