/*
 * Extends the AppBarLayout behaviour so that each finger-down first clears the private scroller
 * field of its base HeaderBehavior by reflection, then hands the event to the default interception
 * logic.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {


    /**
     * The two-argument constructor lets a layout declare this behaviour by class name.
     */
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingBehavior() {
        super();
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // 判断是否是 ACTION_DOWN 事件，拦截所有的 ACTION_DOWN 事件，所以产生过滤的是 滚动后手指点下的事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                // 获取 HeaderBehavior 下的私有成员变量 scroller ， HeaderBehavior 是 Behavior 的父类
                Class<?> headerBehaviorType = Class.forName("com.google.android.material.appbar.HeaderBehavior");
                Field scrollerField = headerBehaviorType.getDeclaredField("scroller");
                scrollerField.setAccessible(true);

                // 不终止AppBar的滚动动作，而是把 headerBehavior 中的Scroller 通过反射，直接 置空。
                scrollerField.set(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for every event, including a down event whose reflection step failed, so
        // interception stays with the default behaviour.
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
