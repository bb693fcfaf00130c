/*
 * Pairs a book name with its FristChapter; the default values allow construction with no
 * arguments.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean

data class OperationFirstChapter(
    var bookName: String = "",
    var fristChapter: FristChapter = FristChapter(),
)
