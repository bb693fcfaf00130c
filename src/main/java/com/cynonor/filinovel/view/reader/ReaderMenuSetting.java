/*
 * Draws the reader's settings panel, a bottom sheet that controls brightness, text size, page
 * background color, layout style, page-turn animation and font. Each tap writes the choice into
 * the shared ReaderConfig singleton and then calls the hosting ReaderActivity to re-lay out,
 * restyle or reset the reader. show() slides the panel in and calls refreshViews() to sync every
 * selector with the current config. updateTheme() recolors the panel itself for night mode or the
 * current color style. In each option group, the chosen view is marked by disabling it and the
 * others are enabled again, so a chosen option cannot be tapped a second time.
 */
package com.cynonor.filinovel.view.reader;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

/**
 * Implements the click handler for every option view, so one onClick routes all taps by view id.
 * The view must be inflated with a ReaderActivity as its context, because getActivity() casts the
 * context on every call.
 */
public class ReaderMenuSetting extends FrameLayout implements View.OnClickListener, Menuable {
    public SeekBar brightnessSeekBar;
    public LinearLayout textSizeLayout;
    public TextView textSizeText;
    /**
     * Shared singleton set near the end of initView; every read and write of reader settings in
     * this class goes through it or through ReaderConfig.getInstance().
     */
    public ReaderConfig config;
    public ImageView textSizeDownView;
    public ImageView textSizeUpView;
    public ImageView topBgImage;
    public ImageView bottomBgImage;
    public LinearLayout layoutStyleAllLayout;
    public ImageView brightnessDownView;
    public ImageView brightnessUpView;
    public ImageView colorStyle0Image;
    public ImageView colorStyle1Image;
    public ImageView colorStyle2Image;
    public ImageView colorStyle0Circle;
    public ImageView colorStyle1Circle;
    public ImageView colorStyle2Circle;
    public RelativeLayout layoutStyle0Container;
    public RelativeLayout layoutStyle1Container;
    public RelativeLayout layoutStyle2Container;
    public ImageView layoutStyle0Image;
    public ImageView layoutStyle1Image;
    public ImageView layoutStyle2Image;
    public TextView animSlideText;
    public TextView animScrollText;
    public LinearLayout slideAllLayout;
    /**
     * Set once in initView from the activity's current font name. The selection and text-size
     * methods ask the activity again each time rather than reading this field.
     */
    public String fontName = "";
    public FrameLayout settingLayout;
    /**
     * True from the start of show() and false from the start of hide(), before either slide
     * animation finishes.
     */
    public boolean menuVisible = false;
    /**
     * Built by initRotateAnimation() during initView and kept here for reuse.
     */
    public RotateAnimation rotateAnimation;
    public TextView font0Text, font1Text, font2Text;

    public ReaderMenuSetting(Context context) {
        this(context, null);
    }

