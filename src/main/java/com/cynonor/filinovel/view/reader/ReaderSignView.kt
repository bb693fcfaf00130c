/*
 * Shows a reader sign-in entry whose look follows the ReaderConfig singleton: night mode and theme
 * index set the background, icon and text colors, and the sign page mode shows or hides the
 * chapter line. Callers push data through setSignData, which stores the signed flag, chapter text,
 * status and award count, then redraws through refreshSignStatus. refreshStyle re-reads theme and
 * night mode when they change. Tapping the root opens the sign page and logs the stored status and
 * award. The click handler casts context to BaseActivity, so the view must be created with such an
 * activity as its context.
 */
package com.cynonor.filinovel.view.reader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.module.common.base.ui.BaseActivity
import com.module.common.log.FnLog
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewReaderSignBinding
import com.cynonor.filinovel.utils.JumpPageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import reader.xo.model.ReaderConfig
import java.util.HashMap

class ReaderSignView @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /**
     * Stays null until inflateView runs from init; every later access goes through safe calls.
     */
    private var binding: ViewReaderSignBinding? = null
    private var nightMode = false
    private var themeMode = 0
    /**
     * A value of 0 shows the chapter line; any other value hides it.
     */
    private var signChapterMode = 0
    private var hasSign = false
    /**
     * Status 0 hides the icon and bonus text, 1 shows only the icon, and 2 shows both; any other
     * value leaves visibility as it was.
     */
    private var signStatus = 0
    private var awardNum = 0
    private var chapterStr = ""

    /**
     * The fields above are declared before this block, so their initializers have already run when
     * inflateView overwrites nightMode and themeMode.
     */
    init {
        inflateView(attrs)
    }

    /**
     * 更新章节
     */
    fun updateChapterVisibility() {
        // This is read fresh on every call, so a change to the sign page mode takes effect the
        // next time this method runs.
        signChapterMode = ReaderConfig.getInstance().getSignPageMode()
        // Repaints with the stored nightMode and themeMode, so those fields must already be set,
        // as applyConfig does before it gets here.
        updateBackgroundColor();
        binding?.tvSignChapter?.run {
            if(signChapterMode == 0) {
                visibility = View.VISIBLE
            }else {
                visibility = View.GONE
            }
        }
    }

    fun refreshStyle() {
        themeMode = ReaderConfig.getInstance().getThemeIndex()
        nightMode = ReaderConfig.getInstance().isNightMode()
        // Theme fields are updated first because all three painters below read them; chapter
        // visibility is not rechecked here.
        updateSignIcon()
        updateBackgroundColor();
        updateTextColors();
    }


    fun inflateView(attrs: AttributeSet?) {
        // Attaching to this view makes the inflated layout its child.
        binding = DataBindingUtil.inflate<ViewReaderSignBinding>(LayoutInflater.from(context),R.layout.view_reader_sign,this,true)
        applyConfig()
    }

    fun applyConfig() {
        nightMode = ReaderConfig.getInstance().isNightMode()
        themeMode = ReaderConfig.getInstance().getThemeIndex()
        // This runs after the theme fields are set because it reaches updateBackgroundColor
        // through updateChapterVisibility.
        applyTextStyles();
        bindClickListener()
    }



    fun bindClickListener() {
        // Only the llSignRoot child is clickable, not the whole view.
        binding?.llSignRoot?.setOnClickListener { view ->
            JumpPageUtils.launchSignPage(context as BaseActivity<*, *>, "ydq")
            val map = HashMap<String, Any>()
            // These are the values from the last setSignData call, or 0 and 0 if it was never
            // called.
            map.put("status", signStatus);
            map.put("awardNum", awardNum);
            FnLog.getInstance().logClick("ydq", "ydqqddj", null , map)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun applyTextStyles() {
        TextViewUtils.setPopMediumStyle(binding?.tvSignContent);
        TextViewUtils.setPopLightStyle(binding?.tvSignChapter);
        updateChapterVisibility();
    }


    fun updateBackgroundColor() {
        // Night mode takes priority over theme; a theme index outside 0 to 2 leaves the background
        // unchanged.
        if (nightMode) {
            binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.xo_color_bg3))
        } else if (themeMode == 0) {
            binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.xo_color_bg0))
        }  else if (themeMode == 1) {
            binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.xo_color_bg1))
        } else if (themeMode == 2) {
            binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.xo_color_bg2))
        }
    }

    fun refreshSignStatus() {
        // The chapter text is updated whatever the status is.
        binding?.tvSignChapter?.text = chapterStr
        when (signStatus) {
            0 -> {
                binding?.ivSignIcon?.visibility = View.GONE
                binding?.tvSignContent?.visibility = View.GONE
            }

            1 -> {
                binding?.ivSignIcon?.visibility = View.VISIBLE
                binding?.tvSignContent?.visibility = View.GONE
                updateSignIcon()
            }

            2 -> {
                binding?.ivSignIcon?.visibility = View.VISIBLE
                binding?.tvSignContent?.visibility = View.VISIBLE
                // For example, an awardNum of 20 gives "+20" followed by the bonus string.
                val content = "+" + awardNum + resources.getString(R.string.str_sign_bonus)
                binding?.tvSignContent?.text = content
                updateSignIcon()
                // Text colors are only repainted here for status 2, the one case in which the
                // bonus text is shown.
                updateTextColors()
            }
        }
    }

    fun updateSignIcon() {
        // hasSign is checked first, so a signed state shows the light icon even in night mode.
        if (hasSign) {
            binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_light)
        } else if (nightMode) {
            binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_grey)
        } else {
            binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_black)
        }
    }

    /**
     * The bonus text color depends on both hasSign and night mode, while the chapter color depends
     * only on night mode.
     */
    fun updateTextColors() {
        if (hasSign) {
            if (nightMode)
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_100_B3B3B3))
            else
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_100_111111))
        } else {
            if (nightMode)
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_040_FFFFFF))
            else
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_050_111111))
        }

        if (nightMode)
            binding?.tvSignChapter?.setTextColor(resources.getColor(R.color.color_100_B3B3B3))
        else
            binding?.tvSignChapter?.setTextColor(resources.getColor(R.color.color_100_666666))
    }


    /**
     * 更新是否签到 签到奖励，章节
     */
    fun setSignData(hasSign: Boolean, chapterStr: String, status: Int, awardNum: Int) {
        // All four fields are stored before refreshing because refreshSignStatus and its helpers
        // read them rather than the arguments.
        this.hasSign = hasSign;
        this.chapterStr = chapterStr;
        this.signStatus = status;
        this.awardNum = awardNum;
        refreshSignStatus();
    }
}
