/*
 * Describes one shelf entry with display text, an image, several target ids and a list of Book
 * items.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean

import com.cynonor.filinovel.model.Book

/**
 * Its properties are non-null types with empty defaults, so it can be built with no arguments.
 */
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
    var bookName: String = ""
)
