package reader.xo.model;

/**
 * A block of space the reader reserves before (POSITION_TOP) or after (POSITION_END) a chapter's
 * text, filled by a view the listener supplies.
 */
public class BlockInfo {
    public static final int POSITION_TOP = 1;
    public static final int POSITION_END = 2;

    /** POSITION_TOP or POSITION_END. */
    public final int position;
    public String id;
    /** Height in pixels; a block never takes more than one page. */
    public int height;
    /** The block starts on a new page even when it would fit below the text. */
    public boolean startNewPage;
    /** The block's view spans the whole width of the reader, not only the text column. */
    public boolean fullWidth;
    /** The reader asks the listener for a view to show in the block; otherwise it is blank space. */
    public boolean attachView;

    public BlockInfo(int position) {
        this.position = position;
    }
}
