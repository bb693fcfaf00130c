/*
 * Builds a pull panel of a fixed dp height with a centered spinner, for use as a SmartRefresh
 * header or footer. The spinner stays hidden until the user drags, fades in with the pull, shows
 * fully when the refresh animation starts and hides again when it finishes.
 */
package reader.xo.widget.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import reader.xo.util.ConvertUtils;

/**
 * The pull panel above or below the comic reader's pages: a spinner that fades in as the user
 * pulls and spins while the neighbouring chapter loads.
 */
class PanelView extends FrameLayout {
    final ProgressBar spinner;

    PanelView(Context context, int heightDp) {
        super(context);
        int height = ConvertUtils.dp2px(context, heightDp);
        setMinimumHeight(height);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        spinner = new ProgressBar(context);
        // The spinner is two thirds of the panel height, square and centered.
        int size = height * 2 / 3;
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
        // Hidden until a drag starts.
        spinner.setAlpha(0f);
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * Only the first color is used, as the background; an empty call changes nothing.
     */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The alpha follows the pull while the finger drags, capped at 1: a half pull gives 0.5.
        if (isDragging) {
            spinner.setAlpha(Math.min(1f, percent));
        }
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        spinner.setAlpha(1f);
    }

    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Hides the spinner at once when the refresh ends.
        spinner.setAlpha(0f);
        return 0;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
