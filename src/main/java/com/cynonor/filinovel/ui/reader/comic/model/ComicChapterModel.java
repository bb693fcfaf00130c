package com.cynonor.filinovel.ui.reader.comic.model;

/**
 * One picture of a comic chapter as ComicReaderView parses it from the chapter file: its URL,
 * its size in pixels and its page index.
 */
public class ComicChapterModel {
    private String chapterId;
    private String imgUrl;
    private int width;
    private int height;
    private int index;

    public String getChapterId() {
        return chapterId;
    }

    public String getImageUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPageIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
