/*
 * Holds one page of writer books as returned by the list request: the record list, a total count
 * and a nextCursor string.
 */
package com.cynonor.filinovel.viewmodels;

public class StoreWriterBookList {
    public WriterRecordList recordList;
    public int total;
    public String nextCursor;


    public WriterRecordList getRecordList() {
        return recordList;
    }

    public int getTotal() {
        return total;
    }

    public String getNextCursor() {
        return nextCursor;
    }

}
