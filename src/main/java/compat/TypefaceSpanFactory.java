package compat;

import android.graphics.Typeface;
import android.os.Build;
import android.text.style.TypefaceSpan;

import androidx.annotation.RequiresApi;

/** A span that draws its text in the given typeface (the Typeface constructor exists from Android P). */
public class TypefaceSpanFactory {
    @RequiresApi(Build.VERSION_CODES.P)
    public static TypefaceSpan create(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
