/*
 * Download status plus start and end positions, each starting at -1.
 */
package com.cynonor.filinovel.bookload;

/**
 * 下载文件信息
 */
public class DownLoadFileBean {
    public int status = -1;
    public long startPos = -1;
    public long endPos = -1;
}
