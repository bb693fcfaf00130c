/*
 * A RelativeLayout that inflates the cover-preview layout into itself and exposes setters for the
 * book title and cover image. The cover comes either from a string passed to ImageLoaderUtils or
 * from an in-memory Bitmap, through two overloads of setBookCover.
 */
package com.cynonor.filinovel.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.module.common.utils.StringUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewGenerateCoverPreviewBinding
import com.cynonor.filinovel.utils.ImageLoaderUtils

open class GenerateCoverPreview @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    private val context: Context = mContext

    private var binding: ViewGenerateCoverPreviewBinding? = null

    init {
        initView(attrs)
    }


    private fun initView(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_generate_cover_preview, this, true
        )
    }

    /**
     * An empty string is skipped, so the image view keeps whatever it already shows.
     */
    fun setBookCover(bookCover: String) {
        if (!StringUtil.isEmpty(bookCover)) {
            ImageLoaderUtils.with().loadImage(bookCover, binding?.ivBookCover)
        }
    }

    /**
     * Applies the STIX text style to the title view before setting its text.
     */
    fun setBookName(bookName: String) {
        TextViewUtils.setSTIXStyle(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }

    /**
     * Sets the bitmap directly on the cover view. Nothing happens if the binding is null.
     */
    fun setBookCover(mBitmap: Bitmap) {
        binding?.let {
            it.ivBookCover?.setImageBitmap(mBitmap)
        }
    }
}
