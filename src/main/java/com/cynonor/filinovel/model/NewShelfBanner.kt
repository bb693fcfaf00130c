/*
 * Describes one shelf banner: its books, display text and image, plus id, type and style fields,
 * and every property has a default.
 */
package com.cynonor.filinovel.model

data class NewShelfBanner(
    var books: List<Book> = listOf(),
    var buttonText: String = "",
    var id: Int = 0,
    var layerId: String = "",
    var name: String = "",
    var style: Int = 0,
    var type: String = "",
    var linkedActivityId: String = "",
    var image: String = "",
    var contentId: String = "",
    var channelId: String = "",
    var bannerId: Int = 0,
    var bookType: Int = 0,
    var bookName: String = "",
)
