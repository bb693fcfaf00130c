/*
 * Builds an opening-screen card with a background, a cover, a spine image, an intro text and an
 * optional button, and fills it through bindScreenData. Construction sizes the cover and spine
 * from the device width. bindScreenData sets the texts at once and then starts two Glide loads
 * whose callbacks choose the images and colors. The background load decides the intro and button
 * colors, so until it succeeds or fails those keep their layout defaults.
 */
package com.cynonor.filinovel.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.module.common.utils.DeviceUtils
import com.module.common.utils.StringUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewOpenScreenBinding

class OpenScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var binding: ViewOpenScreenBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_open_screen,
        this,
        true
    )

    init {

        //适配开屏图尺寸
        val mHalfScreen = DeviceUtils.getWidthReturnInt() / 2
        // The cover is half the width wide and four thirds of that tall. For a width of 1080, half
        // is 540 and the height is 540 * 4 / 3 = 720, with integer division dropping any
        // remainder.
        val maxCoverSize = mHalfScreen * 4 / 3

        val coverMargin = binding?.openScreenCover?.layoutParams
        coverMargin?.width = mHalfScreen
        coverMargin?.height = maxCoverSize
        binding?.openScreenCover?.layoutParams = coverMargin

        // The spine keeps its layout width but takes the cover's height.
        val spineMargin = binding?.openScreenSpine?.layoutParams
        spineMargin?.height = maxCoverSize
        binding?.openScreenSpine?.layoutParams = spineMargin
    }


    /**
     * Non-empty color strings go to Color.parseColor, which throws IllegalArgumentException on
     * text it cannot parse, so they must be valid colors. btnType 1 is the only value that shows
     * the button.
     */
    fun bindScreenData(
        cover: String, bg: String,
        intro: String, introColor: String,
        btnBgColor: String, btnTextColor: String,
        btnType: Int
    ) {

        //卡片简介
        TextViewUtils.setText(binding?.openScreenIntro, intro)
        if (btnType == 1) {
            binding?.openScreenBtn?.visibility = VISIBLE
            TextViewUtils.setText(binding?.openScreenBtnHint, resources.getString(R.string.str_view_more))
        } else {
            binding?.openScreenBtn?.visibility = INVISIBLE
        }

        //卡片封面
        Glide.with(this).load(cover).into(object : SimpleTarget<Drawable>() {
            // A failed cover load falls back to the default cover and default spine. A successful
            // load uses the normal spine image.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding?.openScreenCover?.setImageResource(R.drawable.default_cover)
                binding?.openScreenSpine?.setImageResource(R.drawable.ic_open_screen_spine_default)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding?.openScreenCover?.setImageDrawable(resource)
                binding?.openScreenSpine?.setImageResource(R.drawable.ic_open_screen_spine_normal)
            }

        })

        Glide.with(this).load(bg).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding?.openScreenBg?.setImageDrawable(resource)
                //简介颜色
                if (StringUtil.isEmpty(introColor)) {
                    binding?.openScreenIntro?.setTextColor(resources.getColor(R.color.white))
                } else {
                    binding?.openScreenIntro?.setTextColor(Color.parseColor(introColor))
                }

                //按钮类型
                if (btnType == 1) {
                    binding?.openScreenBtn?.visibility = VISIBLE

                    //按钮背景颜色
                    if (StringUtil.isEmpty(btnBgColor)) {
                        binding?.openScreenBtn?.setBackgroundResource(R.drawable.shape_open_screen_btn)
                    } else {
                        // The background must be a GradientDrawable or the cast throws. mutate()
                        // gives this view its own drawable state, so recoloring does not reach
                        // other views sharing that drawable.
                        val bgDrawable = (binding?.openScreenBtn?.background as GradientDrawable).mutate() as GradientDrawable
                        bgDrawable.setColor(Color.parseColor(btnBgColor))
                    }

                    //按钮文字颜色
                    if (StringUtil.isEmpty(btnTextColor)) {
                        binding?.openScreenBtnHint?.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding?.openScreenBtnHint?.setTextColor(Color.parseColor(btnTextColor))
                    }
                } else {
                    binding?.openScreenBtn?.visibility = INVISIBLE
                }
            }

            // On failure the given intro and button colors are ignored in favor of fixed
            // resources. When btnType is not 1, the button keeps the visibility set earlier in
            // bindScreenData.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding?.openScreenBg?.setImageResource(R.drawable.ic_open_screen_bg)
                binding?.openScreenIntro?.setTextColor(resources.getColor(R.color.color_100_222222))
                binding?.openScreenBtn?.setBackgroundResource(R.drawable.shape_open_screen_btn)
                binding?.openScreenBtnHint?.setTextColor(resources.getColor(R.color.white))

                if (btnType == 1) {
                    binding?.openScreenBtn?.visibility = VISIBLE
                    TextViewUtils.setText(
                        binding?.openScreenBtnHint, resources.getString(R.string.str_view_more)
                    )
                }
            }

        })

    }

}