    public ReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Throws ClassCastException if the view was created with any context other than a
     * ReaderActivity.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * Builds the panel in a fixed order: inflate, look up views, attach click listeners, size the
     * font buttons, read the config, set up brightness, load fonts, then apply the theme.
     * updateTheme() must come after config is assigned and the views are found, because it reads
     * both.
     */
    private void initView(Context context) {
        // Inflates with attachToRoot true, so the returned view is this FrameLayout and every
        // lookup below searches the inflated children.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_reader_menu_setting, this, true);
        initRotateAnimation();
        settingLayout = layout.findViewById(R.id.layout_setting);
        topBgImage = layout.findViewById(R.id.img_bg_top);
        bottomBgImage = layout.findViewById(R.id.img_bg_bottom);
        brightnessSeekBar = layout.findViewById(R.id.seekBar_brightness);
        colorStyle0Image = layout.findViewById(R.id.textView_colorStyle0);
        colorStyle1Image = layout.findViewById(R.id.textView_colorStyle1);
        colorStyle2Image = layout.findViewById(R.id.textView_colorStyle2);
        textSizeText = layout.findViewById(R.id.textView_textSize);
        textSizeDownView = layout.findViewById(R.id.imageView_textSizeDown);
        textSizeUpView = layout.findViewById(R.id.imageView_textSizeUp);
        layoutStyle0Image = layout.findViewById(R.id.imageView_layoutStyle0);
        layoutStyle1Image = layout.findViewById(R.id.imageView_layoutStyle1);
        layoutStyle2Image = layout.findViewById(R.id.imageView_layoutStyle2);
        animSlideText = layout.findViewById(R.id.animStyle_slide);
        animScrollText = layout.findViewById(R.id.animStyle_scroll);
        font0Text = layout.findViewById(R.id.textView_font0);
        font1Text = layout.findViewById(R.id.textView_font1);
        font2Text = layout.findViewById(R.id.textView_font2);
        textSizeLayout = layout.findViewById(R.id.layout_textSize);
        brightnessDownView = layout.findViewById(R.id.imageView_brightnessDown);
        brightnessUpView = layout.findViewById(R.id.imageView_brightnessUp);
        colorStyle0Circle = layout.findViewById(R.id.img_colorStyle0);
        colorStyle1Circle = layout.findViewById(R.id.img_colorStyle1);
        colorStyle2Circle = layout.findViewById(R.id.img_colorStyle2);
        layoutStyleAllLayout = layout.findViewById(R.id.lin_layoutStyle_all);
        layoutStyle0Container = layout.findViewById(R.id.rel_layoutStyle0);
        layoutStyle1Container = layout.findViewById(R.id.rel_layoutStyle1);
        layoutStyle2Container = layout.findViewById(R.id.rel_layoutStyle2);

        slideAllLayout = layout.findViewById(R.id.line_slide_all);

        // Every option view shares this class's onClick. The brightness step icons get no listener
        // here, and the seek bar has its own listener below.
        textSizeDownView.setOnClickListener(this);
        textSizeUpView.setOnClickListener(this);
        colorStyle0Image.setOnClickListener(this);
        colorStyle1Image.setOnClickListener(this);
        colorStyle2Image.setOnClickListener(this);
        animSlideText.setOnClickListener(this);
        animScrollText.setOnClickListener(this);
        layoutStyle0Container.setOnClickListener(this);
        layoutStyle1Container.setOnClickListener(this);
        layoutStyle2Container.setOnClickListener(this);
        font0Text.setOnClickListener(this);
        font1Text.setOnClickListener(this);
        font2Text.setOnClickListener(this);

        // On screens wider than 500 pixels, the three font buttons are split evenly across the
        // screen width minus 56dp. Narrower screens keep the widths set in the layout file.
        int phoneWidth = ScreenUtils.getScreenWidth(getActivity());
        int dp56 = (int)getResources().getDimension(R.dimen.gn_dp_56);
        if(phoneWidth > 500 && dp56 > 10) {
            LinearLayout.LayoutParams param0 = (LinearLayout.LayoutParams)font0Text.getLayoutParams();
            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams)font1Text.getLayoutParams();
            LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams)font2Text.getLayoutParams();

            // For example, a 1080 px screen with dp56 = 168 px gives (1080 - 168) / 3 = 304 px per
            // button. Integer division drops any remainder.
            int width = (phoneWidth - dp56)/3;
            param0.width = width;
            param0.height = (int)getResources().getDimension(R.dimen.gn_dp_36);
            param1.width = width;
            param1.height = (int)getResources().getDimension(R.dimen.gn_dp_36);
            param2.width = width;
            param2.height = (int)getResources().getDimension(R.dimen.gn_dp_36);

