/*
 * Shelf toolbar that inflates its icons into itself through data binding and exposes setters for
 * the sign badge, the lock badge and click callbacks. The constructor stores the context before
 * initViews, which inflates view_toolbar_shelf, adds 16dp side padding and styles the icons
 * through GnImageStyleUtils. Each click setter wraps the caller's listener so the click is
 * reported to SensorsDataAutoTrackHelper after the listener runs. The badge setters post their
 * changes instead of applying them at once.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewToolbarShelfBinding;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.GnImageStyleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ToolbarShelf extends RelativeLayout {
    public Context context;
    public ViewToolbarShelfBinding binding;
    public ToolbarShelf(Context context) {
        this(context,null);
    }
    public ToolbarShelf(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ToolbarShelf(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must be set before initViews, which reads this field rather than a parameter.
        this.context = context;

        initViews(attrs);
    }


    /**
     * Posted to signTag's queue so it runs on the UI thread after pending work. 0 hides the badge;
     * any other value shows "+" and the number, so 5 gives "+5", and starts the filter icon shake.
     */
    public void setSignCount(final int count) {
        binding.signTag.post(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    binding.signTag.setVisibility(GONE);
                } else {
                    binding.signTag.setVisibility(VISIBLE);
                    binding.signTag.setText("+"+String.valueOf(count));
                    playFilterShakeAnimation();
                }
            }
        });
    }
    public void setLockTagVisible(final boolean visible) {
        // Uses signTag's message queue to defer a change to lockTag.
        binding.signTag.post(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    binding.lockTag.setVisibility(VISIBLE);
                } else {
                    binding.lockTag.setVisibility(GONE);
                }
            }
        });
    }




    public final void initViews(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_toolbar_shelf, this, true);
        setPadding(DimensionPixelUtil.dip2px(context,16), 0,DimensionPixelUtil.dip2px(context,16),0);

        GnImageStyleUtils.setSearchStyleIcon(binding.ivSearch);
        GnImageStyleUtils.setSignStyleIcon(binding.ivFilter);
        GnImageStyleUtils.setShelfWaitStyleIcon(binding.ivLock);
        GnImageStyleUtils.setShelfSettingStyleIcon(binding.ivMenu);

    }

    public  void playFilterShakeAnimation(){
        AnimatorUtils.setShakeAnimator(binding.ivFilter,1.0f,1.0f,10,2000);

    }
    public interface FilterClickListener {
        void onClick(View view);
    }
    public void setOnFilterClickListener(final FilterClickListener listener) {
        // A null listener returns early, leaving any listener set earlier in place.
        if (listener == null) return;
        binding.ivFilter.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The caller's listener runs first, so an exception from it skips tracking.
                listener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public interface MenuClickListener {
        void onClick(View view);
    }
    public void setOnMenuClickListener(final MenuClickListener listener) {
        if (listener == null) return;
        binding.ivMenu.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                listener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Search clicks reuse the MenuClickListener type.
     */
    public void setOnSearchClickListener(final MenuClickListener listener) {
        if (listener == null) return;
        binding.ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                listener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    public interface UnlockClickListener {
        void onClick(View view);
    }
    public void setOnUnlockClickListener(final UnlockClickListener listener)  {
        if (listener == null) return;
        // Attached to binding.layoutLock, not to the ivLock icon.
        binding.layoutLock.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                listener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
