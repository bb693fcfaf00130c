/*
 * A TimerTask that keeps a WheelView coasting after a fling. Each run moves totalScrollY by a step
 * taken from a decaying velocity and posts MSG_INVALIDATE. The first run caps the speed at ±2000.
 * A non-looping wheel is pushed back at its ends. Speed drops by 20 per run, and once it is within
 * 20 of zero the task cancels the wheel's future and posts MSG_SETTLE.
 */
package com.cynonor.filinovel.view.wheelview.timer;

import com.cynonor.filinovel.view.wheelview.WheelView;

import java.util.TimerTask;

/**
 * timerTask that performs an inertial scrolling.
 */
public final class InertiaTimerTask extends TimerTask {
    /**
     * 初始化的滚动速度;
     */
    public final float velocity;

    //Wheelview 类;
    public final WheelView wheelView;
    /**
     * Integer.MAX_VALUE marks "not yet started"; the first run replaces it with the capped initial
     * velocity.
     */
    public float currentVelocity = Integer.MAX_VALUE;

    /**
     * 初始化一个惯性滑行计时器.
     *
     * @param wheelView  执行滑行滚动的Wheelview;
     * @param initVolecity 初始化的滚动速度;
     */
    public InertiaTimerTask(WheelView wheelView, float initVolecity) {
        super();
        this.wheelView = wheelView;
        this.velocity = initVolecity;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // For example, 3500 becomes 2000 and -2500 becomes -2000, while 800 is kept as is.
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                //恢复速度为初始化的速度;
                currentVelocity = velocity;
            }
        }

        // 速度在0-20之间时停止滚动
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            // cancelFuture is called before MSG_SETTLE is posted.
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }

        // The step is velocity / 100, truncated; 2000 moves 20 px per run. A positive velocity
        // lowers totalScrollY.
        int scrollStep = (int) (currentVelocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - scrollStep);

        //是否循环,如果不循环,滚动到最小值，最大值的时候，滚不动了;
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            // The bounds are measured from the initial position. With initPosition 2, 10 items and
            // itemHeight 50, top is -100 and bottom is 350.
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an end, that bound becomes the pre-step offset, so the
            // check below resets the wheel to where it was before this step.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + scrollStep;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + scrollStep;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // After the decay below, 40 becomes 20, so the next run meets the stop test and
                // settles.
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }

        //弹簧效果，速度恢复，恢复的时候+20,减-20;
        if (currentVelocity < 0.0F) {
            // Decay moves toward zero by 20 per run; starting from 2000 it takes 99 runs to reach
            // 20.
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }

        wheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }

}
