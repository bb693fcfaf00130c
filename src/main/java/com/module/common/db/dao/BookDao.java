/*
 * Maps Book entities to rows of the SQLite table "book" and back, using the String bookId as the
 * primary key, on top of greenDAO's AbstractDao. The static createTable and dropTable methods
 * build and remove the schema. The instance methods serve the base class: bindValues writes an
 * entity's 46 fields into an insert or update statement, readEntity and readKey rebuild values
 * from a cursor, and getKey, hasKey and updateKeyAfterInsert tell it how to find an entity's key.
 * The Properties ordinals, the column order in createTable, the bind indices and the cursor
 * offsets all follow one shared column order, so a column that is added or moved must change in
 * all of them together. List and PromotionInfo fields pass through the converter fields, which
 * turn them into TEXT on write and back on read.
 */
package com.module.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.model.PromotionInfoConverter;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "book".
*/
public class BookDao extends AbstractDao<Book, String> {

    /**
     * Table name, matching the quoted "book" written out in the CREATE, DROP and index statements
     * below; changing this constant alone does not change those statements.
     */
    public static final String TABLENAME = "book";

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, and the only property flagged as primary key. The ordinal is the cursor
         * column offset and one less than the bind index, so bookId is read from offset + 0 and
         * bound at index 1.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "bookId");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property TypeTwoNames = new Property(2, String.class, "typeTwoNames", false, "typeTwoNames");
        /**
         * bookType is a primitive int, so its column is declared NOT NULL and it is always bound,
         * even when it holds 0.
         */
        public final static Property BookType = new Property(3, int.class, "bookType", false, "bookType");
        public final static Property Cover = new Property(4, String.class, "cover", false, "cover");
        public final static Property BookDetailCover = new Property(5, String.class, "bookDetailCover", false, "bookDetailCover");
        public final static Property Pseudonym = new Property(6, String.class, "pseudonym", false, "pseudonym");
        public final static Property Introduction = new Property(7, String.class, "introduction", false, "introduction");
        /**
         * Booleans are stored as INTEGER 1 or 0. bindValues writes 1L for true, and readEntity
         * turns any nonzero short back into true.
         */
        public final static Property AutoPay = new Property(8, boolean.class, "autoPay", false, "autoPay");
        public final static Property ManualSetAutoPay = new Property(9, boolean.class, "manualSetAutoPay", false, "manualSetAutoPay");
        public final static Property BookStatus = new Property(10, int.class, "bookStatus", false, "bookStatus");
        public final static Property MarketStatus = new Property(11, int.class, "marketStatus", false, "marketStatus");
        /**
         * labels is a List<String> on the entity but a TEXT column here, converted by
         * labelsConverter; typeTwoNames and voices use the same scheme with their own converters.
         */
        public final static Property Labels = new Property(12, String.class, "labels", false, "labels");
        /**
         * ctime is a String in a TEXT column, so ordering or comparing it in SQL works on text,
         * not on numbers.
         */
        public final static Property Ctime = new Property(13, String.class, "ctime", false, "ctime");
        public final static Property Language = new Property(14, String.class, "language", false, "language");
        public final static Property LanguageDisplay = new Property(15, String.class, "languageDisplay", false, "languageDisplay");
        /**
         * The column name is READ, not the camel-case property name that most columns use, so raw
         * SQL must say READ. IN_LIBRARY and PROMOTION_INFO follow the same upper-case pattern.
         */
        public final static Property Read = new Property(16, boolean.class, "read", false, "READ");
        public final static Property HasRead = new Property(17, int.class, "hasRead", false, "hasRead");
        public final static Property InLibrary = new Property(18, boolean.class, "inLibrary", false, "IN_LIBRARY");
        public final static Property LastReadTime = new Property(19, String.class, "lastReadTime", false, "lastReadTime");
        public final static Property Bookfrom = new Property(20, int.class, "bookfrom", false, "bookfrom");
        public final static Property Format = new Property(21, int.class, "format", false, "format");
        public final static Property InitStatus = new Property(22, int.class, "initStatus", false, "initStatus");
        public final static Property ReaderFrom = new Property(23, String.class, "readerFrom", false, "readerFrom");
        /**
         * currentCatalogId is a long, bound with bindLong and read back with getLong, while the
         * int properties are read with getInt.
         */
        public final static Property CurrentCatalogId = new Property(24, long.class, "currentCatalogId", false, "currentCatalogId");
        public final static Property HasNewChapter = new Property(25, boolean.class, "hasNewChapter", false, "hasNewChapter");
        public final static Property ChapterFlag = new Property(26, boolean.class, "chapterFlag", false, "chapterFlag");
        public final static Property LastUpdateTimeDisplay = new Property(27, String.class, "lastUpdateTimeDisplay", false, "lastUpdateTimeDisplay");
        /**
         * lastChapterTime is a long in an INTEGER column, unlike ctime and lastReadTime, which are
         * stored as text.
         */
        public final static Property LastChapterTime = new Property(28, long.class, "lastChapterTime", false, "lastChapterTime");
        public final static Property IsAddBook = new Property(29, int.class, "isAddBook", false, "isAddBook");
        public final static Property TotalCatalog = new Property(30, int.class, "totalCatalog", false, "totalCatalog");
        public final static Property ChapterIndex = new Property(31, int.class, "chapterIndex", false, "chapterIndex");
        public final static Property BookMark = new Property(32, String.class, "bookMark", false, "bookMark");
        public final static Property RecommendedIndex = new Property(33, int.class, "recommendedIndex", false, "recommendedIndex");
        public final static Property WriteStatus = new Property(34, String.class, "writeStatus", false, "writeStatus");
        public final static Property ChapterCount = new Property(35, int.class, "chapterCount", false, "chapterCount");
        public final static Property ChapterListVersion = new Property(36, int.class, "chapterListVersion", false, "chapterListVersion");
        public final static Property ChapterContentVersion = new Property(37, int.class, "chapterContentVersion", false, "chapterContentVersion");
        public final static Property AuthorId = new Property(38, String.class, "authorId", false, "authorId");
        public final static Property AuthorAvatar = new Property(39, String.class, "authorAvatar", false, "authorAvatar");
        public final static Property BookGemCountDisplay = new Property(40, String.class, "bookGemCountDisplay", false, "bookGemCountDisplay");
        public final static Property ContractStatus = new Property(41, String.class, "contractStatus", false, "contractStatus");
        public final static Property Tts = new Property(42, int.class, "tts", false, "tts");
        public final static Property ParamType = new Property(43, String.class, "paramType", false, "paramType");
        public final static Property Voices = new Property(44, String.class, "voices", false, "voices");
        /**
         * Declared as String because the column is TEXT. The entity holds a PromotionInfo that
         * promotionInfoConverter turns into this text and back.
         */
        public final static Property PromotionInfo = new Property(45, String.class, "promotionInfo", false, "PROMOTION_INFO");
    }

    /**
     * Each List<String> column has its own StringConverter instance, and this DAO reuses that same
     * instance for every write and read of the column.
     */
    private final StringConverter typeTwoNamesConverter = new StringConverter();
    private final StringConverter labelsConverter = new StringConverter();
    private final StringConverter voicesConverter = new StringConverter();
    /**
     * Converts PromotionInfo to TEXT for the last column and back. It is called only when the
     * entity value, or the stored column, is non-null.
     */
    private final PromotionInfoConverter promotionInfoConverter = new PromotionInfoConverter();

    /**
     * Builds the DAO from greenDAO's table configuration without a session.
     */
    public BookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands a DaoSession to the base class along with the configuration.
     */
    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true this prefix is "IF NOT EXISTS ", and it is reused for the
        // index, so both statements do nothing on an existing schema. When it is false the prefix
        // is empty, and SQLite rejects the statements if the table or index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the trailing numbers. Primitive
        // fields get NOT NULL because they can never be null, while object fields stay nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"book\" (" + //
                "\"bookId\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"bookName\" TEXT," + // 1: bookName
                "\"typeTwoNames\" TEXT," + // 2: typeTwoNames
                "\"bookType\" INTEGER NOT NULL ," + // 3: bookType
                "\"cover\" TEXT," + // 4: cover
                "\"bookDetailCover\" TEXT," + // 5: bookDetailCover
                "\"pseudonym\" TEXT," + // 6: pseudonym
                "\"introduction\" TEXT," + // 7: introduction
                "\"autoPay\" INTEGER NOT NULL ," + // 8: autoPay
                "\"manualSetAutoPay\" INTEGER NOT NULL ," + // 9: manualSetAutoPay
                "\"bookStatus\" INTEGER NOT NULL ," + // 10: bookStatus
                "\"marketStatus\" INTEGER NOT NULL ," + // 11: marketStatus
                "\"labels\" TEXT," + // 12: labels
                "\"ctime\" TEXT," + // 13: ctime
                "\"language\" TEXT," + // 14: language
                "\"languageDisplay\" TEXT," + // 15: languageDisplay
                "\"READ\" INTEGER NOT NULL ," + // 16: read
                "\"hasRead\" INTEGER NOT NULL ," + // 17: hasRead
                "\"IN_LIBRARY\" INTEGER NOT NULL ," + // 18: inLibrary
                "\"lastReadTime\" TEXT," + // 19: lastReadTime
                "\"bookfrom\" INTEGER NOT NULL ," + // 20: bookfrom
                "\"format\" INTEGER NOT NULL ," + // 21: format
                "\"initStatus\" INTEGER NOT NULL ," + // 22: initStatus
                "\"readerFrom\" TEXT," + // 23: readerFrom
                "\"currentCatalogId\" INTEGER NOT NULL ," + // 24: currentCatalogId
                "\"hasNewChapter\" INTEGER NOT NULL ," + // 25: hasNewChapter
                "\"chapterFlag\" INTEGER NOT NULL ," + // 26: chapterFlag
                "\"lastUpdateTimeDisplay\" TEXT," + // 27: lastUpdateTimeDisplay
                "\"lastChapterTime\" INTEGER NOT NULL ," + // 28: lastChapterTime
                "\"isAddBook\" INTEGER NOT NULL ," + // 29: isAddBook
                "\"totalCatalog\" INTEGER NOT NULL ," + // 30: totalCatalog
                "\"chapterIndex\" INTEGER NOT NULL ," + // 31: chapterIndex
                "\"bookMark\" TEXT," + // 32: bookMark
                "\"recommendedIndex\" INTEGER NOT NULL ," + // 33: recommendedIndex
                "\"writeStatus\" TEXT," + // 34: writeStatus
                "\"chapterCount\" INTEGER NOT NULL ," + // 35: chapterCount
                "\"chapterListVersion\" INTEGER NOT NULL ," + // 36: chapterListVersion
                "\"chapterContentVersion\" INTEGER NOT NULL ," + // 37: chapterContentVersion
                "\"authorId\" TEXT," + // 38: authorId
                "\"authorAvatar\" TEXT," + // 39: authorAvatar
                "\"bookGemCountDisplay\" TEXT," + // 40: bookGemCountDisplay
                "\"contractStatus\" TEXT," + // 41: contractStatus
                "\"tts\" INTEGER NOT NULL ," + // 42: tts
                "\"paramType\" TEXT," + // 43: paramType
                "\"voices\" TEXT," + // 44: voices
                "\"PROMOTION_INFO\" TEXT);"); // 45: promotionInfo
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_book_bookId ON \"book\"" +
                " (\"bookId\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent. In SQLite, dropping a
        // table also drops its indexes, including IDX_book_bookId.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"book\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into a prepared insert or update statement through greenDAO's Database
     * wrapper. The SQLiteStatement overload below repeats this step for step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Book entity) {
        // The statement is reused across entities, so its bindings are cleared first. A null field
        // is then simply skipped and its parameter stays NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // The bind index is the Properties ordinal plus one, because SQLite parameters start at 1:
        // bookId, ordinal 0, binds at 1, and bookName, ordinal 1, binds at 2.
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        List<String> typeTwoNames = entity.getTypeTwoNames();
        if (typeTwoNames != null) {
            // A null list is skipped and stays NULL. Any non-null list, including an empty one, is
            // passed to the converter and stored as its text.
            stmt.bindString(3, typeTwoNamesConverter.convertToDatabaseValue(typeTwoNames));
        }
        // Primitive fields are bound without a null check, since an int cannot be null. An int
        // widens to long through bindLong.
        stmt.bindLong(4, entity.getBookType());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
 
        String bookDetailCover = entity.getBookDetailCover();
        if (bookDetailCover != null) {
            stmt.bindString(6, bookDetailCover);
        }
 
        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(7, pseudonym);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(8, introduction);
        }
        // Booleans become 1L or 0L. For example, autoPay true binds 1 at index 9, and readEntity
        // reads 1 back at offset + 8 as true.
        stmt.bindLong(9, entity.getAutoPay() ? 1L: 0L);
        stmt.bindLong(10, entity.getManualSetAutoPay() ? 1L: 0L);
        stmt.bindLong(11, entity.getBookStatus());
        stmt.bindLong(12, entity.getMarketStatus());
 
        List<String> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(13, labelsConverter.convertToDatabaseValue(labels));
        }
 
        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(14, ctime);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(15, language);
        }
 
        String languageDisplay = entity.getLanguageDisplay();
        if (languageDisplay != null) {
            stmt.bindString(16, languageDisplay);
        }
        stmt.bindLong(17, entity.getRead() ? 1L: 0L);
        stmt.bindLong(18, entity.getHasRead());
        stmt.bindLong(19, entity.getInLibrary() ? 1L: 0L);
 
        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(20, lastReadTime);
        }
        stmt.bindLong(21, entity.getBookfrom());
        stmt.bindLong(22, entity.getFormat());
        stmt.bindLong(23, entity.getInitStatus());
 
        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(24, readerFrom);
        }
        // currentCatalogId binds its full long value at index 25, matching ordinal 24.
        stmt.bindLong(25, entity.getCurrentCatalogId());
        stmt.bindLong(26, entity.getHasNewChapter() ? 1L: 0L);
        stmt.bindLong(27, entity.getChapterFlag() ? 1L: 0L);
 
        String lastUpdateTimeDisplay = entity.getLastUpdateTimeDisplay();
        if (lastUpdateTimeDisplay != null) {
            stmt.bindString(28, lastUpdateTimeDisplay);
        }
        stmt.bindLong(29, entity.getLastChapterTime());
        stmt.bindLong(30, entity.getIsAddBook());
        stmt.bindLong(31, entity.getTotalCatalog());
        stmt.bindLong(32, entity.getChapterIndex());
 
        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(33, bookMark);
        }
        stmt.bindLong(34, entity.getRecommendedIndex());
 
        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(35, writeStatus);
        }
        stmt.bindLong(36, entity.getChapterCount());
        stmt.bindLong(37, entity.getChapterListVersion());
        stmt.bindLong(38, entity.getChapterContentVersion());
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(39, authorId);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(40, authorAvatar);
        }
 
        String bookGemCountDisplay = entity.getBookGemCountDisplay();
        if (bookGemCountDisplay != null) {
            stmt.bindString(41, bookGemCountDisplay);
        }
 
        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(42, contractStatus);
        }
        stmt.bindLong(43, entity.getTts());
 
        String paramType = entity.getParamType();
        if (paramType != null) {
            stmt.bindString(44, paramType);
        }
 
        List<String> voices = entity.getVoices();
        if (voices != null) {
            stmt.bindString(45, voicesConverter.convertToDatabaseValue(voices));
        }
 
        PromotionInfo promotionInfo = entity.getPromotionInfo();
        if (promotionInfo != null) {
            // PromotionInfo is the last parameter at bind index 46, matching ordinal 45 and the
            // cursor read at offset + 45 in readEntity.
            stmt.bindString(46, promotionInfoConverter.convertToDatabaseValue(promotionInfo));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly. Both must keep identical indices and null handling, or rows written through one
     * path will read back differently.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Book entity) {
        // Clearing is needed here for the same reason: skipped null fields must bind as NULL, not
        // as values left over from the previous entity.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        List<String> typeTwoNames = entity.getTypeTwoNames();
        if (typeTwoNames != null) {
            stmt.bindString(3, typeTwoNamesConverter.convertToDatabaseValue(typeTwoNames));
        }
        stmt.bindLong(4, entity.getBookType());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
 
        String bookDetailCover = entity.getBookDetailCover();
        if (bookDetailCover != null) {
            stmt.bindString(6, bookDetailCover);
        }
 
        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(7, pseudonym);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(8, introduction);
        }
        stmt.bindLong(9, entity.getAutoPay() ? 1L: 0L);
        stmt.bindLong(10, entity.getManualSetAutoPay() ? 1L: 0L);
        stmt.bindLong(11, entity.getBookStatus());
        stmt.bindLong(12, entity.getMarketStatus());
 
        List<String> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(13, labelsConverter.convertToDatabaseValue(labels));
        }
 
        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(14, ctime);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(15, language);
        }
 
        String languageDisplay = entity.getLanguageDisplay();
        if (languageDisplay != null) {
            stmt.bindString(16, languageDisplay);
        }
        stmt.bindLong(17, entity.getRead() ? 1L: 0L);
        stmt.bindLong(18, entity.getHasRead());
        stmt.bindLong(19, entity.getInLibrary() ? 1L: 0L);
 
        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(20, lastReadTime);
        }
        stmt.bindLong(21, entity.getBookfrom());
        stmt.bindLong(22, entity.getFormat());
        stmt.bindLong(23, entity.getInitStatus());
 
        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(24, readerFrom);
        }
        stmt.bindLong(25, entity.getCurrentCatalogId());
        stmt.bindLong(26, entity.getHasNewChapter() ? 1L: 0L);
        stmt.bindLong(27, entity.getChapterFlag() ? 1L: 0L);
 
        String lastUpdateTimeDisplay = entity.getLastUpdateTimeDisplay();
        if (lastUpdateTimeDisplay != null) {
            stmt.bindString(28, lastUpdateTimeDisplay);
        }
        stmt.bindLong(29, entity.getLastChapterTime());
        stmt.bindLong(30, entity.getIsAddBook());
        stmt.bindLong(31, entity.getTotalCatalog());
        stmt.bindLong(32, entity.getChapterIndex());
 
        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(33, bookMark);
        }
        stmt.bindLong(34, entity.getRecommendedIndex());
 
        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(35, writeStatus);
        }
        stmt.bindLong(36, entity.getChapterCount());
        stmt.bindLong(37, entity.getChapterListVersion());
        stmt.bindLong(38, entity.getChapterContentVersion());
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(39, authorId);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(40, authorAvatar);
        }
 
        String bookGemCountDisplay = entity.getBookGemCountDisplay();
        if (bookGemCountDisplay != null) {
            stmt.bindString(41, bookGemCountDisplay);
        }
 
        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(42, contractStatus);
        }
        stmt.bindLong(43, entity.getTts());
 
        String paramType = entity.getParamType();
        if (paramType != null) {
            stmt.bindString(44, paramType);
        }
 
        List<String> voices = entity.getVoices();
        if (voices != null) {
            stmt.bindString(45, voicesConverter.convertToDatabaseValue(voices));
        }
 
        PromotionInfo promotionInfo = entity.getPromotionInfo();
        if (promotionInfo != null) {
            // Index 46 is the final parameter, so the statement must have 46 placeholders in
            // column order.
            stmt.bindString(46, promotionInfoConverter.convertToDatabaseValue(promotionInfo));
        }
    }

    /**
     * Reads only the key column. The offset lets the base class read a row whose Book columns do
     * not start at column 0; for example, offset 5 reads bookId from column 5.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // Arguments go to Book's constructor by position, so their order must match that
        // constructor and the column order. Nullable columns check isNull first, while NOT NULL
        // columns are read directly.
        Book entity = new Book( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : typeTwoNamesConverter.convertToEntityProperty(cursor.getString(offset + 2)), // typeTwoNames
            cursor.getInt(offset + 3), // bookType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookDetailCover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pseudonym
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // introduction
            cursor.getShort(offset + 8) != 0, // autoPay
            cursor.getShort(offset + 9) != 0, // manualSetAutoPay
            cursor.getInt(offset + 10), // bookStatus
            cursor.getInt(offset + 11), // marketStatus
            cursor.isNull(offset + 12) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // labels
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ctime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // language
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // languageDisplay
            cursor.getShort(offset + 16) != 0, // read
            cursor.getInt(offset + 17), // hasRead
            cursor.getShort(offset + 18) != 0, // inLibrary
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lastReadTime
            cursor.getInt(offset + 20), // bookfrom
            cursor.getInt(offset + 21), // format
            cursor.getInt(offset + 22), // initStatus
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // readerFrom
            cursor.getLong(offset + 24), // currentCatalogId
            cursor.getShort(offset + 25) != 0, // hasNewChapter
            cursor.getShort(offset + 26) != 0, // chapterFlag
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // lastUpdateTimeDisplay
            cursor.getLong(offset + 28), // lastChapterTime
            cursor.getInt(offset + 29), // isAddBook
            cursor.getInt(offset + 30), // totalCatalog
            cursor.getInt(offset + 31), // chapterIndex
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bookMark
            cursor.getInt(offset + 33), // recommendedIndex
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // writeStatus
            cursor.getInt(offset + 35), // chapterCount
            cursor.getInt(offset + 36), // chapterListVersion
            cursor.getInt(offset + 37), // chapterContentVersion
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // authorId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // authorAvatar
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // bookGemCountDisplay
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // contractStatus
            cursor.getInt(offset + 42), // tts
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // paramType
            cursor.isNull(offset + 44) ? null : voicesConverter.convertToEntityProperty(cursor.getString(offset + 44)), // voices
            cursor.isNull(offset + 45) ? null : promotionInfoConverter.convertToEntityProperty(cursor.getString(offset + 45)) // promotionInfo
        );
        return entity;
    }
     
    /**
     * Fills an existing Book in place from the cursor and overwrites every field. Object fields
     * are set to null when their column is NULL, so no old value from the instance survives.
     */
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL column gives a null list without calling the converter, so only stored text is
        // converted.
        entity.setTypeTwoNames(cursor.isNull(offset + 2) ? null : typeTwoNamesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setBookType(cursor.getInt(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookDetailCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPseudonym(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIntroduction(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The 0/1 value is read with getShort and tested with != 0, so any nonzero stored value,
        // for example 2, also reads as true.
        entity.setAutoPay(cursor.getShort(offset + 8) != 0);
        entity.setManualSetAutoPay(cursor.getShort(offset + 9) != 0);
        entity.setBookStatus(cursor.getInt(offset + 10));
        entity.setMarketStatus(cursor.getInt(offset + 11));
        entity.setLabels(cursor.isNull(offset + 12) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCtime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLanguage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLanguageDisplay(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRead(cursor.getShort(offset + 16) != 0);
        entity.setHasRead(cursor.getInt(offset + 17));
        entity.setInLibrary(cursor.getShort(offset + 18) != 0);
        entity.setLastReadTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBookfrom(cursor.getInt(offset + 20));
        entity.setFormat(cursor.getInt(offset + 21));
        entity.setInitStatus(cursor.getInt(offset + 22));
        entity.setReaderFrom(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Read with getLong to match the long written with bindLong at index 25.
        entity.setCurrentCatalogId(cursor.getLong(offset + 24));
        entity.setHasNewChapter(cursor.getShort(offset + 25) != 0);
        entity.setChapterFlag(cursor.getShort(offset + 26) != 0);
        entity.setLastUpdateTimeDisplay(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLastChapterTime(cursor.getLong(offset + 28));
        entity.setIsAddBook(cursor.getInt(offset + 29));
        entity.setTotalCatalog(cursor.getInt(offset + 30));
        entity.setChapterIndex(cursor.getInt(offset + 31));
        entity.setBookMark(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRecommendedIndex(cursor.getInt(offset + 33));
        entity.setWriteStatus(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setChapterCount(cursor.getInt(offset + 35));
        entity.setChapterListVersion(cursor.getInt(offset + 36));
        entity.setChapterContentVersion(cursor.getInt(offset + 37));
        entity.setAuthorId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAuthorAvatar(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setBookGemCountDisplay(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setContractStatus(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTts(cursor.getInt(offset + 42));
        entity.setParamType(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setVoices(cursor.isNull(offset + 44) ? null : voicesConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        // Same null rule as the other converted columns: a NULL in PROMOTION_INFO leaves the
        // entity's promotionInfo null.
        entity.setPromotionInfo(cursor.isNull(offset + 45) ? null : promotionInfoConverter.convertToEntityProperty(cursor.getString(offset + 45)));
     }
    
    /**
     * The key is the String bookId supplied by the caller, not SQLite's rowid. So rowId is
     * ignored, and the entity's existing bookId is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(Book entity, long rowId) {
        return entity.getBookId();
    }
    
    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public String getKey(Book entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when bookId is non-null. The bookId column is PRIMARY KEY NOT
     * NULL, so a row cannot be stored without one.
     */
    @Override
    public boolean hasKey(Book entity) {
        return entity.getBookId() != null;
    }

    /**
     * Returning true lets the base class issue update statements for Book rows, matched by bookId.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
