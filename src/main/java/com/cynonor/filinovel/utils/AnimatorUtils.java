package com.cynonor.filinovel.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * View animations used to draw attention to a control.
 */
public class AnimatorUtils {

    /**
     * Pulses the view from its size up to scaleX/scaleY and back, each way taking duration ms;
     * repeatCount -1 pulses until the view is detached.
     */
    public static void setScaleAnimator(View view, long duration, int repeatCount, float scaleX, float scaleY) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleX);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleY);
        for (ObjectAnimator animator : new ObjectAnimator[]{x, y}) {
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.playTogether(x, y);
        set.start();
    }
}
