package com.cynonor.filinovel.view.recharge

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base for recharge banners. ratio defaults to 1.0 and label to an empty string, both exposed as
 * Java fields.
 */
open class BaseRechargeBanner : LinearLayout {
    @JvmField
    var ratio = 1.0f

    @JvmField
    var label: String? = ""

    constructor(context: Context?) : super(context) {}
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context
    ) {
    }
}
