/*
 * Mutable data holder pairing an Int resId with msg and isNew, defaulting to zero, empty and
 * false.
 */
package com.cynonor.filinovel.model

data class TagIconModel(var resId: Int = 0, var msg: String = "", var isNew: Boolean = false)
