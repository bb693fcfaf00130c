package reader.xo.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The reader's settings, saved in SharedPreferences as soon as they change. Text size is a level
 * from 1 to 11; colour style 0 white, 1 yellow, 2 green; layout style 0 to 2 from tight to loose
 * lines; page style 0 scroll, 1 slide. Fonts are names ("Default", "Merriw", "Roboto", or a
 * downloaded one) kept per language: Korean, Thai, Japanese, and one for the rest.
 */
public class ReaderConfig {
    public static final int TEXT_SIZE_MIN = 1;
    public static final int TEXT_SIZE_MAX = 11;
    public static final String DEFAULT_FONT = "Default";

    private static volatile ReaderConfig instance;

    private final SharedPreferences prefs;

    private ReaderConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void init(Context context) {
        instance = new ReaderConfig(context.getApplicationContext()
                .getSharedPreferences("xo_reader_config", Context.MODE_PRIVATE));
    }

    public static ReaderConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ReaderConfig.init was not called");
        }
        return instance;
    }

    private int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getTextSize() {
        return getInt("text_size", 5);
    }

    public int getTextSizeIndex() {
        return getTextSize();
    }

    /** The text size level in sp: 12 sp at level 1, 2 sp more per level. */
    public int getTextSizeSp() {
        return 10 + 2 * getTextSize();
    }

    /** Stores the size, clamped to 1..11, and the font for the given language. */
    public void setTextSizeAndFont(int textSize, String font, String language) {
        put("text_size", Math.max(TEXT_SIZE_MIN, Math.min(TEXT_SIZE_MAX, textSize)));
        put(fontKey(language), TextUtils.isEmpty(font) ? DEFAULT_FONT : font);
    }

    private static String fontKey(String language) {
        if ("KOREAN".equals(language) || "THAI".equals(language) || "JAPANESE".equals(language)) {
            return "font_" + language;
        }
        return "font";
    }

    public String getDefaultFont() {
        return prefs.getString(fontKey(""), DEFAULT_FONT);
    }

    public String getKoreanFont() {
        return prefs.getString(fontKey("KOREAN"), DEFAULT_FONT);
    }

    public String getThaiFont() {
        return prefs.getString(fontKey("THAI"), DEFAULT_FONT);
    }

    public String getJapaneseFont() {
        return prefs.getString(fontKey("JAPANESE"), DEFAULT_FONT);
    }

    public void setKoreanFont(String font) {
        put(fontKey("KOREAN"), font);
    }

    public void setThaiFont(String font) {
        put(fontKey("THAI"), font);
    }

    public void setJapaneseFont(String font) {
        put(fontKey("JAPANESE"), font);
    }

    /** The default font as an index: 1 Merriweather, 2 Roboto Slab, 0 any other. */
    public int getFontIndex() {
        String font = getDefaultFont();
        return "Merriw".equals(font) ? 1 : "Roboto".equals(font) ? 2 : 0;
    }

    public int getFontType() {
        return getFontIndex();
    }

    public int getColorStyle() {
        return getInt("color_style", 0);
    }

    public int getColorStyleIndex() {
        return getColorStyle();
    }

    public int getThemeIndex() {
        return getColorStyle();
    }

    public void setColorStyle(int colorStyle) {
        put("color_style", colorStyle);
    }

    public boolean isNightMode() {
        return prefs.getBoolean("night_mode", false);
    }

    public void setNightMode(boolean nightMode) {
        put("night_mode", nightMode);
    }

    public int getLayoutStyle() {
        return getInt("layout_style", 1);
    }

    /** Thai text, whose marks stack above and below the line, gets more line spacing. */
    public void setLayoutStyle(int layoutStyle, String language) {
        put("layout_style", layoutStyle);
        put("layout_language", language == null ? "" : language);
    }

    /** Extra space between lines, in dp. */
    public int getLineSpacing() {
        int spacing = 4 + 4 * getLayoutStyle();
        return "THAI".equals(prefs.getString("layout_language", "")) ? spacing + 4 : spacing;
    }

    /** Extra space between words, in dp. */
    public int getWordSpacing() {
        return getLayoutStyle();
    }

    /** First-line indent of a paragraph, in dp: about two characters. */
    public int getIndentSpacing() {
        return 2 * getTextSizeSp();
    }

    public int getAnimStyle() {
        return getInt("page_style", 1);
    }

    public void setAnimStyle(int animStyle) {
        put("page_style", animStyle);
    }

    public int getPageStyle() {
        return getAnimStyle();
    }

    /** The sign bar shows the chapter line in scroll mode (0), where pages have no header room. */
    public int getSignPageMode() {
        return getPageStyle();
    }

    public void setBrightness(int brightness) {
        put("brightness", brightness);
    }

    public boolean isParagraphCommentOpen() {
        return prefs.getBoolean("paragraph_comment", true);
    }

    public void setParagraphCommentOpen(boolean open) {
        put("paragraph_comment", open);
    }
}
