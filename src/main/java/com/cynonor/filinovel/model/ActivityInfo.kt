/*
 * Holds a contest activity's details as read-only fields. Only userAvatars is mutable and defaults
 * to null, and HomeContestListAdapter fills it before binding.
 */
package com.cynonor.filinovel.model

data class ActivityInfo(
    val id: String,
    val activityDesc: String,
    val activityName: String,
    val activityStatus: String,
    val endTime: String,
    val maxAwardAmount:String,
    val maxAwardAmountDisplay: String,
    val mlink: String,
    val mutexType: Int,
    val pcLink: String,
    val startTime: String,
    val subjectCode: Int,
    val bgImg:String,

    var userAvatars:MutableList<String>?=null
)
