package com.cynonor.filinovel.view.photopicker.models.album.entity;

/**
 * A picked image (local path, name and size), or a book picked from the shelf to attach to a post.
 */
public class Photo {

    public String name;
    public String path;
    public int width;
    public int height;
    public boolean selected;
    public boolean isBook;
    private String bookId;
    private String cover;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The post attachment field: the book id for a book, none for an image.
     */
    public String getMultifunctionFields() {
        return isBook ? bookId : null;
    }
}
