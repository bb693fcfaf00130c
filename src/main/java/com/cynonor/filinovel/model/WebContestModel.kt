/*
 * Wraps one required ContestModel and, unlike the other models here, is not Serializable.
 */
package com.cynonor.filinovel.model

data class WebContestModel(
    val webContestActivities: ContestModel
)
