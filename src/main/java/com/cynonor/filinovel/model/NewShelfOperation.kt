/*
 * Wraps a list of shelf banners, empty by default.
 */
package com.cynonor.filinovel.model

data class NewShelfOperation(
    var list: List<NewShelfBanner> = listOf()
)
