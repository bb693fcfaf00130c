/*
 * Draws a static preview of a reader page into an off-screen bitmap and shows it, scaled to 60%,
 * as the view's background. onSizeChanged creates the bitmap, the text rectangle and fixedStyle
 * from the view size, then posts renderPage. setText stores the book title, chapter title, page
 * info and body, rebuilds the font and layoutStyle through updateStyle, and renders. renderPage
 * fills the theme colour, draws a tip line with the page info, then draws four paragraphs that
 * share one pen position, so each starts below the one before it. Each paragraph is split into
 * simpleXoChar units, tagged with word boundaries, broken into simpleXoLine rows and drawn glyph
 * by glyph.
 */
package com.cynonor.filinovel.view.simpleReader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import reader.xo.model.ReaderConfig;
import reader.xo.util.ConvertUtils;

public class NRSimpleReaderView extends View {
    public Bitmap pageBitmap; // 渲染的页面
    public RectF textRect; // 可渲染文字的区域
    public Paint textPaint; // 渲染指定文字的paint
    public Paint tipPaint; // 渲染标题进度等的paint
    /**
     * Set once a page is rendered. renderPage does nothing while it is true, and
     * onSizeChanged and setText clear it.
     */
    public boolean drawn;
    /**
     * Rebuilt on every size change, and read by drawTip for the tip baseline and by onSizeChanged
     * for the text margins.
     */
    public FixedStyle fixedStyle; // 渲染标题进度等的区域
    public ColorStyle colorStyle; //主题使用类
    public LayoutStyle layoutStyle; // 字体等使用类

    public String bookTitle; //书名
    public String chapterTitle; //章节名
    public String content; //内容
    /**
     * Drawn twice: once in the tip line and once as paragraph type 13 below the chapter title.
     */
    public String pageInfo;//加载进度和页码 如 （1/5）
    /**
     * Set to 1080x1920 instead when the view reports a zero width or height.
     */
    public int viewWidth;// 渲染view的宽度
    public int viewHeight;// 渲染view的高度

    //固定的间距
    public final float headerTopSpacing = getResources().getDimension(R.dimen.gn_dp_5);
    public final float subtitleSpacing = getResources().getDimension(R.dimen.gn_dp_1);
    public final float infoSpacing = getResources().getDimension(R.dimen.gn_dp_40);
    public final float contentSpacing = getResources().getDimension(R.dimen.gn_dp_5);

    /**
     * Book title size in sp; updateStyle sets it to 24 or 26 depending on fontFamily.
     */
    public int defaultFontSize = 26;
    /**
     * Reader text size from readerConfig, applied to the page info and body paragraphs.
     */
    public int fontSize;
    public String fontFamily; //字体样式
    public Context context;
    public ReaderConfig readerConfig;

    public NRSimpleReaderView(Context context) {
        this(context, null);
    }

