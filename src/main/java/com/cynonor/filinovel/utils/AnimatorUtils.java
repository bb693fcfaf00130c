package com.cynonor.filinovel.utils;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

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

    /**
     * Shakes the view once over duration ms: it shrinks to scaleSmall, grows to scaleLarge and
     * back, while rocking shakeDegrees either way.
     */
    public static void setShakeAnimator(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        if (view == null) {
            return;
        }
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall), Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall), Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge), Keyframe.ofFloat(1f, 1f));
        Keyframe[] rocks = new Keyframe[11];
        for (int i = 0; i <= 10; i++) {
            rocks[i] = Keyframe.ofFloat(i / 10f, i == 0 || i == 10 ? 0f : (i % 2 == 1 ? -shakeDegrees : shakeDegrees));
        }
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, rocks);
        ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation).setDuration(duration).start();
    }

    /** Floats the view up 10 px and back, every duration ms, until it is detached. */
    public static void setTransAnimator(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -10f, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /** Shakes the view sideways 10 px three times in 500 ms. */
    public static void transAnimation(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /** Fades the view out in 500 ms; listener hears its start and end. */
    public static void alphaAnimation(View view, Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Shows the view sliding in from (fromX, fromY) to (toX, toY), in fractions of its own size,
     * in 300 ms.
     */
    public static void openMenu(View view, float fromX, float toX, float fromY, float toY) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide(fromX, toX, fromY, toY));
    }

    /** Slides the view out the same way, then hides it (GONE). */
    public static void closeMenu(final View view, float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = slide(fromX, toX, fromY, toY);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }

    private static TranslateAnimation slide(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
