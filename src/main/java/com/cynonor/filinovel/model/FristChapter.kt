/*
 * Holds one chapter's data, including the ids of its neighbouring chapters, with defaults so it
 * can be built without arguments.
 */
package com.cynonor.filinovel.model

/**
 * As a data class, its equals, hashCode and copy use all sixteen properties.
 */
data class FristChapter(
    var bookId: String = "",
    var cdn: String = "",
    var chapterName: String = "",
    var charged: Boolean = false,
    var content: String = "",
    var formatType: String = "",
    var id: Int = 0,
    var index: Int = 0,
    var nextChapterId: Int = 0,
    var nextChapterName: String = "",
    var prevChapterId: Int = 0,
    var price: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var volumeId: Int = 0,
    var wordNum: Int = 0
)
