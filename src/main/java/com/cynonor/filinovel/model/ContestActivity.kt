/*
 * Groups activity info with award and participating books; avatars may be null.
 */
package com.cynonor.filinovel.model

data class ContestActivity(
    val activityInfo: ActivityInfo,
    var awardBooks: List<ContestActivityItemBean>,
    var participateBooks: List<ContestActivityItemBean>,
    val isMore: Boolean,
    var userAvatars: List<String>? = null
)
