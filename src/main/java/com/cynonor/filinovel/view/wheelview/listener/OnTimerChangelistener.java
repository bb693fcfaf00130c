/*
 * Declares one no-argument callback, onTimerChanged, for implementers to react to timer changes.
 */
package com.cynonor.filinovel.view.wheelview.listener;

/**
 * 惯性滚动接口
 */
public interface OnTimerChangelistener {
    void onTimerChanged();
}
