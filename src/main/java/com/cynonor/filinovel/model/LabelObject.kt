/*
 * Holds a label's id, name, group and hot flag, and can be passed through Java serialization.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

data class LabelObject (
    var hot: Boolean = false,
    var id: Int = 0,
    var labelGroup: String = "",
    var name: String = ""
):Serializable
