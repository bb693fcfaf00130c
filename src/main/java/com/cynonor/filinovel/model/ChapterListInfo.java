/*
 * A chapter list paired with a long timesLimitedRemaining value, both public fields with no logic.
 */
package com.cynonor.filinovel.model;

import com.module.common.db.entity.Chapter;

import java.util.List;

public class ChapterListInfo {
    public List<Chapter> list;

    public long timesLimitedRemaining;
}
