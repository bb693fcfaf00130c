package compat;

/**
 * The step callers take before they build a typeface span on Android P and later. The platform's
 * Typeface spans need nothing set up first, so there is nothing to do.
 */
public class FontRenderSetup {
    public static void prepare() {
    }
}
