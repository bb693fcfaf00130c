/*
 * Holds three non-null strings with no defaults, so each must be supplied.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

data class VoiceSampleModel(
    val voiceSampleUrl: String,
    val auditionEndUrl: String,
    val voiceBookId: String
) : Serializable
