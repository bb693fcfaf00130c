/*
 * Plays a frame-by-frame gem animation and shows how many gems were just added. initView inflates
 * the layout and keeps the AnimationDrawable held by ivGem. startAnimation restarts that drawable,
 * scales gemNumLayout through AnimatorUtils, shows ivAdd, passes the count and the three number
 * images to GemUtils, and makes the view visible. hideGem undoes each of those steps and sets the
 * view to GONE. Both methods read binding and animationDrawable, which the constructors set
 * through initView.
 */
package com.cynonor.filinovel.view.animatorView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewAnimateGemBinding;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.GemUtils;

public class AnimateGemView extends FrameLayout {

    public Context context;
    public ViewAnimateGemBinding binding;
    public AnimationDrawable animationDrawable;


    public AnimateGemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateGemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateGemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_animate_gem, this, true);
        binding.ivGem.setImageResource(R.drawable.anim_gem);
        // The cast needs anim_gem to resolve to an AnimationDrawable, or construction fails with a
        // ClassCastException. getDrawable returns the instance the ImageView draws, so start and
        // stop on this field drive what is on screen.
        animationDrawable = (AnimationDrawable) binding.ivGem.getDrawable();
    }

    public void startAnimation(int addGemCount) {
        LogUtils.d("ReaderActivity startAnimation \uff1a" + addGemCount);
        // AnimationDrawable.start does nothing while the animation runs, so stopping first makes a
        // repeated call restart from the first frame. After the stop, the second check always
        // passes.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        AnimatorUtils.setScaleAnimator(binding.gemNumLayout, 200L, 0, 1.5f, 1.5f);
        binding.ivAdd.setVisibility(View.VISIBLE);
        GemUtils.refreshImageUi(addGemCount, binding.ivNum1, binding.ivNum2, binding.ivNum3);
        // Only GONE is switched back to VISIBLE; an INVISIBLE view stays as it is.
        if (getVisibility() == View.GONE){
            LogUtils.d("ReaderActivity startAnimation getVisibility\uff1a" + getVisibility());
            this.setVisibility(View.VISIBLE);
        }
    }

    public void hideGem() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        binding.ivAdd.setVisibility(View.GONE);
        // Passing 0 resets the number images before the view is hidden.
        GemUtils.refreshImageUi(0, binding.ivNum1, binding.ivNum2, binding.ivNum3);
        this.setVisibility(View.GONE);
    }
}
