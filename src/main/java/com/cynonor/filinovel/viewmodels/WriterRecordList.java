package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the writer's books.
 */
public class WriterRecordList implements Serializable {
    private List<WriterRecordListItem> records;

    public List<WriterRecordListItem> getRecords() {
        return records;
    }
}
