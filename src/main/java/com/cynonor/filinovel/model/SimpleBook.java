package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A shelf book as the shelf sync sends and answers it.
 */
public class SimpleBook implements Serializable {
    public String bookId;
    public String bookName;
    public Long chapterId;
    public String lastReadTime;
    public boolean read;
    public int addShelfType;
}
