/*
 * Serializable open base with checked and enabled flags, both false by default.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

open class CommonSelectBean(
    var isChecked: Boolean = false,
    var isEnable: Boolean = false
) : Serializable {
}
