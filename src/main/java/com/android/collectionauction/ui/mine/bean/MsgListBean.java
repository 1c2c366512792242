/*
 * Holds one message as eight String fields and one boolean, each read and written through plain
 * getters and setters with no checks.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * An interaction message. smsClassification, targetId and esType decide where a tap leads.
 * read is set locally once the message has been read.
 */
public class MsgListBean {

    private String avatar;
    private String createTime;
    private String esTitle;
    /**
     * esType, smsClassification and targetId are all Strings, so any branching on them compares
     * text and must handle null.
     */
    private String esType;
    private String id;
    private String nickname;
    private String smsClassification;
    /**
     * targetId and id are separate fields; nothing here ties one to the other, so a caller must
     * use the one its next step needs.
     */
    private String targetId;
    /**
     * read is a primitive boolean, so it starts false and is never null; setting it changes only
     * this object, and keeping other copies in step is up to the caller.
     */
    private boolean read;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEsTitle() {
        return esTitle;
    }

    public void setEsTitle(String esTitle) {
        this.esTitle = esTitle;
    }

    public String getEsType() {
        return esType;
    }

    public void setEsType(String esType) {
        this.esType = esType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSmsClassification() {
        return smsClassification;
    }

    public void setSmsClassification(String smsClassification) {
        this.smsClassification = smsClassification;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