    public NRSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);

        textRect = new RectF();

        readerConfig = ReaderConfig.getInstance();
        // When readerConfig.isNightMode() is true the colour index is forced to 3, whatever
        // getColorStyle() returned.
        int colorIndex = readerConfig.getColorStyle();
        if (readerConfig.isNightMode()) {
            colorIndex = 3;
        }
        colorStyle = ColorStyle.getStyle(context, colorIndex);

        // The tip text stays at a fixed 12dp, converted to pixels, whatever the reader font size
        // is.
        int tipFontSize = ConvertUtils.dp2px(context, 12);
        tipPaint.setTextSize(tipFontSize);
    }


    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change rebuilds the bitmap and redraws, so repeated layouts at the same
        // size cost nothing.
        if ((viewWidth != w) || (viewHeight != h)) {
            viewWidth = w;
            viewHeight = h;

            if (w == 0 || h == 0) {
                viewWidth = 1080;
                viewHeight = 1920;
            }
            LogUtils.d("READER====> mWidth =" + viewWidth + ", mHeight = " + viewHeight);

            // FixedStyle receives w and h as passed, not the 1080x1920 fallback.
            fixedStyle = new FixedStyle(getContext(), w, h);


            // Line breaking, tip truncation and paragraph x positions all read this rectangle.
            textRect.left = fixedStyle.marginLeft;
            textRect.top = fixedStyle.marginTop;
            textRect.right = viewWidth - fixedStyle.marginRight;
            textRect.bottom = viewHeight - fixedStyle.marginBottom;

            // RGB_565 uses 2 bytes per pixel with no alpha, so 1080x1920 needs about 4.1 MB.
            pageBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
            drawn = false;
            // post runs renderPage later on the UI thread, after the size change has been handled.
            post(() -> renderPage());
        }
    }

    /**
     * 开始渲染
     */
    public final void renderPage() {
        // scaleBitmap recycles pageBitmap, so it cannot be drawn into again until onSizeChanged
        // or setText creates a new one.
        if (drawn) {
            return;
        }
        Canvas canvas;
        if (pageBitmap != null) {
            // Steps paint over each other in order, so the background must be drawn before the tip
            // and text.
            canvas = new Canvas(pageBitmap);
            drawBackground(canvas);
            drawTip(canvas);
            drawContent(canvas);
            // At 0.6 a 1080x1920 page becomes 648x1152; the view then stretches the background
            // drawable to its own bounds.
            Bitmap scaledBitmap = scaleBitmap(pageBitmap, 0.6f);
            if (scaledBitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), scaledBitmap);
                setBackground(drawable);
            }
            drawn = true;
        }
    }

    public final void drawBackground(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        canvas.drawColor(colorStyle.backgroundColor); //视图背景颜色
    }

    public final void drawTip(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        tipPaint.setColor(colorStyle.textColor);
        // setColor also sets alpha, so the 100/255 transparency must be applied after it.
        tipPaint.setAlpha(100);
        String ellipsize;
        // A single space stands in for empty page info, so ellipsize always gets text to measure
        // and draw.
        if (TextUtils.isEmpty(pageInfo)) {
            ellipsize = ellipsize(" ", textRect.width() * 0.9f);
        } else {
            ellipsize = ellipsize(pageInfo, textRect.width() * 0.9f);
        }

        float descent;
        // When tipAlignTop is set, tipTop is the top of the text, and subtracting the negative
        // ascent moves the baseline down; otherwise tipTop is the baseline itself.
        if (fixedStyle.tipAlignTop) {
            descent = fixedStyle.tipTop - tipPaint.getFontMetrics().ascent;
        } else {
            descent = fixedStyle.tipTop;
        }
        // 渲染 进度
        tipPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(ellipsize, textRect.left, descent, tipPaint);
    }

    //position[0]为水平偏移量 [1]为垂直偏移量
    public final void drawContent(Canvas canvas) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        //偏移量 (x, y)
        float[] position = new float[]{textRect.left, textRect.top};
        long startTime = System.currentTimeMillis();

        drawParagraph(canvas, position, bookTitle, (byte) 11);
        drawParagraph(canvas, position, chapterTitle, (byte) 12);
        drawParagraph(canvas, position, pageInfo, (byte) 13);
        // Trimming drops leading and trailing whitespace, including newlines that would otherwise
        // add paragraph gaps.
        drawParagraph(canvas, position, content.trim(), (byte) 0);
        // The elapsed milliseconds for all four paragraphs are logged.
        String allTime = "" + (System.currentTimeMillis() - startTime);
        LogUtils.logLongMsg("drawAllTime", allTime);
    }


    //type 0:正文内容 11：书名(标题) 12：章节标题 13：加载进度或页码
    public final void drawParagraph(Canvas canvas, float[] position, String content, byte type) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        position[0] = textRect.left; // 每段从左边界开始
        int fontToParagraph;
        // Extra gap under every line: 4dp for the book title, 2dp for page info,
        // layoutStyle.getSpacingPx()[1] for the body, none for the chapter title.
        float bottomMarginForTitle = 0;
        // 书名 type=11
        if (type == 11) {
            position[1] += headerTopSpacing;
            fontToParagraph = ConvertUtils.dp2px(context, 4f);
            // The book title uses defaultFontSize, which updateStyle set to 24 or 26.
            layoutStyle.setTextSizeSp(context, defaultFontSize);
            bottomMarginForTitle = fontToParagraph;
        } else if (type == 12) {
            position[1] += subtitleSpacing;
            // 设置章节标题字号为14
            layoutStyle.setTextSizeSp(context, 14);
        } else if (type == 13) {
            position[1] += infoSpacing;
            layoutStyle.setTextSizeSp(context, fontSize);
            fontToParagraph = ConvertUtils.dp2px(context, 2f);
            bottomMarginForTitle = fontToParagraph;
        } else if (type == 0) {
            bottomMarginForTitle = layoutStyle.getSpacingPx()[1];
            position[1] += contentSpacing;
            layoutStyle.setTextSizeSp(context, fontSize);
        }
        // Font size must be set on layoutStyle before applyPaint, and both before measuring,
        // since widths and fontMetrics come from textPaint.
        layoutStyle.applyPaint(textPaint, type, fontFamily);
        colorStyle.applyTextColor(textPaint, type);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // For example, an ascent of -30 and a descent of 8 give a 38 px line.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;

        // 加载字符
        int length = content.length();
        ArrayList<simpleXoChar> chars = new ArrayList<>();
        // A surrogate pair collapses into one entry, so chars can be shorter than content;
        // markWord counts such entries as two positions to stay aligned.
        for (int i = 0; i < length; i++) {
            simpleXoChar xoChar = new simpleXoChar(content.charAt(i));
            // 换行符替换为空格并标记为段落结束
            if (xoChar.character == '\n') {
                xoChar.character = ' ';
                xoChar.type = simpleXoChar.TYPE_SEGMENT_END;
            } else if (i + 1 < length && simpleXoChar.isExtendChar(xoChar.character, content.charAt(i + 1))) { //高低位代理对
                xoChar.lowChar = content.charAt(i + 1);
                xoChar.type = simpleXoChar.TYPE_EXTEND;
                //i++ 下一个字符已处理
                i++;
            } else {
                xoChar.type = simpleXoChar.TYPE_NORMAL;
            }
            float width = xoChar.type == simpleXoChar.TYPE_EXTEND
                    ? textPaint.measureText(new char[]{xoChar.character, xoChar.lowChar}, 0, 2)
                    : textPaint.measureText(new char[]{xoChar.character}, 0, 1);
            // 限制字符宽度的上限
            width = Math.min(width, getResources().getDimension(R.dimen.gn_dp_50));
            xoChar.width = width;
            chars.add(xoChar);
        }

        // 标记单词边界，用于跨行显示、避头尾等
        BreakIterator wordIterator = BreakIterator.getWordInstance();
        if (wordIterator != null) {
            wordIterator.setText(content);
            int start = wordIterator.first();
            int end = wordIterator.next();
            while (end != BreakIterator.DONE) {
                markWord(chars, start, end - 1);
                start = end;
                end = wordIterator.next();
            }
        }

        // wordSpacing is added after every glyph here, just as it is when drawing, so measured and
        // drawn line widths match.
        ArrayList<simpleXoLine> lines = splitLines(chars, layoutStyle.wordSpacing);

        //渲染
        if (lines.isEmpty()) {
            return;
        }
        float paragraphSpacing = 0;
        for (int i = 0; i < lines.size(); i++) {
            List<simpleXoChar> line = lines.get(i).getChars();
            position[0] = textRect.left;
            // Empty rows neither draw anything nor move the pen down.
            if (!line.isEmpty()) {
                // A gap set by the previous row, when it ended a paragraph, is applied before this
                // row.
                if (paragraphSpacing > 0) {
                    position[1] += paragraphSpacing;
                }
                for (int j = 0; j < line.size(); j++) {
                    char[] chs;
                    if (line.get(j).type == simpleXoChar.TYPE_EXTEND) {
                        chs = new char[]{
                                line.get(j).character,
                                line.get(j).lowChar};
                    } else {
                        chs = new char[]{
                                line.get(j).character};
                    }
                    // drawText takes a baseline, so subtracting the negative ascent puts the
                    // glyph's top at position[1].
                    canvas.drawText(chs, 0, chs.length, position[0], position[1] - fontMetrics.ascent, textPaint);

                    position[0] += line.get(j).width + layoutStyle.wordSpacing;
                }

                // A row that ends with a converted newline adds a 15dp gap before the next row.
                if (line.get(line.size() - 1).type == simpleXoChar.TYPE_SEGMENT_END) {
                    paragraphSpacing = getResources().getDimension(R.dimen.dp_15);
                } else {
                    paragraphSpacing = 0;
                }

                position[1] = position[1] + lineHeight + bottomMarginForTitle;
            }
        }
    }

    /**
     * Fills rows greedily and breaks when the next glyph would pass textRect.right. If that glyph
     * is in the middle or end of a word, or is listed punctuation, the unfinished word moves to
     * the new row; otherwise the break falls just before the glyph.
     */
    public final ArrayList<simpleXoLine> splitLines(ArrayList<simpleXoChar> chars, int horizontalMargin) {
        ArrayList<simpleXoLine> result = new ArrayList<>();
        simpleXoLine line = new simpleXoLine();
        float position = textRect.left;
        for (int i = 0; i < chars.size(); i++) {
            simpleXoChar xoChar = chars.get(i);
            if (xoChar.type == simpleXoChar.TYPE_SEGMENT_END) {
                line.addChar(xoChar);
                result.add(line);
                line = new simpleXoLine();
                position = textRect.left;
                continue;
            }
            // For example, with a right edge of 1040, a position of 1020 and a width of 30, 1050 >
            // 1040, so the row breaks.
            if (xoChar.width + position > textRect.right) {
                // 判断是否要跨行
                if (xoChar.isWordOrPunctuation()) {
                    // This returns nothing when the word started the row or fills it, and then the
                    // overflowing glyph simply begins the next row.
                    List<simpleXoChar> crossLines = line.takeTrailingChars();
                    result.add(line);
                    line = new simpleXoLine();
                    position = textRect.left;
                    for (simpleXoChar lineChar : crossLines) {
                        line.addChar(lineChar);
                        position += lineChar.width + horizontalMargin;
                    }
                } else {
                    result.add(line);
                    line = new simpleXoLine();
                    position = textRect.left;
                }
            }
            line.addChar(xoChar);
            position += xoChar.width + horizontalMargin;
        }
        // 最后一行
        if (!line.isEmpty() && !result.contains(line)) {
            result.add(line);
        }
        return result;
    }

    /**
     * 由字符拼章节或段落内容，标记单词类型
     *
     * @param chars List
     * @param start 单词开始
     * @param end   单词结束
     */

    public final void markWord(ArrayList<simpleXoChar> chars, int start, int end) {
        // One-character segments are skipped, so single letters and spaces keep the type set while
        // loading.
        if ((end - start) < 1) {
            return;
        }
        // index counts UTF-16 positions of content, which BreakIterator offsets use, so extend
        // entries advance it by 2; the whole list is scanned once for each word.
        int index = 0;
        for (simpleXoChar mChar : chars) {
            byte next = 1;
            if (mChar.type == simpleXoChar.TYPE_EXTEND) {
                next = 2;
            }
            // Surrogate pairs and paragraph ends keep their types, so line breaking never treats
            // them as part of a word.
            if (mChar.type != simpleXoChar.TYPE_EXTEND && mChar.type != simpleXoChar.TYPE_SEGMENT_END) {
                if (index == start) {
                    mChar.type = simpleXoChar.TYPE_WORD_BEGIN;
                } else if (index == end) {
                    mChar.type = simpleXoChar.TYPE_WORD_END;
                } else if (index > start && index < end) {
                    mChar.type = simpleXoChar.TYPE_WORD_MIDDLE;
                }
            }
            index += next;
        }
    }

