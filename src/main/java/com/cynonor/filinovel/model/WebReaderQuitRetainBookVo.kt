/*
 * Holds nullable book details and the first chapter's content; every field defaults to null.
 */
package com.cynonor.filinovel.model

data class WebReaderQuitRetainBookVo(
    val bookId:String? =null,
    val firstChapterId:String? =null,
    val nextChapterId:String? =null,
    val bookName:String? = null,
    val pseudonym:String?= null,
    val cover:String? = null,
    val firstChapterContent:String? = null
) {

}
