/*
 * Holds a single book entry, with each field non-null and defaulting to empty or zero.
 */
package com.cynonor.filinovel.model

data class Record(
    var bookCover: String = "",
    var id: Int = 0,
    var language: String = "",
    var oneTypeId: Int = 0,
    var sequence : Int = 0,
    var twoTypeId: Int = 0
)
