package com.cynonor.filinovel.view.photoview;

/**
 * Interface definition for a callback to be invoked when the view is dragged.
 */
public interface OnViewDragListener {
    /**
     * Callback for when the Drag happen.
     *
     * @param dx The change of dx coordinate of touch point.
     * @param dy The change of dy coordinate of touch point.
     */
    void onViewDrag(float dx, float dy);
}
