/*
 * Builds a button background from GradientDrawable settings read from sb_ XML attributes: shape,
 * solid colour or gradient, stroke, size and corner radii. The constructor reads every attribute
 * into public fields, then applyBackground builds the drawable once. createBackground runs the
 * apply steps on a fresh GradientDrawable stored in the shared backgroundDrawable field. When
 * selectorEnabled is set, getSelector builds three such drawables for pressed, disabled and
 * default states. The chainable setters only change fields, so refresh must be called afterwards
 * for them to show.
 */
package com.cynonor.filinovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.cynonor.filinovel.R;

@SuppressLint("AppCompatCustomView")
public class SuperButton extends Button {


    /**
     * When true, applyBackground installs a state list of three backgrounds instead of a single
     * one.
     */
    public boolean selectorEnabled;

    // 形状
    public int gravityType;
    public int shapeType;

    public int innerPadding;
    public boolean clickable;

    /**
     * -1 means a solid fill from solidColor; any other value selects a gradient, with 0 to 7
     * mapped to a direction by orientationFromIndex.
     */
    public int orientationIndex;

    public int gradientStartColor;
    public int gradientCenterColor;
    public int gradientEndColor;

    public int gradientType;

    public int gradientCenterX;
    public int gradientCenterY;
    public int gradientRadius;
    public boolean useLevel;

    // 圆角
    public float cornerRadius;
    public float cornerTopLeftRadius;
    public float cornerTopRightRadius;
    public float cornerBottomLeftRadius;
    public float cornerBottomRightRadius;

    public int solidColor;
    // 描边
    public int strokeWidth;
    public float strokeDashWidth;
    public float strokeDashGap;
    public int strokeColor;

    public Context context;

    public int width;

    public int height;
    public int defaultColor = 15921906;
    public int defaultBorderColor = 15921906;

