/*
 * Holds writer tag items as lists grouped under string keys; the map is exposed both as a public
 * field and through its getter.
 */
package com.cynonor.filinovel.viewmodels;

import java.util.List;
import java.util.Map;

/**
 * Writer tag definitions
 */
public class WriterTagsInfo {

    public Map<String, List<WriterTagItemInfo>> tags;

    public Map<String, List<WriterTagItemInfo>> getTags() {
        return tags;
    }
}
