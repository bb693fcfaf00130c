package com.cynonor.filinovel.model;

import com.module.common.db.entity.Book;
import java.io.Serializable;
import java.util.List;

/**
 * The shelf as the cloud keeps it.
 */
public class SyncBookShelf implements Serializable {
    public List<Book> list;
}
