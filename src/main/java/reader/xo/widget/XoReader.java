package reader.xo.widget;

import android.content.Context;

/**
 * Controls of the reader view that follow the reader's settings.
 */
public interface XoReader {
    /** Reads the current chapter's text again and lays it out, keeping the position. */
    void reload();

    /** Uses the named font from now on; takes effect at the next relayout. */
    void setFont(Context context, String fontName);

    /** Repaints with the current colour style and night mode. */
    void refreshStyle();

    /** Follows a change of page style (scroll or slide). */
    void refreshPageStyle();

    /** Goes to the page holding the given percent (0..100) of the chapter. */
    void seekToPercent(float percent);

    /** The book's language, which decides line breaking; relayout applies it at once. */
    void setLanguage(String language, boolean relayout);

    /** Lays the chapter out again with the current settings, keeping the position. */
    void relayout();
}
