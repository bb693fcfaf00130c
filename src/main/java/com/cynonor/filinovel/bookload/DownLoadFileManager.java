/*
 * Adds nothing to BaseLoader; BookLoader keeps one as fileManager.
 */
package com.cynonor.filinovel.bookload;

public class DownLoadFileManager extends BaseLoader {
}
