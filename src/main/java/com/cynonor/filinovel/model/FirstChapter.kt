/*
 * Holds one chapter's fields, each with a default so the class can be built with no arguments, and
 * implements Serializable so it can be written as a Java-serialized object.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every field; since defaults are empty, false or zero, an unset
 * field can't be told from a real zero or empty value.
 */
data class FirstChapter(
    var bookId: String = "",
    var buyWay: String = "",
    var cdn: String = "",
    var chapterName: String = "",
    var charged: Boolean = false,
    var consumeType: Int = 0,
    var content: String = "",
    var formatType: String = "",
    var id: Int = 0,
    var index: Int = 0,
    var language: String = "",
    var nextChapterId: Int = 0,
    var nextChapterName: String = "",
    var note: String = "",
    var payWay: String = "",
    var prevChapterId: Int = 0,
    var prevChapterName: String = "",
    var previewContent: String = "",
    var price: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var volumeId: Int = 0,
    var wordNum: Int = 0
):Serializable