    /**
     * These state colours are used only for solid fills; setSelectorColor ignores them while a
     * gradient is set.
     */
    public int enabledColor;
    public int pressedColor;
    public int disabledColor;
    /**
     * Replaced by each createBackground call; after getSelector it points at the last one built,
     * the default-state drawable.
     */
    public GradientDrawable backgroundDrawable;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);

        applyBackground();

    }

    /**
     * 设置圆角半径，单位 dp
     */
    public SuperButton setCornerRadius(float cornerRadius) {
        // Converted to pixels when set; a nonzero value later overrides the four per-corner radii
        // in applyCornerRadius.
        this.cornerRadius = dipToPx(context, cornerRadius);
        return this;
    }

    /**
     * 设置渐变结束颜色
     */
    public SuperButton setGradientEndColor(int gradientEndColor) {
        // Takes effect only on the next refresh, and only while orientationIndex is not -1.
        this.gradientEndColor = gradientEndColor;
        return this;
    }

    /**
     * 设置渐变开始颜色
     */
    public SuperButton setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
        return this;
    }

    /**
     * Solid fill colour; drops any gradient.
     */
    public SuperButton setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        this.orientationIndex = -1;
        return this;
    }

    /**
     * Gradient direction, as the index orientationFromIndex reads.
     */
    public SuperButton setGradientOrientation(int orientationIndex) {
        // Values outside 0 to 7 make orientationFromIndex return null.
        this.orientationIndex = orientationIndex;
        return this;
    }

    /**
     * 设置描边颜色
     */
    public SuperButton setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * 设置描边宽度，单位 dp
     */
    public SuperButton setStrokeWidth(int strokeWidth) {
        // The dp value is an int here, so fractional dp widths cannot be given through this
        // setter.
        this.strokeWidth = dipToPx(context, strokeWidth);
        return this;
    }

    public final int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 8dp at density 2.75 gives
        // 22.0 + 0.5 = 22.5, truncated to 22.
        return (int) (dip * density + 0.5f);
    }

    /**
     * Replaces the fill with the colour for the given state attribute, for solid backgrounds only.
     * Disabled arrives as the negated state_enabled id, as StateListDrawable marks an absent
     * state. A state of 0, used for the single non-selector background, matches no case and keeps
     * solidColor.
     */
    private void setSelectorColor(int state) {
        if (orientationIndex == -1) {
            switch (state) {
                case -android.R.attr.state_enabled:
                    backgroundDrawable.setColor(disabledColor);
                    break;
                case android.R.attr.state_enabled:
                    backgroundDrawable.setColor(enabledColor);
                    break;
                case android.R.attr.state_pressed:
                    backgroundDrawable.setColor(pressedColor);
                    break;
            }
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        // Attributes missing from the XML fall back to the defaults given below; after recycle at
        // the end the TypedArray must not be read again.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);

        gravityType =a.getInt(R.styleable.SuperButton_sb_gravity, 0);
        shapeType = a.getInt(R.styleable.SuperButton_sb_shapeType, 0);
        solidColor = a.getColor(R.styleable.SuperButton_sb_solidColor,defaultColor);
        pressedColor = a.getColor(R.styleable.SuperButton_sb_pressedColor, defaultBorderColor);
        disabledColor = a.getColor(R.styleable.SuperButton_sb_disabledColor, defaultBorderColor);
        enabledColor = a.getColor(R.styleable.SuperButton_sb_enabledColor, defaultBorderColor);
        cornerRadius = a.getDimensionPixelSize(R.styleable.SuperButton_sb_cornerRadius, 0);
        cornerTopLeftRadius = a.getDimensionPixelSize(R.styleable.SuperButton_sb_cornerTopLeftRadius, 0);
        cornerTopRightRadius = a.getDimensionPixelSize(R.styleable.SuperButton_sb_cornerTopRightRadius, 0);
        cornerBottomLeftRadius = a.getDimensionPixelSize(R.styleable.SuperButton_sb_cornerBottomLeftRadius, 0);
        cornerBottomRightRadius = a.getDimensionPixelSize(R.styleable.SuperButton_sb_cornerBottomRightRadius, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sb_strokeWidth, 0);
        strokeDashWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sb_strokeDashWidth, 0);
        strokeDashGap = a.getDimensionPixelSize(R.styleable.SuperButton_sb_strokeDashGap, 0);
        strokeColor = a.getColor(R.styleable.SuperButton_sb_strokeColor, defaultColor);
        width = a.getDimensionPixelSize(R.styleable.SuperButton_sb_width, 0);
        height = a.getDimensionPixelSize(R.styleable.SuperButton_sb_height, dipToPx(context, 0));
        // A missing orientation attribute leaves the button with a solid fill.
        orientationIndex = a.getInt(R.styleable.SuperButton_sb_gradientOrientation, -1);
        innerPadding = a.getDimensionPixelSize(R.styleable.SuperButton_sb_innerPadding, 0);
        gradientCenterX = a.getDimensionPixelSize(R.styleable.SuperButton_sb_gradientCenterX, 0);
        gradientCenterY = a.getDimensionPixelSize(R.styleable.SuperButton_sb_gradientCenterY, 0);
        gradientRadius = a.getDimensionPixelSize(R.styleable.SuperButton_sb_gradientRadius, 0);
        // -1 marks a gradient colour as unset; because -1 is also opaque white as a colour int, an
        // explicit white centre colour is treated as no centre colour in applyGradient.
        gradientStartColor = a.getColor(R.styleable.SuperButton_sb_gradientStartColor, -1);
        gradientCenterColor = a.getColor(R.styleable.SuperButton_sb_gradientCenterColor, -1);
        gradientEndColor = a.getColor(R.styleable.SuperButton_sb_gradientEndColor, -1);
        gradientType = a.getInt(R.styleable.SuperButton_sb_gradientType, 0);
        useLevel = a.getBoolean(R.styleable.SuperButton_sb_useLevel, false);
        clickable = a.getBoolean(R.styleable.SuperButton_sb_clickable, true);
        selectorEnabled = a.getBoolean(R.styleable.SuperButton_sb_selectorEnabled, false);

        a.recycle();

    }

    /**
     * Each call makes a new drawable; setSelectorColor runs last so a state colour replaces the
     * solid colour applyGradient set.
     */
    public GradientDrawable createBackground(int state) {
        backgroundDrawable = new GradientDrawable();

        applyShape();
        applyGradient();
        applySize();
        applyStroke();
        applyCornerRadius();

        setSelectorColor(state);
        return backgroundDrawable;
    }

    /**
     * Indexes 0 to 7 move the gradient's start point clockwise round the edges, beginning at the
     * top; any other index gives null.
     */
    public final GradientDrawable.Orientation orientationFromIndex(int index) {
        GradientDrawable.Orientation result = null;
        switch (index) {
            case 0:
                result = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                result = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                result = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                result = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                result = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                result = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                result = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                result = GradientDrawable.Orientation.TL_BR;
                break;
        }
        return result;
    }

    public final void applyBackground() {
        // The clickable field is applied here too, so refresh also resets clickability from it.
        setClickable(clickable);
        Drawable background = selectorEnabled ? getSelector() : createBackground(0);
        setBackground(background);
        applyGravity();
    }

    public final void applyStroke() {
        backgroundDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }

    public final void applyGradient() {
        if (orientationIndex != -1) {
            backgroundDrawable.setOrientation(orientationFromIndex(orientationIndex));

            // Without a centre colour the gradient has two stops, otherwise three.
            if (gradientCenterColor == -1) {
                backgroundDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
            } else {
                backgroundDrawable.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
            }

            switch (gradientType) {
                case 0:
                    backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    break;
                case 1:
                    backgroundDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    // Only the radial type reads gradientRadius.
                    backgroundDrawable.setGradientRadius(gradientRadius);
                    break;
                case 2:
                    backgroundDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
            }

            backgroundDrawable.setUseLevel(useLevel);

            // The centre is set only when both coordinates are nonzero; otherwise the drawable
            // keeps its own centre.
            if (gradientCenterX != 0 && gradientCenterY != 0) {
                backgroundDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }

        } else {
            // Solid path; setSelectorColor may still replace this colour afterwards.
            backgroundDrawable.setColor(solidColor);
        }
    }

    public StateListDrawable getSelector() {
        StateListDrawable selector = new StateListDrawable();
        Drawable pressed = createBackground(android.R.attr.state_pressed);
        Drawable disabled = createBackground(-android.R.attr.state_enabled);
        Drawable def = createBackground(android.R.attr.state_enabled);

        // StateListDrawable uses the first entry whose states match, so pressed (which also needs
        // enabled) comes before disabled, and the empty set last catches every other state.
        selector.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        selector.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        selector.addState(new int[]{}, def);
        return selector;
    }

    public final void applyCornerRadius() {
        if (shapeType == 0) { // Rectangle
            // A nonzero uniform radius wins; only when it is 0 are the four per-corner fields
            // used.
            if (cornerRadius != 0) {
                backgroundDrawable.setCornerRadius(cornerRadius);
            } else {
                // Pairs of x and y radii in the order top-left, top-right, bottom-right,
                // bottom-left.
                backgroundDrawable.setCornerRadii(new float[]{
                        cornerTopLeftRadius, cornerTopLeftRadius,
                        cornerTopRightRadius, cornerTopRightRadius,
                        cornerBottomRightRadius, cornerBottomRightRadius,
                        cornerBottomLeftRadius, cornerBottomLeftRadius
                });
            }
        }
    }

    public final void applySize() {
        // Size is applied to rectangles only; width and height stay 0 when their attributes are
        // absent.
        if (shapeType == 0) {
            backgroundDrawable.setSize(width, height);
        }
    }

    public final void applyGravity() {
        // Values outside 0 to 4 leave the button's current gravity unchanged.
        switch (gravityType) {
            case 0:
                setGravity(Gravity.CENTER);
                break;
            case 1:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                break;
            case 2:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                break;
            case 3:
                setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                break;
            case 4:
                setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
        }
    }

    public final void applyShape() {
        // Any other value keeps the GradientDrawable default shape, a rectangle.
        switch (shapeType) {
            case 0:
                backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 1:
                backgroundDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                backgroundDrawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                backgroundDrawable.setShape(GradientDrawable.RING);
                break;
        }
    }

    /**
     * Rebuilds the background from the current fields; the setters above rely on this call to
     * become visible.
     */
    public void refresh() {
        applyBackground();
    }

}
