package com.cynonor.filinovel.view.recharge

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spannable
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.cynonor.filinovel.model.SimpleChapterInfo

/**
 * Base for recharge banners. ratio defaults to 1.0 and label to an empty string, both exposed as
 * Java fields.
 */
open class BaseRechargeBanner : LinearLayout {
    @JvmField
    var ratio = 1.0f

    @JvmField
    var label: String? = ""

    var bannerStyle = 0
    var source: String? = null
    var chapterInfo: SimpleChapterInfo? = null
    var bookId: String? = null

    constructor(context: Context?) : super(context) {}
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
    }

    /**
     * Set by the pager before binding: the style, where the recharge comes from, the chapter it is
     * for (its book is the one recharged for), the page width ratio and the page tag.
     */
    fun initBanner(bannerStyle: Int, source: String?, chapterInfo: SimpleChapterInfo?, ratio: Float, label: String?) {
        this.bannerStyle = bannerStyle
        this.source = source
        this.chapterInfo = chapterInfo
        this.bookId = chapterInfo?.bookId
        this.ratio = ratio
        this.label = label
    }

    /** Shows text with the first occurrence of each value in bold. */
    fun highlightValues(values: Array<String>, text: String, view: TextView) {
        val spannable = SpannableString(text)
        for (value in values) {
            val start = text.indexOf(value)
            if (value.isEmpty() || start < 0) continue
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
    }
}
