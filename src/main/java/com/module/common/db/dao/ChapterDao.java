/*
 * Maps Chapter objects to the 28-column "chapter" table for greenDAO. bindValues, both readEntity
 * overloads and readKey all rely on one column order: the Property ordinal equals the cursor
 * offset, and the statement parameter is that number plus one. Nullable fields (strings, the id
 * and the URL list) are bound only when non-null and are read back with an isNull check. Primitive
 * fields are always bound, declared NOT NULL and read directly. The backupUrls list passes through
 * a StringConverter in both directions and is stored as JSON text.
 */
package com.module.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.module.common.db.entity.Chapter;
import com.module.common.db.entity.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "chapter".
 * The key column is "chapterId", the name ChapterManager's queries use.
*/
public class ChapterDao extends AbstractDao<Chapter, Long> {

    /**
     * Quoted in createTable and dropTable, which must use the same name.
     */
    public static final String TABLENAME = "chapter";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Queries must use Properties.Id or the literal column chapterId, because the table has no
         * column called id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "chapterId");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        /**
         * This column is named "index", an SQL keyword, which is one reason createTable quotes
         * every column name.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "index");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "chapterName");
        public final static Property WordNum = new Property(4, int.class, "wordNum", false, "wordNum");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "filePath");
        public final static Property PreviewContent = new Property(6, String.class, "previewContent", false, "previewContent");
        public final static Property Price = new Property(7, int.class, "price", false, "price");
        /**
         * Boolean properties are stored as INTEGER 1 or 0; bindValues and readEntity do the
         * mapping.
         */
        public final static Property Charged = new Property(8, boolean.class, "charged", false, "charged");
        public final static Property PrevChapterId = new Property(9, int.class, "prevChapterId", false, "prevChapterId");
        public final static Property NextChapterId = new Property(10, int.class, "nextChapterId", false, "nextChapterId");
        public final static Property Status = new Property(11, int.class, "status", false, "status");
        /**
         * The entity holds backupUrls as a List<String>, but the column stores the text produced
         * by backupUrlsConverter, so the Property type is String.
         */
        public final static Property BackupUrls = new Property(12, String.class, "backupUrls", false, "backupUrls");
        public final static Property Cdn = new Property(13, String.class, "cdn", false, "cdn");
        public final static Property PlayDuration = new Property(14, long.class, "playDuration", false, "playDuration");
        public final static Property IsDownload = new Property(15, String.class, "isDownload", false, "isDownload");
        public final static Property IsRead = new Property(16, String.class, "isRead", false, "isRead");
        public final static Property Progress = new Property(17, int.class, "progress", false, "progress");
        public final static Property ReadTime = new Property(18, long.class, "readTime", false, "readTime");
        public final static Property PayWay = new Property(19, String.class, "payWay", false, "payWay");
        public final static Property BuyWay = new Property(20, String.class, "buyWay", false, "buyWay");
        public final static Property WaitTime = new Property(21, long.class, "waitTime", false, "waitTime");
        public final static Property ConsumeType = new Property(22, int.class, "consumeType", false, "consumeType");
        public final static Property Note = new Property(23, String.class, "note", false, "note");
        public final static Property Praise = new Property(24, boolean.class, "praise", false, "praise");
        public final static Property NotePraiseCount = new Property(25, long.class, "notePraiseCount", false, "notePraiseCount");
        public final static Property Type = new Property(26, String.class, "type", false, "type");
        public final static Property FormatType = new Property(27, String.class, "formatType", false, "formatType");
    }

    /**
     * One converter instance serves every bind and read of this DAO; StringConverter has no
     * fields, so sharing it carries no state from one row to the next.
     */
    private final StringConverter backupUrlsConverter = new StringConverter();

    public ChapterDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Same IF NOT EXISTS switch as CacheDao: true makes the call do nothing when "chapter"
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields are NOT NULL because bindValues always binds them; columns
        // for object fields accept NULL because a null field is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"chapter\" (" + //
                "\"chapterId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT," + // 1: bookId
                "\"index\" INTEGER NOT NULL ," + // 2: index
                "\"chapterName\" TEXT," + // 3: chapterName
                "\"wordNum\" INTEGER NOT NULL ," + // 4: wordNum
                "\"filePath\" TEXT," + // 5: filePath
                "\"previewContent\" TEXT," + // 6: previewContent
                "\"price\" INTEGER NOT NULL ," + // 7: price
                "\"charged\" INTEGER NOT NULL ," + // 8: charged
                "\"prevChapterId\" INTEGER NOT NULL ," + // 9: prevChapterId
                "\"nextChapterId\" INTEGER NOT NULL ," + // 10: nextChapterId
                "\"status\" INTEGER NOT NULL ," + // 11: status
                "\"backupUrls\" TEXT," + // 12: backupUrls
                "\"cdn\" TEXT," + // 13: cdn
                "\"playDuration\" INTEGER NOT NULL ," + // 14: playDuration
                "\"isDownload\" TEXT," + // 15: isDownload
                "\"isRead\" TEXT," + // 16: isRead
                "\"progress\" INTEGER NOT NULL ," + // 17: progress
                "\"readTime\" INTEGER NOT NULL ," + // 18: readTime
                "\"payWay\" TEXT," + // 19: payWay
                "\"buyWay\" TEXT," + // 20: buyWay
                "\"waitTime\" INTEGER NOT NULL ," + // 21: waitTime
                "\"consumeType\" INTEGER NOT NULL ," + // 22: consumeType
                "\"note\" TEXT," + // 23: note
                "\"praise\" INTEGER NOT NULL ," + // 24: praise
                "\"notePraiseCount\" INTEGER NOT NULL ," + // 25: notePraiseCount
                "\"type\" TEXT," + // 26: type
                "\"formatType\" TEXT);"); // 27: formatType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chapter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // Needed because null object fields are skipped: without clearing, a statement reused for
        // several chapters would keep the previous chapter's bookId, note and so on wherever the
        // current one has null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        // index, wordNum and the other primitives have no null case and are bound unconditionally.
        stmt.bindLong(3, entity.getIndex());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
 
        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.getCharged() ? 1L: 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());
 
        // Example: backupUrls ["a", "b"] is bound as the JSON text ["a","b"]. A null list leaves
        // parameter 13 NULL, while an empty list is bound as "[]", so the two read back
        // differently.
        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }
 
        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
        // playDuration is a long and is bound without narrowing, as are readTime, waitTime and
        // notePraiseCount below.
        stmt.bindLong(15, entity.getPlayDuration());
 
        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(16, isDownload);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(17, isRead);
        }
        stmt.bindLong(18, entity.getProgress());
        stmt.bindLong(19, entity.getReadTime());
 
        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(20, payWay);
        }
 
        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(21, buyWay);
        }
        stmt.bindLong(22, entity.getWaitTime());
        stmt.bindLong(23, entity.getConsumeType());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
        // Same 1/0 encoding as charged, read back by readEntity with getShort != 0.
        stmt.bindLong(25, entity.getPraise() ? 1L: 0L);
        stmt.bindLong(26, entity.getNotePraiseCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(27, type);
        }
 
        String formatType = entity.getFormatType();
        if (formatType != null) {
            // Parameter 28 is the last one; the number of parameters must equal the 28 columns
            // listed in createTable.
            stmt.bindString(28, formatType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        // Delegates through the wrapper so the platform statement receives exactly the bindings of
        // the overload above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads chapterId only; gives null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // Argument order must match the Chapter constructor, which follows the column order.
        // Swapping two arguments of the same type, such as prevChapterId and nextChapterId, would
        // still compile and mix up the values. Column 12 goes through backupUrlsConverter only
        // when it is not NULL, so a stored NULL stays a null list instead of being parsed.
        Chapter entity = new Chapter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.getInt(offset + 2), // index
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.getInt(offset + 4), // wordNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // previewContent
            cursor.getInt(offset + 7), // price
            cursor.getShort(offset + 8) != 0, // charged
            cursor.getInt(offset + 9), // prevChapterId
            cursor.getInt(offset + 10), // nextChapterId
            cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // backupUrls
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cdn
            cursor.getLong(offset + 14), // playDuration
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isDownload
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isRead
            cursor.getInt(offset + 17), // progress
            cursor.getLong(offset + 18), // readTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // payWay
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // buyWay
            cursor.getLong(offset + 21), // waitTime
            cursor.getInt(offset + 22), // consumeType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // note
            cursor.getShort(offset + 24) != 0, // praise
            cursor.getLong(offset + 25), // notePraiseCount
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // type
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // formatType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Overwrites every field of an existing Chapter from the same columns and offsets as the
        // constructor overload; a NULL in a nullable column sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWordNum(cursor.getInt(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreviewContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.getInt(offset + 7));
        entity.setCharged(cursor.getShort(offset + 8) != 0);
        entity.setPrevChapterId(cursor.getInt(offset + 9));
        entity.setNextChapterId(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        // A NULL column yields a null list; otherwise the JSON text is parsed into a new list.
        entity.setBackupUrls(cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCdn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPlayDuration(cursor.getLong(offset + 14));
        entity.setIsDownload(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsRead(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProgress(cursor.getInt(offset + 17));
        entity.setReadTime(cursor.getLong(offset + 18));
        entity.setPayWay(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBuyWay(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWaitTime(cursor.getLong(offset + 21));
        entity.setConsumeType(cursor.getInt(offset + 22));
        entity.setNote(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Any nonzero stored value reads as true.
        entity.setPraise(cursor.getShort(offset + 24) != 0);
        entity.setNotePraiseCount(cursor.getLong(offset + 25));
        entity.setType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFormatType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // chapterId is an INTEGER PRIMARY KEY, that is the rowid, so the insert's row id is the
        // new key and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Chapter entity) {
        // Accepts null: returns null both for a null entity and for an entity without an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // Requires a non-null entity and reports whether it has been given a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Chapter is a mutable class with setters, which the in-place readEntity overload relies
        // on.
        return true;
    }
    
}
