/*
 * Holds one promotion's end time, type and reduction ratio; it is Serializable, and every field
 * defaults to zero.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

data class PromotionInfo(
    var endTime: Long = 0,
    var promotionType: Int = 0,
    var reductionRatio: Int = 0
) : Serializable
