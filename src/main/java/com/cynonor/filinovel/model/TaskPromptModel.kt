/*
 * Mutable data holder of two Ints, awardNum and status, both zero by default, compared by value.
 */
package com.cynonor.filinovel.model

data class TaskPromptModel(var awardNum: Int = 0, var status: Int = 0)
