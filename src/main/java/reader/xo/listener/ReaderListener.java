package reader.xo.listener;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * What the reader asks of its host (chapter text, neighbouring chapters, extra blocks) and what
 * it tells the host (chapter opened, page turned, taps).
 */
public interface ReaderListener {
    /** The view to show in a block on the given page (0-based), or null to leave it blank. */
    View getBlockView(BlockInfo blockInfo, int page);

    /** The page changed; doc's chapterPos, pageEnd and maxPos describe the new page. */
    void onPageChange(XoFile doc);

    /** The middle of the page was tapped. */
    void onMenuClick();

    /** Blocks to place after the chapter's text; rect is the text area of a page. */
    ArrayList<BlockInfo> getEndBlocks(XoFile doc, RectF rect);

    /** The chapter before the given one, or null when there is none or it is not ready. */
    XoFile getPrevDocument(String bookId, String chapterId);

    /** A block view was placed on the shown page. */
    void onBlockViewBind(View view, BlockInfo blockInfo);

    /** A chapter was opened and laid out into pageCount pages. */
    void onChapterOpen(XoFile doc, int pageCount);

    /** Paging forward past the last page found no next chapter. */
    void onBookEnd(XoFile doc);

    /** Paging back past the first page found no previous chapter. */
    void onBookStart(XoFile doc);

    /** The chapter after the given one, or null when there is none or it is not ready. */
    XoFile getNextDocument(String bookId, String chapterId);

    /** Blocks to place before the chapter's text; rect is the text area of a page. */
    ArrayList<BlockInfo> getTopBlocks(XoFile doc, RectF rect);

    /** A chapter is about to be read and laid out. */
    void onChapterLoading(XoFile doc);

    /** The chapter id under which paragraph comments of the given chapter are filed. */
    String getCommentsChapterId(String chapterId);

    /** The shown page changed to the given index (0-based) within the chapter. */
    void onPageSelected(int page);

    /** A block to fill the space left under the chapter's last line, or null. */
    BlockInfo getPageBottomBlock(XoFile doc, RectF freeRect, int freeHeight);

    /** The comment count next to a paragraph was tapped. */
    void onParagraphCommentClick(XoFile doc, String paragraphId, String paragraphText);

    /** A paragraph was long-pressed. */
    void onParagraphSelect(XoFile doc, String paragraphId, String paragraphText);

    /** The id of a paragraph, as paragraph comments are filed. */
    String getParagraphId(XoFile doc, String paragraphText);

    /** The chapter's text, paragraphs separated by line breaks; null if it cannot be read. */
    String readContent(XoFile doc);

    /** A block to place first, before the top blocks, or null. */
    BlockInfo getChapterHeadBlock(XoFile doc);
}
