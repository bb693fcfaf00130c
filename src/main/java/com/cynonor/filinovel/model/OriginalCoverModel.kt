/*
 * Holds Record items alongside current, pages, size and total integer counters.
 */
package com.cynonor.filinovel.model

data class OriginalCoverModel(
    var current: Int = 0,
    var pages: Int = 0,
    var records: List<Record> = listOf(),
    var size: Int = 0,
    var total: Int = 0
)