//    bookTitle 书名  title 章节标题 info 加载进度和页码 content 内容 language 语言
    public void setText(String bookTitle, String title, String info, String content, String language) {
        this.bookTitle = bookTitle;
        this.chapterTitle = title;
        this.pageInfo = info;
        updateStyle(language);

        // 如content为null或空 保留原有内容
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        }
        // A drawn page's bitmap was recycled, so the new text gets a fresh one.
        if (drawn) {
            pageBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
            drawn = false;
        }
        // Renders at once on the calling thread, unlike onSizeChanged, which posts.
        renderPage();
    }

    public void updateStyle(String language) {
        // Settings are read again on each call, so changes in readerConfig take effect on the next
        // setText.
        fontSize = readerConfig.getTextSizeSp();
        fontFamily = getFontName(language, readerConfig);

        int wordSpacing = readerConfig.getWordSpacing();
        int lineSpacing = readerConfig.getLineSpacing();
        int textIndentSpacing = readerConfig.getIndentSpacing();


        layoutStyle = LayoutStyle.getStyle(getContext(), fontSize, wordSpacing,
                lineSpacing, textIndentSpacing);
        // Merriw 和 Roboto 字体的书名字号为24
        if (!TextUtils.isEmpty(fontFamily) &&  (fontFamily.equals("Merriw")
                || fontFamily.equals("Roboto"))) {
            defaultFontSize = 24;
        } else {
            defaultFontSize = 26;
        }

    }

    /**
     * language must be non-null, since equals is called on it. Any other language uses
     * readerConfig.getDefaultFont().
     */
    public String getFontName(String language, ReaderConfig readerConfig) {
        String fontName = readerConfig.getDefaultFont();
        if (language.equals("KOREAN")) {
            fontName = readerConfig.getKoreanFont();
        } else if (language.equals("THAI")) {
            fontName = readerConfig.getThaiFont();
        } else if (language.equals("JAPANESE")) {
            fontName = readerConfig.getJapaneseFont();
        }
        return fontName;
    }


    /**
     * 文字超出最大宽度时截断并添加省略号
     */
    public final String ellipsize(String text, float maxWidth) {
        // Drops one character at a time from the end until the text plus "..." fits. With maxWidth
        // 100 and "..." measuring 12, the text is cut until it is at most 88 wide. If an exception
        // is thrown, it is printed and the text trimmed so far is returned.
        if (text == null) {
            return null;
        }
        try {
            float textWidth = tipPaint.measureText(text);

            if (textWidth > maxWidth) {
                String ellipsis = "...";
                float w = tipPaint.measureText(ellipsis);
                do {
                    text = text.substring(0, text.length() - 1);
                    textWidth = tipPaint.measureText(text);
                } while (textWidth + w > maxWidth);

                text = text + ellipsis;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }


    /**
     * Returns null for a null bitmap or a ratio of zero or less. Filtering smooths the downscale,
     * and origin is recycled, so callers must not draw into it again.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null || ratio <= 0) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap newBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        origin.recycle();
        return newBitmap;
    }

}
