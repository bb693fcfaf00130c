package reader.xo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chapter as the reader opens it: which book and chapter, where its text lies on disk, and
 * where reading stands in it. Positions are character offsets into the chapter's text as the
 * reader shows it; the reader keeps chapterPos, pageEnd and maxPos up to date while paging.
 */
public class XoFile implements Parcelable {
    public String bookId;
    public String bookName;
    public String chapterId;
    public String chapterName;
    public String author;
    public String filePath;
    public String language;
    /** The start of the text on the current page, for bookmarks. */
    public String showText;
    /** Start of the current page; where the chapter opens (Integer.MAX_VALUE opens its last page). */
    public int chapterPos;
    /** End of the current page. */
    public int pageEnd;
    /** Length of the chapter's text. */
    public int maxPos;
    public boolean isFirstChapter;
    public boolean isBookStart;
    public boolean showChapterTitle;
    public boolean showChapterEnd;
    public boolean isInShelf;
    public boolean isNrFormat;
    public boolean isThai;

    public XoFile() {
    }

    protected XoFile(Parcel in) {
        bookId = in.readString();
        bookName = in.readString();
        chapterId = in.readString();
        chapterName = in.readString();
        author = in.readString();
        filePath = in.readString();
        language = in.readString();
        showText = in.readString();
        chapterPos = in.readInt();
        pageEnd = in.readInt();
        maxPos = in.readInt();
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);
        isFirstChapter = flags[0];
        isBookStart = flags[1];
        showChapterTitle = flags[2];
        showChapterEnd = flags[3];
        isInShelf = flags[4];
        isNrFormat = flags[5];
        isThai = flags[6];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookId);
        dest.writeString(bookName);
        dest.writeString(chapterId);
        dest.writeString(chapterName);
        dest.writeString(author);
        dest.writeString(filePath);
        dest.writeString(language);
        dest.writeString(showText);
        dest.writeInt(chapterPos);
        dest.writeInt(pageEnd);
        dest.writeInt(maxPos);
        dest.writeBooleanArray(new boolean[]{isFirstChapter, isBookStart, showChapterTitle,
                showChapterEnd, isInShelf, isNrFormat, isThai});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XoFile> CREATOR = new Creator<XoFile>() {
        @Override
        public XoFile createFromParcel(Parcel in) {
            return new XoFile(in);
        }

        @Override
        public XoFile[] newArray(int size) {
            return new XoFile[size];
        }
    };
}
