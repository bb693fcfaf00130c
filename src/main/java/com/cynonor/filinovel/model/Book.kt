/*
 * Plain data holder for one book; every field except promotionInfo has a default.
 */
package com.cynonor.filinovel.model

data class Book(
    var bookCover: String = "",
    var bookId: String = "",
    var bookName: String = "",
    var bookType: Int = 0,
    var index: Int = 0,
    var labels: List<String> = emptyList(),
    var member: Int = 0,
    var promotionInfo: PromotionInfo
)
