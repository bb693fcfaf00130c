/*
 * Caches reader fonts, turning font names into Typeface objects. initFonts seeds the map with two
 * bundled asset fonts under the keys Merriw and Roboto and a null entry for Default, then preloads
 * the file font named by fontName. getTypeface answers from the map or loads a file from the app's
 * gnfont folder, and a successful load is cached. getTypeface returns null for an empty name, for
 * Default and for a font that fails to load.
 */
package com.cynonor.filinovel.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

public class StyleManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile StyleManager instance;
    public String fontName;
    /**
     * A plain HashMap with no locking, keyed by font name. The Default key may map to null.
     */
    public HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public StyleManager() {

    }

    public static StyleManager getInstance() {
        if (instance == null) {
            synchronized (StyleManager.class) {
                if (instance == null) {
                    instance = new StyleManager();
                }
            }
        }

        return instance;
    }

    public Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = null;
        if (TextUtils.isEmpty(fontName)) {
            return typeface;
        }

        // Default returns null before the map is consulted.
        if (fontName.equals("Default")) {
            return typeface;
        }

        // Requires a non-null value as well as the key, so a null entry falls through to a disk
        // load.
        if (typefaceCache.containsKey(fontName) && typefaceCache.get(fontName) != null) {
            typeface = typefaceCache.get(fontName);
            return typeface;
        }

        // On a cache miss the font is read from disk, and loadFontFile caches it if the load
        // succeeds.
        typeface = loadFontFile(context, fontName);
        if (typeface != null) {
            return typeface;
        }

        typeface = loadFontFile(context, fontName);
        return typeface;
    }

    public Typeface loadFontFile(Context context, String fontName) {
        Typeface typeface = null;
        if (TextUtils.isEmpty(fontName) || context == null) {
            return typeface;
        }
        String fontPath = "";
        // SourceHan is stored as .otf and every other name as .ttf. For example, a name X resolves
        // to the app's files folder plus /gnfont/X.ttf.
        if (TextUtils.equals(fontName, "SourceHan")) {
            fontPath = context.getFilesDir().getAbsolutePath() + "/gnfont/" + fontName + ".otf";
        } else {
            fontPath = context.getFilesDir().getAbsolutePath() + "/gnfont/" + fontName + ".ttf";
        }
        try {
            // Any exception is printed and leaves typeface null, so nothing is cached and the next
            // request tries the disk again.
            typeface = Typeface.createFromFile(fontPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (typeface != null) {
            typefaceCache.put(fontName, typeface);
        }
        return typeface;
    }

    public void initFonts(Context context) {
        // Default maps to null here, but getTypeface never reads this entry, because it returns
        // for Default first.
        typefaceCache.put("Default", null);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
        typefaceCache.put("Merriw", typeface);

        Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
        typefaceCache.put("Roboto", typeface2);

        // Preloads fontName only when it was set before this call and is not one of the three
        // seeded keys. fontName is a public field, so it must be assigned before initFonts for
        // this branch to run.
        if (!TextUtils.isEmpty(fontName) && !TextUtils.equals(fontName, "Default")
                && !TextUtils.equals(fontName, "Merriw") && !TextUtils.equals(fontName, "Roboto")) {
            loadFontFile(context, fontName);
        }
    }
}
