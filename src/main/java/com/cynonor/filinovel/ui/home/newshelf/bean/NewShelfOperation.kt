/*
 * Wraps a list of NewShelfBanner entries, which defaults to empty.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean

data class NewShelfOperation(
    var list: List<NewShelfBanner> = listOf()
)
