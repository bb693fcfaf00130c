package com.cynonor.filinovel.utils;

import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Book lists of store sections, as the book detail pager shows them (text books only).
 */
public class BookCheckUtils {

    /** A copy of the section whose items leave out comics (bookType 2); null for a null section. */
    public static SectionInfo removeComic(SectionInfo section) {
        if (section == null) {
            return null;
        }
        Gson gson = new Gson();
        SectionInfo copy = gson.fromJson(gson.toJson(section), SectionInfo.class);
        List<StoreItemInfo> books = new ArrayList<>();
        if (copy.items != null) {
            for (StoreItemInfo item : copy.items) {
                if (item != null && item.getBookType() != 2) {
                    books.add(item);
                }
            }
        }
        copy.items = books;
        return copy;
    }

    /** Index of the book in the section's items, or 0 when it isn't there. */
    public static int findIndex(SectionInfo section, String bookId) {
        if (section != null && section.items != null) {
            for (int i = 0; i < section.items.size(); i++) {
                StoreItemInfo item = section.items.get(i);
                if (item != null && bookId != null && bookId.equals(item.getBookId())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
