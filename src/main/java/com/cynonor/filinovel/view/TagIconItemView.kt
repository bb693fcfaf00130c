package com.cynonor.filinovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemTagIconBinding

/**
 * One entry of the bottom list dialog: an icon, its text and a "new" mark.
 */
class TagIconItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ItemTagIconBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tag_icon, this, true)

    /** The mark is shown only while isNew is true, so a reused row loses an old mark. */
    fun setData(resId: Int, msg: String, isNew: Boolean) {
        binding.ivIcon.setImageResource(resId)
        binding.tvContent.text = msg
        binding.ivNew.visibility = if (isNew) VISIBLE else GONE
    }
}
