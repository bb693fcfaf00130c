/*
 * Success depends on status alone: isSuccess is true exactly when status is 0, whatever msg or
 * data hold, so data can still be null on success. path, timestamp, ip and prov are carried as
 * received and only read through getters.
 */
package com.lib.http.model;

/**
 * The envelope of every server answer: status 0 is success, data is the payload.
 */
public class BaseEntity<T> {
    private int status;
    private String msg;
    private T data;
    private String path;
    private long timestamp;
    private String ip;
    private String prov;

    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getIp() {
        return ip;
    }

    public String getProv() {
        return prov;
    }

    @Override
    public String toString() {
        // toString prints status, msg, path and data through data's own toString, and leaves out
        // timestamp, ip and prov.
        return "BaseEntity{status=" + status + ", msg='" + msg + "', path='" + path + "', data=" + data + "}";
    }
}
