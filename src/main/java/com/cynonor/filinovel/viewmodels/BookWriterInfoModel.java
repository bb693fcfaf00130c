package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * The rows of the writer's info list.
 */
public class BookWriterInfoModel implements Serializable {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
