/*
 * Turns a chapter's text into pages and shows one page at a time. open or reload passes the
 * content to buildText, which builds the styled text and records paragraph ranges. relayout then
 * applies the ReaderConfig paint settings, and paginate breaks the text with one shared
 * StaticLayout and stacks the listener's blocks and the text lines into Page records by height.
 * showPage writes the page's text range back into the XoFile and attaches the block views as
 * children. onDraw draws the page's slice of the layout, the comment-count frames and a page
 * counter. Taps, flings and long presses all read this same page, layout and paragraph state.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cynonor.filinovel.view.reader.StyleManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.util.ConvertUtils;

/**
 * The reader view. It lays a chapter's text out into pages that fit the view, with the
 * listener's blocks before and after the text, and shows one page at a time. A tap on the left
 * or right third turns back or forward, a tap in the middle opens the menu, and a swipe turns
 * pages (up and down in scroll style, sideways in slide style). Paging past either end of the
 * chapter opens the neighbouring chapter the listener gives.
 */
public class XoReaderLayout extends FrameLayout implements XoReader {
    /**
     * Palettes indexed by the config's color style; applyColors checks the index only against
     * BACKGROUNDS, so TEXT_COLORS must keep the same length.
     */
    private static final int[] BACKGROUNDS = {0xFFF6F6F6, 0xFFFEEED2, 0xFFDEEDD6};
    private static final int[] TEXT_COLORS = {0xFF222222, 0xFF2E1E02, 0xFF1F2E1A};
    private static final int NIGHT_BACKGROUND = 0xFF000000;
    private static final int NIGHT_TEXT = 0xFF8C8C8C;

    /** One page: a run of text lines and the blocks around them, y measured from the page top. */
    private static final class Page {
        /**
         * Index of the page's first layout line, or -1 while the page holds no text; lastLine is
         * exclusive, one past the page's last line.
         */
        int firstLine = -1;
        int lastLine;
        /**
         * textY is how far below the page top the text begins, after any blocks placed first;
         * start and end are character offsets into text, filled in only once every page exists.
         */
        int textY;
        int start;
        int end;
        /**
         * Parallel lists: blockY.get(k) is the top of blocks.get(k), measured from the page top.
         */
        final ArrayList<BlockInfo> blocks = new ArrayList<>();
        final ArrayList<Integer> blockY = new ArrayList<>();

        /**
         * A page is empty only with neither text nor blocks; place and paginate break to a new
         * page only when the current one is not empty, so an item taller than a page still lands
         * somewhere instead of opening endless blank pages.
         */
        boolean isEmpty() {
            return firstLine < 0 && blocks.isEmpty();
        }
    }

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint infoPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    /**
     * Pixel sizes fixed at construction from dp values; padding applies on both sides of the text
     * width.
     */
    private final int padding;
    private final int paddingTop;
    private final int footerHeight;
    private final int gap;

    private ReaderListener listener;
    private CommentsInfo commentsInfo;
    private XoFile document;
    /**
     * Reused for every chapter; buildText clears its characters and spans instead of replacing it.
     */
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Offset where the body starts, after any title and its two newlines; the indent span and the
     * paragraph scan both begin here.
     */
    private int contentStart;
    /**
     * Kept so paginate can remove the previous indent span before adding one with the current
     * indent setting.
     */
    private LeadingMarginSpan indentSpan;
    /** Start and end of each paragraph of the chapter's text. */
    private final ArrayList<int[]> paragraphs = new ArrayList<>();
    /**
     * Paragraph ids fetched from the listener on demand, parallel to paragraphs; set back to null
     * whenever paragraphs are rebuilt.
     */
    private String[] paragraphIds;
    private StaticLayout layout;
    private final ArrayList<Page> pages = new ArrayList<>();
    private int pageIndex;
    /**
     * Height left for text and blocks: the view height minus the top padding and the footer.
     */
    private int pageHeight;
    /**
     * Set by open, so onChapterOpen is reported once, after the first pagination of a newly opened
     * chapter, and not on later relayouts.
     */
    private boolean openPending;
    private int pageStyle;
    private int backgroundColor;
    /**
     * Hit areas of the comment frames from the last draw and the paragraph index of each; onDraw
     * refills both lists and onTap reads them.
     */
    private final ArrayList<RectF> bubbleRects = new ArrayList<>();
    private final ArrayList<Integer> bubbleParagraphs = new ArrayList<>();
    /**
     * The page being filled during paginate and its height used so far; building is null outside
     * paginate.
     */
    private Page building;
    private int buildingY;

