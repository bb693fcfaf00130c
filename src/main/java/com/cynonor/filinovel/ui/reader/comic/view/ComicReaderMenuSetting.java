package com.cynonor.filinovel.ui.reader.comic.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.module.common.net.Global;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

/**
 * Shows the comic reader's brightness panel, which slides up from the bottom. The seek bar starts
 * from the saved brightness or, failing that, from the system brightness. Dragging applies a
 * screen brightness mask right away, and releasing the bar stores the value in ReaderConfig and
 * SpData.
 */
public class ComicReaderMenuSetting extends FrameLayout {

    public SeekBar brightnessSeekBar;
    public LinearLayout settingLayout;
    /**
     * Shared ReaderConfig singleton that receives the brightness on release.
     */
    public ReaderConfig readerConfig;


    public ComicReaderMenuSetting(Context context) {
        this(context, null);
    }


    public ComicReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * endAction must be non-null and runs when the slide-down animation ends, using the animator's
     * default duration.
     */
    public void hide(final Runnable endAction) {
        settingLayout.setTranslationY(0);
        settingLayout.animate()
                .translationY(settingLayout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        endAction.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }


    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_menu_setting, this, true);
        brightnessSeekBar = (SeekBar) findViewById(R.id.seekBar_brightness);
        settingLayout = (LinearLayout) findViewById(R.id.layout_setting);
        readerConfig = ReaderConfig.getInstance();


        // Initializes the bar before the listener is attached; the listener also ignores non-user
        // changes.
        updateBrightness();
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // User drags apply the mask live but are persisted only in
                    // onStopTrackingTouch.
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                readerConfig.setBrightness(progress);
                SpData.setSystemBrightness(progress);

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

    }

    private void setBrightness(int brightness) {
        brightnessSeekBar.setProgress(brightness);
        ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), brightness);
    }

    /**
     * A saved value above 0 is restored and applied as the mask. A saved 0 or negative counts as
     * unset and falls back to the system brightness.
     */
    public final void updateBrightness() {
        int systemBrightness = SpData.getSystemBrightness();
        if (systemBrightness > 0) {
            brightnessSeekBar.setProgress(systemBrightness);
            ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), systemBrightness);
        } else {
            // 系统亮度 0-255 换算为 0-100
            int brightness = (int) (ScreenUtils.getSystemScreenBrightness(Global.getApplication()) * 100f / 255f);
            if (brightness > 100) {
                brightness = 100;
            }
            if (brightness < 0) {
                brightness = 0;
            }
            brightnessSeekBar.setProgress(brightness);
            ScreenUtils.setAppScreenBrightnes((Activity) getContext(), -1);

        }

    }

    private ComicReaderActivity getActivity() {
        return (ComicReaderActivity) getContext();
    }

    /**
     * Starts one panel height below its resting place and slides up. Setting a null listener drops
     * any end callback left by a previous hide.
     */
    public void show() {
        settingLayout.setTranslationY(settingLayout.getMeasuredHeight());

        settingLayout.animate()
                .translationY(0)
                .setListener(null);
    }


}
