/*
 * Holds one activity row as id, seckillName and status strings with plain getters and setters.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A seckill activity row.
 */
public class SpikeBean {

    private String id;
    private String seckillName;
    /**
     * status is free text here; nothing limits it to a fixed set.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeckillName() {
        return seckillName;
    }

    public void setSeckillName(String seckillName) {
        this.seckillName = seckillName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