    public XoReaderLayout(Context context) {
        this(context, null);
    }

    public XoReaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the page text would never be drawn.
        setWillNotDraw(false);
        padding = ConvertUtils.dp2px(context, 20);
        paddingTop = ConvertUtils.dp2px(context, 16);
        footerHeight = ConvertUtils.dp2px(context, 28);
        gap = ConvertUtils.dp2px(context, 4);
        infoPaint.setTextSize(ConvertUtils.sp2px(context, 12));
        bubblePaint.setStyle(Paint.Style.STROKE);
        bubblePaint.setStrokeWidth(ConvertUtils.dp2px(context, 1));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // In scroll style (0) the paging axis is vertical, otherwise horizontal; a fling
                // that moves mostly across that axis is left unhandled.
                float along = pageStyle == 0 ? velocityY : velocityX;
                float across = pageStyle == 0 ? velocityX : velocityY;
                if (Math.abs(along) < Math.abs(across)) {
                    return false;
                }
                // A negative velocity is a swipe up or to the left, which turns forward.
                if (along < 0) {
                    nextPage();
                } else {
                    prevPage();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onLongPressAt(e.getX(), e.getY());
            }
        });
        // The layout editor has no reader config to read, so the paint setup is skipped there.
        if (!isInEditMode()) {
            applyConfig();
        }
    }

    public void setReaderListener(ReaderListener listener) {
        this.listener = listener;
    }

    public void setCommentsInfo(CommentsInfo commentsInfo) {
        this.commentsInfo = commentsInfo;
        invalidate();
    }

    public XoFile getDocument() {
        return document;
    }

    /** Opens a chapter at its chapterPos (0 for its first page, Integer.MAX_VALUE for its last). */
    public void open(XoFile doc) {
        document = doc;
        if (listener != null) {
            listener.onChapterLoading(doc);
        }
        buildText(listener != null ? listener.readContent(doc) : readFile(doc.filePath));
        openPending = true;
        relayout();
    }

    @Override
    public void reload() {
        if (document != null) {
            buildText(listener != null ? listener.readContent(document) : readFile(document.filePath));
            relayout();
        }
    }

    @Override
    public void setFont(Context context, String fontName) {
        Typeface typeface = StyleManager.getInstance().getTypeface(context, fontName);
        textPaint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
    }

    @Override
    public void refreshStyle() {
        applyColors(ReaderConfig.getInstance());
        invalidate();
    }

    @Override
    public void refreshPageStyle() {
        pageStyle = ReaderConfig.getInstance().getPageStyle();
    }

    @Override
    public void seekToPercent(float percent) {
        if (!pages.isEmpty()) {
            // percent runs 0–100 over the whole text, title included: 50 over a 10,000-character
            // text seeks offset 5,000 and shows the page whose end lies past it.
            showPage(pageFor((int) (text.length() * percent / 100f)));
        }
    }

    @Override
    public void setLanguage(String language, boolean relayout) {
        // Only these three names map to a locale; any other value, null included, falls back to
        // the device default.
        Locale locale = "THAI".equals(language) ? new Locale("th")
                : "KOREAN".equals(language) ? Locale.KOREAN
                : "JAPANESE".equals(language) ? Locale.JAPANESE : Locale.getDefault();
        textPaint.setTextLocale(locale);
        if (relayout) {
            relayout();
        }
    }

    @Override
    public void relayout() {
        applyConfig();
        paginate();
    }

    /** Turns to the next page, or opens the next chapter from the last page. */
    public void nextPage() {
        if (document == null) {
            return;
        }
        // Inside the chapter a turn only moves the page; a new chapter opens only past its last
        // page.
        if (pageIndex < pages.size() - 1) {
            showPage(pageIndex + 1);
            return;
        }
        XoFile next = listener == null ? null : listener.getNextDocument(document.bookId, document.chapterId);
        if (next != null) {
            // The next chapter opens on its first page; the previous one is given
            // Integer.MAX_VALUE so pageFor puts it on its last page.
            next.chapterPos = 0;
            open(next);
        } else if (listener != null) {
            listener.onBookEnd(document);
        }
    }

    /** Turns to the previous page, or opens the previous chapter at its end from the first page. */
    public void prevPage() {
        if (document == null) {
            return;
        }
        if (pageIndex > 0) {
            showPage(pageIndex - 1);
            return;
        }
        XoFile prev = listener == null ? null : listener.getPrevDocument(document.bookId, document.chapterId);
        if (prev != null) {
            prev.chapterPos = Integer.MAX_VALUE;
            open(prev);
        } else if (listener != null) {
            listener.onBookStart(document);
        }
    }

    private static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any read failure gives null, which buildText treats as an empty body.
            return null;
        }
    }

    private void applyConfig() {
        ReaderConfig config = ReaderConfig.getInstance();
        textPaint.setTextSize(ConvertUtils.sp2px(getContext(), config.getTextSizeSp()));
        // Paint word spacing exists only from API 29 (Q); older devices lay out without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textPaint.setWordSpacing(ConvertUtils.dp2px(getContext(), config.getWordSpacing()));
        }
        pageStyle = config.getPageStyle();
        applyColors(config);
    }

    private void applyColors(ReaderConfig config) {
        int style = config.getColorStyle();
        // An out-of-range color style falls back to the first palette.
        if (style < 0 || style >= BACKGROUNDS.length) {
            style = 0;
        }
        boolean night = config.isNightMode();
        backgroundColor = night ? NIGHT_BACKGROUND : BACKGROUNDS[style];
        int textColor = night ? NIGHT_TEXT : TEXT_COLORS[style];
        textPaint.setColor(textColor);
        // Footer and frame color: the text color's RGB with alpha 0x99, about 60 % opacity.
        infoPaint.setColor((textColor & 0x00FFFFFF) | 0x99000000);
        bubblePaint.setColor(infoPaint.getColor());
    }

    /** The shown text: the chapter name as a bold title if the file asks for one, then the body. */
    private void buildText(String content) {
        // Resets the text, its spans, the indent span and the paragraph state, so nothing from the
        // previous chapter survives.
        text.clear();
        text.clearSpans();
        indentSpan = null;
        paragraphs.clear();
        paragraphIds = null;
        if (document.showChapterTitle && !TextUtils.isEmpty(document.chapterName)) {
            text.append(document.chapterName);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(1.3f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("\n\n");
        }
        contentStart = text.length();
        if (content != null) {
            // Carriage returns are dropped so CRLF line ends become single newlines, the only
            // separator the paragraph scan knows.
            text.append(content.replace("\r", ""));
        }
        int start = contentStart;
        // The scan runs up to text.length() inclusive so a last paragraph without a trailing
        // newline still closes. For the body "a\n\nb" at offset 0, this gives ranges [0,1] and
        // [3,4]; the blank line trims to empty and is skipped. Ends are exclusive.
        for (int i = contentStart; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '\n') {
                if (TextUtils.getTrimmedLength(text.subSequence(start, i)) > 0) {
                    paragraphs.add(new int[]{start, i});
                }
                start = i + 1;
            }
        }
    }

    private void paginate() {
        pages.clear();
        // Block views of the old pages are dropped before the new pages are built.
        removeAllViews();
        int width = getWidth() - 2 * padding;
        pageHeight = getHeight() - paddingTop - footerHeight;
        // With no chapter, or before the view has a size, nothing is paginated: pages stays empty
        // and onDraw paints only the background until a later relayout.
        if (document == null || width <= 0 || pageHeight <= 0) {
            invalidate();
            return;
        }
        ReaderConfig config = ReaderConfig.getInstance();
        if (indentSpan != null) {
            text.removeSpan(indentSpan);
        }
        // Indents the first line of each paragraph by the configured amount; the rest of its lines
        // get no margin.
        indentSpan = new LeadingMarginSpan.Standard(ConvertUtils.dp2px(getContext(), config.getIndentSpacing()), 0);
        // The span is applied only when there is a body, never over the title.
        if (text.length() > contentStart) {
            text.setSpan(indentSpan, contentStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The line breaker may measure a line without the paint's word spacing, which drawing
        // adds: a line it lets through can then run past the page. Such a layout is broken again,
        // narrower by what the widest line ran over, until every line ends inside the page.
        int breakWidth = width;
        // At most four tries. If the widest line ends at 1012 px on a 1000 px page, the next try
        // breaks at 988 px; after the fourth try the layout is kept whatever its width.
        for (int tries = 0; tries < 4; tries++) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, breakWidth)
                    .setLineSpacing(ConvertUtils.dp2px(getContext(), config.getLineSpacing()), 1f)
                    .setIncludePad(false)
                    .build();
            float right = 0;
            for (int line = 0; line < layout.getLineCount(); line++) {
                right = Math.max(right, layout.getLineRight(line));
            }
            if (right <= width) {
                break;
            }
            breakWidth -= (int) Math.ceil(right - width);
        }

        // The text area in view coordinates, given to the listener so it can size its blocks.
        RectF area = new RectF(padding, paddingTop, padding + width, paddingTop + pageHeight);
        building = new Page();
        buildingY = 0;
        // The head block and the top blocks come before any text, so they fill the top of the
        // first page.
        if (listener != null) {
            place(listener.getChapterHeadBlock(document));
            placeAll(listener.getTopBlocks(document, area));
        }
        // Lines are stacked by height, and a new page starts when the next line would cross
        // pageHeight; a line taller than a page still goes onto an empty page.
        for (int line = 0; line < layout.getLineCount(); line++) {
            int lineHeight = layout.getLineBottom(line) - layout.getLineTop(line);
            if (buildingY + lineHeight > pageHeight && !building.isEmpty()) {
                newPage();
            }
            // The first line on a page records where the text starts, below any blocks already
            // placed there.
            if (building.firstLine < 0) {
                building.firstLine = line;
                building.textY = buildingY;
            }
            building.lastLine = line + 1;
            buildingY += lineHeight;
        }
        if (listener != null) {
            // Space left on the last page is offered to the listener with its on-screen rect; the
            // block is placed only if it fits that gap, so 300 px free takes a 280 px block but
            // not a 320 px one.
            int free = pageHeight - buildingY;
            if (free > 0) {
                BlockInfo fill = listener.getPageBottomBlock(document,
                        new RectF(area.left, area.top + buildingY, area.right, area.bottom), free);
                if (fill != null && fill.height <= free) {
                    place(fill);
                }
            }
            // End blocks follow the text and may open further pages through place.
            if (document.showChapterEnd) {
                placeAll(listener.getEndBlocks(document, area));
            }
        }
        // The last page is always added, even when empty, so a finished pass leaves at least one
        // page.
        pages.add(building);
        building = null;

        // Pages without text get an empty range at the end of the last text page before them (0
        // when no text came first), so offsets stay in order across pages.
        int offset = 0;
        for (Page page : pages) {
            if (page.firstLine >= 0) {
                page.start = layout.getLineStart(page.firstLine);
                page.end = layout.getLineEnd(page.lastLine - 1);
                offset = page.end;
            } else {
                page.start = offset;
                page.end = offset;
            }
        }
        // Restores the saved position, or the first or last page for a newly opened chapter.
        showPage(pageFor(document.chapterPos));
        if (openPending) {
            openPending = false;
            if (listener != null) {
                listener.onChapterOpen(document, pages.size());
            }
        }
    }

    private void placeAll(List<BlockInfo> blocks) {
        if (blocks != null) {
            for (BlockInfo block : blocks) {
                place(block);
            }
        }
    }

    private void place(BlockInfo block) {
        if (block == null) {
            return;
        }
        // A block counts as at most one page tall, so an oversized block still fits on a page of
        // its own.
        int height = Math.min(block.height, pageHeight);
        // startNewPage forces a break, but never leaves an empty page behind.
        if (!building.isEmpty() && (block.startNewPage || buildingY + height > pageHeight)) {
            newPage();
        }
        building.blocks.add(block);
        building.blockY.add(buildingY);
        buildingY += height;
    }

    private void newPage() {
        pages.add(building);
        building = new Page();
        buildingY = 0;
    }

    /**
     * Returns the first page whose end lies past pos. With pages ending at 800 and 1,600, pos 800
     * falls on the second page; a pos at or past every end, such as Integer.MAX_VALUE, gives the
     * last page.
     */
    private int pageFor(int pos) {
        if (pos <= 0) {
            return 0;
        }
        for (int i = 0; i < pages.size(); i++) {
            if (pos < pages.get(i).end) {
                return i;
            }
        }
        return pages.size() - 1;
    }

    private void showPage(int index) {
        pageIndex = index;
        Page page = pages.get(index);
        // Writes the page's range back into the document, so a later relayout or reopen returns to
        // this page; maxPos is the whole text length.
        document.chapterPos = page.start;
        document.pageEnd = page.end;
        document.maxPos = text.length();
        // A preview of the page: at most its first 60 characters, trimmed.
        document.showText = text.subSequence(page.start, Math.min(page.end, page.start + 60)).toString().trim();
        removeAllViews();
        for (int k = 0; k < page.blocks.size() && listener != null; k++) {
            BlockInfo block = page.blocks.get(k);
            View view = block.attachView ? listener.getBlockView(block, index) : null;
            if (view == null) {
                continue;
            }
            // addView rejects a view that still has a parent, so a reused view is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The height is capped to pageHeight, matching the height place reserved for the
            // block.
            LayoutParams params = new LayoutParams(block.fullWidth ? LayoutParams.MATCH_PARENT
                    : getWidth() - 2 * padding, Math.min(block.height, pageHeight));
            params.leftMargin = block.fullWidth ? 0 : padding;
            // blockY is measured from the page top, so the top padding is added to get view
            // coordinates.
            params.topMargin = paddingTop + page.blockY.get(k);
            addView(view, params);
            listener.onBlockViewBind(view, block);
        }
        invalidate();
        if (listener != null) {
            listener.onPageChange(document);
            listener.onPageSelected(index);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isInEditMode()) {
            // Posted so paginate runs after the size change, reads the new width and height, and
            // adds block views outside the current layout pass.
            post(this::relayout);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // The hit areas are rebuilt on every draw, so a tap can only hit frames that are shown
        // now.
        bubbleRects.clear();
        bubbleParagraphs.clear();
        if (pages.isEmpty()) {
            return;
        }
        Page page = pages.get(pageIndex);
        if (page.firstLine >= 0) {
            int top = layout.getLineTop(page.firstLine);
            // dy shifts the shared layout so the page's first line lands at textY below the top
            // padding; the clip hides the lines of neighbouring pages.
            float dy = paddingTop + page.textY - top;
            canvas.save();
            canvas.translate(padding, dy);
            canvas.clipRect(0, top, getWidth() - 2 * padding, layout.getLineBottom(page.lastLine - 1));
            layout.draw(canvas);
            canvas.restore();
            drawCommentCounts(canvas, page, dy);
        }
        infoPaint.setTextAlign(Paint.Align.RIGHT);
        // Page counter, such as "3/12", drawn right-aligned with its baseline a third of the
        // footer height above the bottom.
        canvas.drawText((pageIndex + 1) + "/" + pages.size(), getWidth() - padding,
                getHeight() - footerHeight / 3f, infoPaint);
    }

    /** The comment counts to show, when comments are on and filed for this chapter. */
    private HashMap<String, String> commentCounts() {
        // Counts are shown only for the chapter the listener maps this document's chapter to, and
        // only while paragraph comments are switched on.
        if (commentsInfo == null || commentsInfo.paragraphComments == null || listener == null
                || !ReaderConfig.getInstance().isParagraphCommentOpen()
                || !TextUtils.equals(commentsInfo.chapterId, listener.getCommentsChapterId(document.chapterId))) {
            return null;
        }
        return commentsInfo.paragraphComments;
    }

    /** Draws each commented paragraph's count in a frame after the paragraph's last line. */
    private void drawCommentCounts(Canvas canvas, Page page, float dy) {
        HashMap<String, String> counts = commentCounts();
        if (counts == null) {
            return;
        }
        infoPaint.setTextAlign(Paint.Align.LEFT);
        for (int k = 0; k < paragraphs.size(); k++) {
            int end = paragraphs.get(k)[1];
            // Only paragraphs that end within this page's range get a frame, so a paragraph split
            // across pages shows its count on the page with its last line.
            if (end < page.start || end > page.end) {
                continue;
            }
            String count = counts.get(paragraphId(k));
            // A missing, empty or "0" count draws no frame.
            if (TextUtils.isEmpty(count) || "0".equals(count)) {
                continue;
            }
            int line = layout.getLineForOffset(end);
            float x = padding + layout.getLineRight(line) + gap;
            float baseline = dy + layout.getLineBaseline(line);
            // The frame runs from one text size above the baseline to gap below it, and its width
            // is the count's text plus gap on each side.
            RectF frame = new RectF(x, baseline - infoPaint.getTextSize(),
                    x + infoPaint.measureText(count) + 2 * gap, baseline + gap);
            canvas.drawRoundRect(frame, gap, gap, bubblePaint);
            canvas.drawText(count, x + gap, baseline, infoPaint);
            bubbleRects.add(frame);
            bubbleParagraphs.add(k);
        }
    }

    private String paragraphText(int k) {
        int[] range = paragraphs.get(k);
        return text.subSequence(range[0], range[1]).toString();
    }

    private String paragraphId(int k) {
        // Sized from paragraphs when an id is first needed after buildText.
        if (paragraphIds == null) {
            paragraphIds = new String[paragraphs.size()];
        }
        if (paragraphIds[k] == null) {
            // Each paragraph's id is asked of the listener only once per built text.
            paragraphIds[k] = listener.getParagraphId(document, paragraphText(k));
        }
        return paragraphIds[k];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector handles the event first; FrameLayout's own handling runs only if
        // the detector does not take it.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        // Comment frames take precedence over the page-turn zones beneath them.
        for (int i = 0; i < bubbleRects.size(); i++) {
            if (bubbleRects.get(i).contains(x, y)) {
                int k = bubbleParagraphs.get(i);
                listener.onParagraphCommentClick(document, paragraphId(k), paragraphText(k));
                return;
            }
        }
        // Thirds of the width: on a 1080 px view, x below 360 turns back, x above 720 turns
        // forward, and the rest opens the menu.
        if (x < getWidth() / 3f) {
            prevPage();
        } else if (x > getWidth() * 2 / 3f) {
            nextPage();
        } else if (listener != null) {
            listener.onMenuClick();
        }
    }

    private void onLongPressAt(float x, float y) {
        if (listener == null || pages.isEmpty() || pages.get(pageIndex).firstLine < 0) {
            return;
        }
        Page page = pages.get(pageIndex);
        // Undoes onDraw's shift: y minus the top padding and textY, plus the first line's layout
        // top, gives the y inside the shared layout.
        int line = layout.getLineForVertical((int) (y - paddingTop - page.textY) + layout.getLineTop(page.firstLine));
        // A press above or below this page's text, such as on a block, selects nothing.
        if (line < page.firstLine || line >= page.lastLine) {
            return;
        }
        int offset = layout.getOffsetForHorizontal(line, x - padding);
        for (int k = 0; k < paragraphs.size(); k++) {
            int[] range = paragraphs.get(k);
            // The end offset is included, so a press just past a paragraph's last character still
            // selects that paragraph.
            if (offset >= range[0] && offset <= range[1]) {
                listener.onParagraphSelect(document, paragraphId(k), paragraphText(k));
                return;
            }
        }
    }
}
