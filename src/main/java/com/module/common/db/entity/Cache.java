/*
 * Plain holder for one cache row, read and written by CacheDao through the all-fields constructor
 * and the setters. Every field is a boxed type, so any of them can be null; id stays null until an
 * insert assigns it.
 */
package com.module.common.db.entity;

/**
 * 缓存: data (JSON) under key, valid for expireTime ms after createTime.
 */
public class Cache {
    //数据库主键
    private Long id;
    /**
     * Stored in the "key" column, which the table does not make unique, so several rows may share
     * one key.
     */
    private String key;
    private String data;
    private Long createTime;
    private Long expireTime;

    public Cache(Long id, String key, String data, Long createTime, Long expireTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    public Cache() {
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
    public Long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    public Long getExpireTime() {
        return expireTime;
    }
    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String toString() {
        // Prints data last and in full, after the shorter fields.
        return "Cache{id=" + id + ", key='" + key + "', createTime=" + createTime + ", expireTime=" + expireTime + ", data=" + data + "}";
    }
}
