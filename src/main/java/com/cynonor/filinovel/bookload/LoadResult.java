/*
 * Wraps an integer result code; only code 1 counts as success.
 */
package com.cynonor.filinovel.bookload;

public class LoadResult {

    public int code;

    public boolean isSuccess() {
        return code == 1;
    }

    public LoadResult(int code) {
        this.code = code;
    }
}
