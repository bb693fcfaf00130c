/*
 * Serializable promotion record holding an end time, a promotion type and a reduction ratio, all
 * defaulting to zero.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean

import java.io.Serializable

data class PromotionInfo(var endTime: Long = 0L, var promotionType: Int = 0, var reductionRatio: Int = 0) :
    Serializable {
}
