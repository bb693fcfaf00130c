/*
 * Holds one page of contest activities; only the records list can be reassigned.
 */
package com.cynonor.filinovel.model

data class ContestModel(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    var records: List<ContestActivity>
)
