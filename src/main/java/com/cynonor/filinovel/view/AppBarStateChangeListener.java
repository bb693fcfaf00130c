package com.cynonor.filinovel.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into EXPANDED, COLLAPSED and IDLE states. The offset is 0 when fully
 * expanded and goes down to -totalScrollRange when collapsed.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE  // 中间状态
    }

    /**
     * The listener starts as IDLE, so the first offset of 0 reports EXPANDED, and a first
     * intermediate offset reports no state change.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // onStateChanged fires only on a transition. Repeated offsets within the same state do not
        // call it again.
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
            }
            currentState = State.COLLAPSED;
        } else {
            // Called for every intermediate offset, before any state change. With a range of 300,
            // an offset of -150 is reported here as (-150, 300).
            onOffsetProgress(verticalOffset, appBarLayout.getTotalScrollRange());
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, verticalOffset);
            }
            currentState = State.IDLE;
        }
    }

    // 当前的Offset值
    // totalScrollRange Offset最大可滑动距离
    public void onOffsetProgress(int verticalOffset, int totalScrollRange) {

    }

    /**
     * Called when the {@link AppBarLayout}'s state changes.
     *
     * @param appBarLayout The {@link AppBarLayout} that is being offset.
     * @param state The new state. This will be one of {@link State#EXPANDED},
     * {@link State#COLLAPSED} or {@link State#IDLE}.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
