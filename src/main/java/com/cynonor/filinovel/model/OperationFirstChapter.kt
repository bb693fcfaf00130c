/*
 * Pairs a book name with a FristChapter, both given defaults.
 */
package com.cynonor.filinovel.model

data class OperationFirstChapter(var bookName: String = "", var fristChapter: FristChapter = FristChapter())
