/*
 * Holds the list of typing suggestions, with a check for whether any exist and a short text form.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * Suggestions while typing a search.
 */
public class SearchSuggestModel implements Serializable {
    private List<AssociativeInfo> suggest;

    public List<AssociativeInfo> getSuggest() {
        return suggest;
    }
    /**
     * True only when the list is non-null and holds at least one item, e.g. null or an empty list
     * gives false.
     */
    public boolean containsData() {
        return suggest != null && !suggest.isEmpty();
    }

    @Override
    public String toString() {
        // Prints the number of suggestions, not the suggestions themselves; a null list prints 0.
        return "SearchSuggestModel{suggest=" + (suggest == null ? 0 : suggest.size()) + "}";
    }
}
