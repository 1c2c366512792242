/*
 * Carries seven String fields of one room, each with a plain getter and setter and no logic. No
 * value is validated, defaulted or parsed here, so ids, numbers and the URL stay exactly the text
 * they were given and any of them may be null.
 */
package com.android.collectionauction.ui.home.bean;

/**
 * A live room of the room list, with what the audience screen needs to join it.
 */
public class LiveRoomListBean {

    private String cover;
    /**
     * id, roomMemberId, roomMemberNo and roomNo are separate fields; none is derived from another
     * here, so each must be set on its own.
     */
    private String id;
    private String pullUrl;
    private String roomMemberId;
    private String roomMemberNo;
    private String roomName;
    private String roomNo;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getRoomMemberId() {
        return roomMemberId;
    }

    public void setRoomMemberId(String roomMemberId) {
        this.roomMemberId = roomMemberId;
    }

    public String getRoomMemberNo() {
        return roomMemberNo;
    }

    public void setRoomMemberNo(String roomMemberNo) {
        this.roomMemberNo = roomMemberNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
