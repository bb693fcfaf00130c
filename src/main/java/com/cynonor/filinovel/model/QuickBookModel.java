/*
 * Public bundle of a Book entity, a Chapter list and two int version counters that start at 0.
 */
package com.cynonor.filinovel.model;

import com.module.common.db.entity.Chapter;

import java.util.List;

public class QuickBookModel {
    public com.module.common.db.entity.Book book;
    public List<Chapter> list;
    public int chapterListVersion = 0;
    public int chapterContentVersion = 0;
}
