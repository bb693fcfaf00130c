/*
 * Sets the small platform rating bar style in code, giving each new instance five stars in
 * half-star steps.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Five display-only stars showing a book's score (half stars allowed).
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.5f);
        // Indicator mode ignores touches, so the shown score changes only through code.
        setIsIndicator(true);
    }
}
