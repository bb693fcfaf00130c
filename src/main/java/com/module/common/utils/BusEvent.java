/*
 * Carries an integer event code through RxBus, plus an optional payload that is either a single
 * object or an array.
 */
package com.module.common.utils;

/**
 * RxBus 传递数据载体
 */
public class BusEvent {
    public int code;
    public Object data;
    public Object[] dataArray;

    public BusEvent(int code) {
        this.code = code;
    }

    /**
     * Casts data to whatever type the caller assigns it to. A mismatch fails at the caller with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public BusEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public BusEvent(int code, Object[] dataArray) {
        this.code = code;
        this.dataArray = dataArray;
    }
}
