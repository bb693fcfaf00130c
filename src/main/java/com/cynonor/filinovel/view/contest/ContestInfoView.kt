/*
 * Renders a contest card. The constructors inflate the data-binding layout, size the cover and
 * make the whole card a link. bindActivityInfo then fills in the status, description, cover image
 * and a row of overlapping participant avatars from one ActivityInfo. The bound model is kept in
 * binding.model, and the click listener reads it only when tapped, so the link always follows the
 * latest bind. bindActivityInfo can be called again on the same view, because it clears the avatar
 * row before rebuilding it.
 */
package com.cynonor.filinovel.view.contest

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.module.common.base.ui.BaseActivity
import com.module.common.net.Global
import com.module.common.utils.DeviceUtils
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.SpannableStringUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewItemContestInfoBinding
import com.cynonor.filinovel.model.ActivityInfo
import com.cynonor.filinovel.utils.ImageLoaderUtils
import com.cynonor.filinovel.utils.JumpPageUtils
import com.cynonor.filinovel.view.AdapterImageView

class ContestInfoView:FrameLayout {
   /**
    * Assigned by inflateBinding during construction; reading it earlier throws because the
    * property is lateinit.
    */
   lateinit var binding: ViewItemContestInfoBinding
    constructor(context: Context) : super(context){
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        initViews()

    }

    @SuppressLint("CheckResult")
    fun bindActivityInfo(activityInfo: ActivityInfo){
        binding.model=activityInfo
        // Only the exact string "Ongoing" counts as running; any other status, null included,
        // shows the completed text and hides the money view.
        if (activityInfo.activityStatus=="Ongoing"){
            binding.tvStatus.text=context.getString(R.string.str_en_proceso)
            binding.tvMoney.visibility= VISIBLE
        }else{
            binding.tvStatus.text=context.getString(R.string.str_completo)
            binding.tvMoney.visibility= GONE
        }
        // Builds one styled string: the localized label plus ": " in the accent colour and bold,
        // followed by the unstyled description.
        binding.tvDesc.text=SpannableStringUtils.getBuilder(context.getString(R.string.str_des_introduction_label)+": ")
            .setForegroundColor(context.resources.getColor(R.color.color_100_E9911B))
            .setBold()
            .append(activityInfo.activityDesc)
            .create()

        ImageLoaderUtils.with(context).loadRoundedUrlBitmapTransform(activityInfo.bgImg, binding.ivContestCover,
            DimensionPixelUtil.dip2px(context,8),R.drawable.default_banner)

        // Cleared first so a second bind does not append to the avatar views added by the previous
        // one.
        binding.llAvatars.removeAllViews()
        var avatars=activityInfo.userAvatars
        // Show at most five avatars
        if (activityInfo.userAvatars != null && activityInfo.userAvatars!!.size>5){
            // Keeps the first five entries; for example, seven avatars become five slots.
            avatars=activityInfo.userAvatars!!.subList(0,5)
        }
        if (avatars.isNullOrEmpty()){
            binding.llAvatars.visibility= GONE
        }else{
            binding.llAvatars.visibility= VISIBLE
        }
        avatars?.let {
            for (i in it.indices){
                var adapterImageView=AdapterImageView(context)
                var dp= DimensionPixelUtil.dip2px(Global.getApplication(),8)
                // The fifth slot shows a "more" icon instead of an avatar
                if (i==4){
                    adapterImageView.setImageResource(R.drawable.ic_avatar_more)
                }else{
                    ImageLoaderUtils.with(context).loadRoundedUrlBitmapTransform(it[i],adapterImageView
                        ,dp,R.drawable.mine_default_avatar)
                }
                // The white background with 2dp padding leaves a white border around the image
                // inside the 10dp-radius view.
                adapterImageView.setBackgroundColor(context.resources.getColor(R.color.white))
                var padding=DimensionPixelUtil.dip2px(context,2)
                adapterImageView.setPadding(padding,padding,padding,padding)
                adapterImageView.setAdapterRadius(DimensionPixelUtil.dip2px(context,10))
                binding.llAvatars.addView(adapterImageView)
                // Params are read after addView because the parent assigns default params when the
                // child is added; the cast expects llAvatars to be a LinearLayout.
                var params=adapterImageView.layoutParams as LinearLayout.LayoutParams
                params.width=DimensionPixelUtil.dip2px(context,20)
                params.height=DimensionPixelUtil.dip2px(context,20)
                // Overlap each avatar with the previous one
                if (i!=0){
                    // A -6dp start margin on every slot but the first pulls it 6dp over its
                    // neighbour, so five 20dp slots span 20 + 4 × 14 = 76dp.
                    params.marginStart=(0- DimensionPixelUtil.dip2px(context,6))
                }
                adapterImageView.layoutParams=params

            }
        }


    }
    /**
     * inflateBinding must run first because setupCover reads binding; initOptional currently does
     * nothing.
     */
    fun initViews(){
        inflateBinding()
        setupCover()
        initOptional()
    }

    fun initOptional(){

    }
    fun setupCover(){
        // The listener covers the whole card and reads mlink from binding.model at click time, so
        // taps do nothing until a model with a non-empty mlink is bound; the cast requires the
        // view to live inside a BaseActivity.
        setOnClickListener { v ->
            if (!TextUtils.isEmpty(binding.model?.mlink)) {
                JumpPageUtils.launchWeb(
                    context as BaseActivity<*, *>,
                    binding.model?.mlink,
                    "bwzw"
                )
            }
        }
        // Cover spans the screen width minus side margins, at a 20:9 ratio
        val layoutParams = binding?.ivContestCover?.getLayoutParams()
        val params = layoutParams as ConstraintLayout.LayoutParams
        // Width is the screen width minus 12dp per side; height divides before multiplying, so a
        // 1008px width gives 1008/20 = 50, then 450px rather than 453.6.
        params.width=DeviceUtils.getWidthReturnInt()-DimensionPixelUtil.dip2px(context,12)*2
        params.height=params.width/20*9
        binding.ivContestCover.setLayoutParams(params)
    }
    fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child at once.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_info,
            this,
            true
        )
    }

    companion object

}
