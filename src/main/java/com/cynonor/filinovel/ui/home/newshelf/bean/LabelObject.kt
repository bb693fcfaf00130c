/*
 * Label record that implements Serializable, so it can be passed through Java serialization.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean

import java.io.Serializable

data class LabelObject(
    var hot: Boolean = false,
    var id: Int = 0,
    var labelGroup: String = "",
    var name: String = ""
):Serializable