            font0Text.setLayoutParams(param0);
            font1Text.setLayoutParams(param1);
            font2Text.setLayoutParams(param2);
        }
        // Must be assigned before initBrightness, the seek bar listener and updateTheme, because
        // each of them uses config.
        config = ReaderConfig.getInstance();

        // Runs before the listener is attached, so setting the initial progress does not go
        // through onProgressChanged.
        initBrightness();
        // Brightness is previewed live while the thumb is dragged and saved only when the drag
        // ends.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Saves the final value both to the reader config and to SpData. initBrightness reads
            // the SpData value on the next start, where any value above zero counts as a user
            // choice.
            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int brightness = seekBar.getProgress();
                config.setBrightness(brightness);
                SpData.setSystemBrightness(brightness);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // ignore it
            }

            // Only user drags update the brightness mask. Programmatic setProgress calls report
            // fromUser as false, so setBrightness calling setProgress does not loop back here.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setBrightness(progress);
                }
            }
        });

        // Buttons 1 and 2 preview their typefaces from bundled asset files. Button 0 keeps the
        // layout's default typeface.
        Typeface tf00= Typeface.createFromAsset(context.getAssets(),"Merriweather-Regular.ttf");
        font1Text.setTypeface(tf00);
        Typeface tf01= Typeface.createFromAsset(context.getAssets(),"RobotoSlab-Regular.ttf");
        font2Text.setTypeface(tf01);

        // Reads the font name from the activity, so the activity's font state must be ready before
        // this view is inflated.
        fontName = getActivity().getFontName();
        updateTheme();
    }

    /**
     * Moves the thumb and applies the overlay mask, but does not save the value. Saving happens in
     * onStopTrackingTouch.
     */
    private void setBrightness(int brightness) {
        brightnessSeekBar.setProgress(brightness);
        ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), brightness);
    }

    /**
     * Enables all three layout containers, then disables the given one, which marks it as chosen
     * and blocks repeat taps. The view passed in should be one of the three containers.
     */
    public final void resetLayoutStyleSelection(View layoutStyle) {
        layoutStyle0Container.setEnabled(true);
        layoutStyle1Container.setEnabled(true);
        layoutStyle2Container.setEnabled(true);
        layoutStyle.setEnabled(false);
    }

    /**
     * Updates the selector, then the config, then the activity. The activity's font name goes into
     * config.setLayoutStyle together with the style index.
     */
    public final void selectLayoutStyle(int layoutStyle, View view) {
        resetLayoutStyleSelection(view);
        config.setLayoutStyle(layoutStyle, getActivity().getFontName());
        getActivity().refreshLayout(layoutStyle);
    }

    /**
     * Maps the stored index to its container: 0, 1 or 2. Any other value leaves the enabled states
     * exactly as they were.
     */
    public final void updateLayoutStyle() {
        int layoutStyle = config.getLayoutStyle();

        switch (layoutStyle) {
            case 0:
                resetLayoutStyleSelection(layoutStyle0Container);
                break;
            case 1:
                resetLayoutStyleSelection(layoutStyle1Container);
                break;
            case 2:
                resetLayoutStyleSelection(layoutStyle2Container);
                break;
        }
    }

    /**
     * Same enable-all-then-disable-one pattern as the layout selector, applied to the three color
     * buttons.
     */
    public final void resetColorStyleSelection(View colorStyle) {
        colorStyle0Image.setEnabled(true);
        colorStyle1Image.setEnabled(true);
        colorStyle2Image.setEnabled(true);
        colorStyle.setEnabled(false);
    }

    /**
     * The animStyle argument plays no part here. Only the view decides which of the two buttons is
     * shown as chosen.
     */
    public final void resetAnimStyleSelection(int animStyle, View view) {
        animScrollText.setEnabled(true);
        animSlideText.setEnabled(true);
        view.setEnabled(false);
    }

    /**
     * Same enable-all-then-disable-one pattern, applied to the three font buttons.
     */
    public final void resetFontSelection(View font) {
        font0Text.setEnabled(true);
        font1Text.setEnabled(true);
        font2Text.setEnabled(true);
        font.setEnabled(false);
    }


    /**
     * Index 0 maps to the scroll button and 1 to the slide button, the same mapping
     * onAnimStyleClick uses when writing. Other values change nothing.
     */
    public final void updateAnimStyle() {
        int animStyle = config.getAnimStyle();

        switch (animStyle) {
            case 0:
                resetAnimStyleSelection(animStyle, animScrollText);
                break;
            case 1:
                resetAnimStyleSelection(animStyle, animSlideText);
                break;
        }

    }

    /**
     * In night mode all three color buttons are enabled, so none appears chosen and any of them
     * can be tapped to leave night mode. Otherwise the stored index 0 to 2 picks the chosen
     * button.
     */
    public final void updateColorStyle() {
        boolean nightModel = ReaderConfig.getInstance().isNightMode();
        if (nightModel) {
            colorStyle0Image.setEnabled(true);
            colorStyle1Image.setEnabled(true);
            colorStyle2Image.setEnabled(true);
        } else {
            int color = config.getColorStyle();

            switch (color) {
                case 0:
                    resetColorStyleSelection(colorStyle0Image);
                    break;
                case 1:
                    resetColorStyleSelection(colorStyle1Image);
                    break;
                case 2:
                    resetColorStyleSelection(colorStyle2Image);
                    break;
            }
        }
    }

    /**
     * Converts the activity's font name into a font through getFontForLanguage, then finds the
     * button whose label text equals that font. If the result is empty or matches no label, button
     * 0 is marked as chosen.
     */
    public final void updateFontSelection() {
        String typeface = getActivity().getFontName();
        typeface = getFontForLanguage(typeface);

        if (!TextUtils.isEmpty(typeface)) {
            if(TextUtils.equals(typeface, font0Text.getText().toString())) {
                resetFontSelection(font0Text);
            } else if(TextUtils.equals(typeface, font1Text.getText().toString())) {
                resetFontSelection(font1Text);
            } else if(TextUtils.equals(typeface, font2Text.getText().toString())) {
                resetFontSelection(font2Text);
            } else {
                resetFontSelection(font0Text);
            }
        } else {
            resetFontSelection(font0Text);
        }

    }

    /**
     * A stored brightness above zero is treated as the user's own setting and applied through the
     * mask. Zero or below falls back to the system brightness, shown on the bar only.
     */
    public final void initBrightness() {
        int customBrightness = SpData.getSystemBrightness();
        if (customBrightness > 0) {
            brightnessSeekBar.setProgress(customBrightness);
            ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), customBrightness);
        } else {
            // Scales the system value from 0–255 down to the bar's 0–100. For example, 128 × 100 /
            // 255 = 50.19, which is truncated to 50. The clamp below catches values outside that
            // range.
            int value = (int) (ScreenUtils.getSystemScreenBrightness(getContext()) * 100f / 255f);

            if (value > 100) {
                value = 100;
            } else if (value < 0) {
                value = 0;
            }

            brightnessSeekBar.setProgress(value);
            ScreenUtils.setAppScreenBrightnes((Activity) getContext(), -1);
        }
    }

    /**
     * Steps one below the current config size with no lower bound here. setTextSize saves the new
     * size and resets the reader.
     */
    public final void decreaseTextSize() {
        setTextSize(config.getTextSize() - 1);
    }

    public final void increaseTextSize() {
        setTextSize(config.getTextSize() + 1);
    }

    /**
     * The panel starts at an offset equal to its measured height and slides up to zero, so it must
     * already have been measured to start off screen.
     */
    public void show() {
        menuVisible = true;
        settingLayout.setTranslationY(settingLayout.getMeasuredHeight());
        // Clearing the listener matters. The animator keeps the listener set by hide(), and
        // without this line hide's runnable would run again when the show animation ends.
        settingLayout.animate().translationY(0).setListener(null);
        refreshViews();
    }

    /**
     * Updates the selector, then saves the index, then tells the activity the page mode changed.
     */
    public final void selectAnimStyle(int animStyle, View view) {
        resetAnimStyleSelection(animStyle, view);
        config.setAnimStyle(animStyle);
        getActivity().onPageModeChanged(animStyle);
    }

    /**
     * Picking any color turns night mode off first, so the config never holds night mode together
     * with a newly chosen color.
     */
    public final void selectColorStyle(int colorStyle, View view) {
        resetColorStyleSelection(view);
        config.setNightMode(false);
        config.setColorStyle(colorStyle);
        getActivity().onStyleChanged(colorStyle);
    }

    /**
     * The typeface is the tapped button's label text. The current text size is saved again
     * alongside it, then the activity applies the font and rebuilds the reader.
     */
    public final void selectFont(String typeface, View view) {
        resetFontSelection(view);
        int textSize = config.getTextSize();
        config.setTextSizeAndFont(textSize, typeface, getActivity().getFontName());
        getActivity().applyLanguageFont();
        getActivity().resetReader();
    }

    /**
     * The typeface saved with the new size comes from mapping the activity's font name through
     * getFontForLanguage. The raw font name is passed as the third argument, the same as in
     * selectFont and selectLayoutStyle.
     */
    public final void setTextSize(int textSize) {
        String typeface = getActivity().getFontName();
        typeface = getFontForLanguage(typeface);

        config.setTextSizeAndFont(textSize, typeface, getActivity().getFontName());
        ((ReaderActivity) getContext()).resetReader();
    }

    /**
     * Compares the string exactly with "KOREAN", "THAI" and "JAPANESE" and returns the matching
     * font from the config. Any other string, including an empty one, returns the default font.
     */
    public String getFontForLanguage(String language) {
        if(language.equals("KOREAN")) {
            return config.getKoreanFont();
        } else if (language.equals("THAI")) {
            return config.getThaiFont();
        } else if (language.equals("JAPANESE")) {
            return config.getJapaneseFont();
        } else {
            return config.getDefaultFont();
        }
    }

    /**
     * Picks the bar color the same way updateTheme picks panel colors: night mode first, then
     * color style 1, then 2, then the default for any other style.
     */
    public void updateNavigationBarColor() {
        int color;
        if (ReaderConfig.getInstance().isNightMode()) {
            color = getResources().getColor(R.color.color_100_000000);
        } else {
            int style = ReaderConfig.getInstance().getColorStyle();
            if (style == 1) {
                color = getResources().getColor(R.color.color_100_FEEED2);
            }else if (style == 2) {
                color = getResources().getColor(R.color.color_100_DEEDD6);
            } else  {
                color = getResources().getColor(R.color.color_100_F6F6F6);
            }
        }

        // Without a window there is nothing to color, so the method returns early. The color above
        // is already resolved by then.
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }

        window.setNavigationBarColor(color);
    }

    /**
     * Sizes 1 and 11 get their own icon pairs, so the end of the range can look different. For
     * example, size 1 changes the down icon, size 11 changes the up icon, and sizes such as 5 use
     * the normal pair. Night mode chooses the black set and other modes the white set.
     */
    public void updateTextSizeIcons(int size) {
        boolean nightModel = ReaderConfig.getInstance().isNightMode();
        if (size == 1) {
            if (nightModel) {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_black1);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_black);
            } else {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_white1);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_white);
            }
        } else if (size == 11) {
            if (nightModel) {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_black);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_black2);
            } else {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_white);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_white2);
            }
        } else {
            if (nightModel) {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_black);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_black);
            } else {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_white);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_white);
            }
        }
    }

    /**
     * Recolors only the panel's own views. The chosen state of each option is set separately by
     * refreshViews. Call it again after night mode or the color style changes.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void updateTheme() {
        // 阅读字号icon更新
        int textSize = config.getTextSize();
        updateTextSizeIcons(textSize);

        // Night mode takes priority over the color style, so the stored color style is ignored
        // while night mode is on.
        if (ReaderConfig.getInstance().isNightMode()) {
            topBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_black);
            bottomBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_black);
            brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_black);
            brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_black);
            brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_black));
            brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_black));
            colorStyle0Image.setBackgroundResource(R.drawable.reader_setting_circle_color_0_black);
            colorStyle0Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_0_black_t);
            colorStyle1Image.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black);
            colorStyle1Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
            colorStyle2Image.setBackgroundResource(R.drawable.reader_setting_circle_color_2_black);
            colorStyle2Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
            textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_black);
            textSizeText.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            layoutStyleAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_black);
            layoutStyle0Container.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            layoutStyle0Image.setBackgroundResource(R.drawable.reader_layout_style_00_black);
            layoutStyle1Container.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            layoutStyle1Image.setBackgroundResource(R.drawable.reader_layout_style_01_black);
            layoutStyle2Container.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            layoutStyle2Image.setBackgroundResource(R.drawable.reader_layout_style_02_black);

            slideAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_black);
            animSlideText.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            animScrollText.setBackgroundResource(R.drawable.reader_setting_layout_style_black);

            font0Text.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
            font1Text.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
            font2Text.setBackgroundResource(R.drawable.reader_setting_anim_style_black);

            animSlideText.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            animScrollText.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            font0Text.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            font1Text.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            font2Text.setTextColor(getResources().getColor(R.color.color_80_ffffff));
        } else {
            // Style 1 and style 2 have their own resource sets. Every other value, including 0,
            // falls to the last branch.
            int sepiaMode = ReaderConfig.getInstance().getColorStyle();

            if (sepiaMode == 1) {
                topBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_yellow);
                bottomBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_yellow);
                brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_yellow);
                brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_yellow);
                brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_yellow));
                brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_yellow));
                colorStyle0Image.setBackgroundResource(R.drawable.reader_setting_circle_color_0_yellow);
                colorStyle0Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                colorStyle1Image.setBackgroundResource(R.drawable.reader_setting_circle_color_1_yellow);
                colorStyle1Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                colorStyle2Image.setBackgroundResource(R.drawable.reader_setting_circle_color_2_yellow);
                colorStyle2Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_yellow);
                textSizeText.setTextColor(getResources().getColor(R.color.color_100_333333));
                layoutStyleAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_yellow);
                layoutStyle0Container.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                layoutStyle0Image.setBackgroundResource(R.drawable.reader_layout_style_00_white);
                layoutStyle1Container.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                layoutStyle1Image.setBackgroundResource(R.drawable.reader_layout_style_01_white);
                layoutStyle2Container.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                layoutStyle2Image.setBackgroundResource(R.drawable.reader_layout_style_02_white);

                slideAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_yellow);
                animSlideText.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                animScrollText.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);

                font0Text.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                font1Text.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                font2Text.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);

                animSlideText.setTextColor(getResources().getColor(R.color.color_100_333333));
                animScrollText.setTextColor(getResources().getColor(R.color.color_100_333333));
                font0Text.setTextColor(getResources().getColor(R.color.color_100_333333));
                font1Text.setTextColor(getResources().getColor(R.color.color_100_333333));
                font2Text.setTextColor(getResources().getColor(R.color.color_100_333333));
            } else if (sepiaMode == 2) {
                topBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_green);
                bottomBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_green);
                brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_green);
                brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_green);
                brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_green));
                brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_green));
                colorStyle0Image.setBackgroundResource(R.drawable.reader_setting_circle_color_0_green);
                colorStyle0Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                colorStyle1Image.setBackgroundResource(R.drawable.reader_setting_circle_color_1_green);
                colorStyle1Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                colorStyle2Image.setBackgroundResource(R.drawable.reader_setting_circle_color_2_green);
                colorStyle2Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_green);
                textSizeText.setTextColor(getResources().getColor(R.color.color_100_102802));
                layoutStyleAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_green);
                layoutStyle0Container.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                layoutStyle0Image.setBackgroundResource(R.drawable.reader_layout_style_00_white);
                layoutStyle1Container.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                layoutStyle1Image.setBackgroundResource(R.drawable.reader_layout_style_01_white);
                layoutStyle2Container.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                layoutStyle2Image.setBackgroundResource(R.drawable.reader_layout_style_02_white);

                slideAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_green);
                animSlideText.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                animScrollText.setBackgroundResource(R.drawable.reader_setting_layout_style_green);

                font0Text.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                font1Text.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                font2Text.setBackgroundResource(R.drawable.reader_setting_anim_style_green);

                animSlideText.setTextColor(getResources().getColor(R.color.color_100_102802));
                animScrollText.setTextColor(getResources().getColor(R.color.color_100_102802));
                font0Text.setTextColor(getResources().getColor(R.color.color_100_102802));
                font1Text.setTextColor(getResources().getColor(R.color.color_100_102802));
                font2Text.setTextColor(getResources().getColor(R.color.color_100_102802));
            } else {
                topBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_white);
                bottomBgImage.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_white);
                brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_white);
                brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_white);
                brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_white));
                brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_white));
                colorStyle0Image.setBackgroundResource(R.drawable.reader_setting_circle_color_0_white);
                colorStyle0Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                colorStyle1Image.setBackgroundResource(R.drawable.reader_setting_circle_color_1_white);
                colorStyle1Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                colorStyle2Image.setBackgroundResource(R.drawable.reader_setting_circle_color_2_white);
                colorStyle2Circle.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_white);
                textSizeText.setTextColor(getResources().getColor(R.color.color_100_202020));
                layoutStyleAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_white);
                layoutStyle0Container.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                layoutStyle0Image.setBackgroundResource(R.drawable.reader_layout_style_00_white);
                layoutStyle1Container.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                layoutStyle1Image.setBackgroundResource(R.drawable.reader_layout_style_01_white);
                layoutStyle2Container.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                layoutStyle2Image.setBackgroundResource(R.drawable.reader_layout_style_02_white);

                slideAllLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_white);
                animSlideText.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                animScrollText.setBackgroundResource(R.drawable.reader_setting_layout_style_white);

                font0Text.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                font1Text.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                font2Text.setBackgroundResource(R.drawable.reader_setting_anim_style_white);

                animSlideText.setTextColor(getResources().getColor(R.color.color_100_202020));
                animScrollText.setTextColor(getResources().getColor(R.color.color_100_202020));
                font0Text.setTextColor(getResources().getColor(R.color.color_100_202020));
                font1Text.setTextColor(getResources().getColor(R.color.color_100_202020));
                font2Text.setTextColor(getResources().getColor(R.color.color_100_202020));

            }
        }
    }

    /**
     * Marks the panel hidden at once, then slides it down by its measured height.
     */
    public void hide(final Runnable runnable) {
        menuVisible = false;
        settingLayout.setTranslationY(0);
        // This listener stays on the animator until show() clears it.
        settingLayout.animate().translationY(settingLayout.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The runnable runs only when the slide ends normally. If the animation is
                // cancelled, onAnimationCancel does nothing and the runnable is not run.
                runnable.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Routes each tap to one handler by checking the id groups in order. The groups share no ids,
     * so at most one handler runs.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int viewId = view.getId();

        if (isTextSizeId(viewId)) {
            onTextSizeClick(viewId);
        } else if (isColorStyleId(viewId)) {
            onColorStyleClick(view, viewId);
        } else if (isLayoutStyleId(viewId)) {
            onLayoutStyleClick(view, viewId);
        } else if (isAnimStyleId(viewId)) {
            onAnimStyleClick(view, viewId);
        } else if (isFontId(viewId)) {
            onFontClick(view, viewId);
        }

        // Runs after the handler for every click, including ids that match no group.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Spins a view through one full turn every 1200 ms around its own center, at a steady speed
     * and with no end. fillAfter keeps the last frame applied when the animation stops.
     */
    public final void initRotateAnimation() {
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    public final boolean isAnimStyleId(int viewId) {
        return viewId == R.id.animStyle_slide || viewId == R.id.animStyle_scroll;
    }

    public final boolean isFontId(int viewId) {
        return viewId == R.id.textView_font0 || viewId == R.id.textView_font1
                || viewId == R.id.textView_font2;
    }

    public final boolean isLayoutStyleId(int viewId) {
        return viewId == R.id.rel_layoutStyle0 || viewId == R.id.rel_layoutStyle1
                || viewId == R.id.rel_layoutStyle2;
    }

    public final boolean isColorStyleId(int viewId) {
        return viewId == R.id.textView_colorStyle0 || viewId == R.id.textView_colorStyle1
                || viewId == R.id.textView_colorStyle2;
    }

    public final boolean isTextSizeId(int viewId) {
        return viewId == R.id.imageView_textSizeDown || viewId == R.id.imageView_textSizeUp;
    }

    /**
     * Syncs the size label and every selector with the config. It leaves colors and brightness
     * alone. show() calls it each time the panel opens.
     */
    public void refreshViews() {
        textSizeText.setText(String.valueOf(config.getTextSize()));
        updateLayoutStyle();
        updateColorStyle();
        updateAnimStyle();
        updateFontSelection();
    }

    /**
     * After the step, the label and icons read the size back from the config, so they show
     * whatever setTextSize saved. For example, tapping down at size 5 shows 4.
     */
    public final void onTextSizeClick(int viewId) {
        if (viewId == R.id.imageView_textSizeDown) {
            decreaseTextSize();
            textSizeText.setText(String.valueOf(config.getTextSize()));
            updateTextSizeIcons(config.getTextSize());
        } else if (viewId == R.id.imageView_textSizeUp) {
            increaseTextSize();
            textSizeText.setText(String.valueOf(config.getTextSize()));
            updateTextSizeIcons(config.getTextSize());
        }
    }

    /**
     * Maps each color button to its index 0, 1 or 2, the same order updateColorStyle uses to read
     * it back.
     */
    public final void onColorStyleClick(View view, int viewId) {
        if (viewId == R.id.textView_colorStyle0) {
            selectColorStyle(0, view);
        } else if (viewId == R.id.textView_colorStyle1) {
            selectColorStyle(1, view);
        } else if (viewId == R.id.textView_colorStyle2) {
            selectColorStyle(2, view);
        }
    }

    /**
     * Maps each container to layout index 0, 1 or 2, which updateLayoutStyle reads back.
     */
    public final void onLayoutStyleClick(View view, int viewId) {

        if (viewId == R.id.rel_layoutStyle0) {
            selectLayoutStyle(0, view);
        } else if (viewId == R.id.rel_layoutStyle1) {
            selectLayoutStyle(1, view);
        } else if (viewId == R.id.rel_layoutStyle2) {
            selectLayoutStyle(2, view);
        }
    }

    /**
     * Slide writes index 1 and scroll writes index 0, the reverse of the views' order in the
     * layout, to match updateAnimStyle.
     */
    public final void onAnimStyleClick(View view, int viewId) {
        if (viewId == R.id.animStyle_slide) {
            selectAnimStyle(1, view);
        } else if (viewId == R.id.animStyle_scroll) {
            selectAnimStyle(0, view);
        }
    }

    /**
     * Passes the tapped button's visible label text as the typeface. That is the same text
     * updateFontSelection later compares against to find the chosen button.
     */
    public final void onFontClick(View view, int viewId) {
        if (viewId == R.id.textView_font0) {
            selectFont(font0Text.getText().toString(), view);
        } else if (viewId == R.id.textView_font1) {
            selectFont(font1Text.getText().toString(), view);
        } else if (viewId == R.id.textView_font2) {
            selectFont(font2Text.getText().toString(), view);
        }
    }

}
