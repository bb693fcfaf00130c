package com.lib.recharge.bean;

/**
 * The outcome of one pay step: an error type (0 = success), its text, and any data.
 */
public class ResultInfo<T> {
    private int errorType;
    private String errorDesc;
    private T data;

    public ResultInfo<T> error(int errorType, String errorDesc) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
        return this;
    }

    public ResultInfo<T> error(int errorType, String errorDesc, T data) {
        this.data = data;
        return error(errorType, errorDesc);
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public T getData() {
        return data;
    }
}
