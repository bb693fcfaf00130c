/*
 * Maps BookMark entities to the book_mark table for greenDAO. createTable and dropTable issue the
 * DDL, and bindValues writes an entity into a prepared statement column by column. readKey and the
 * two readEntity methods read rows back from a cursor starting at a given column offset. The
 * column order 0 to 8 in Properties, the CREATE statement, the bind indexes and the cursor offsets
 * must all stay in step. Statement indexes are 1-based, so column n binds at index n+1. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity.
 */
package com.module.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.module.common.db.entity.BookMark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "book_mark".
*/
public class BookMarkDao extends AbstractDao<BookMark, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "book_mark";

    /**
     * Properties of entity BookMark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key uses a boxed Long so an unsaved entity can carry null until SQLite
         * assigns the id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "bookId");
        /**
         * Properties with primitive types (chapterId, markTime, startPos and totalPos) are NOT
         * NULL columns and are read without an isNull check.
         */
        public final static Property ChapterId = new Property(3, long.class, "chapterId", false, "chapterId");
        public final static Property ChapterName = new Property(4, String.class, "chapterName", false, "chapterName");
        public final static Property ShowText = new Property(5, String.class, "showText", false, "showText");
        public final static Property MarkTime = new Property(6, long.class, "markTime", false, "markTime");
        public final static Property StartPos = new Property(7, long.class, "startPos", false, "startPos");
        public final static Property TotalPos = new Property(8, long.class, "totalPos", false, "totalPos");
    }

    public BookMarkDao(DaoConfig config) {
        super(config);
    }
    
    public BookMarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "book_mark" (…),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"book_mark\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookName\" TEXT," + // 1: bookName
                "\"bookId\" TEXT," + // 2: bookId
                "\"chapterId\" INTEGER NOT NULL ," + // 3: chapterId
                "\"chapterName\" TEXT," + // 4: chapterName
                "\"showText\" TEXT," + // 5: showText
                "\"markTime\" INTEGER NOT NULL ," + // 6: markTime
                "\"startPos\" INTEGER NOT NULL ," + // 7: startPos
                "\"totalPos\" INTEGER NOT NULL );"); // 8: totalPos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: with ifExists true this runs DROP TABLE IF EXISTS "book_mark", which does not
        // fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"book_mark\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMark entity) {
        // Clears the bindings first so a reused statement does not keep an earlier entity's value
        // in a slot that is skipped below for null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so that parameter is NULL and SQLite assigns the next row id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        // Primitive fields are always bound because their columns are NOT NULL.
        stmt.bindLong(4, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
 
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        // Index 9 carries totalPos, column 8, the last of the nine values.
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMark entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice that starts at offset. A NULL id reads
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        // Reads the nine columns in Properties order starting at offset. Nullable columns are
        // checked with isNull so null stays null; NOT NULL columns are read directly. With offset
        // 2, id comes from cursor column 2 and totalPos from column 10.
        BookMark entity = new BookMark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.getLong(offset + 3), // chapterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // showText
            cursor.getLong(offset + 6), // markTime
            cursor.getLong(offset + 7), // startPos
            cursor.getLong(offset + 8) // totalPos
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookMark entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterId(cursor.getLong(offset + 3));
        entity.setChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarkTime(cursor.getLong(offset + 6));
        entity.setStartPos(cursor.getLong(offset + 7));
        entity.setTotalPos(cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookMark entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes find the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookMark entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookMark entity) {
        // True whenever an id is set, as it is after an insert or a load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity; an update rebinds every column through bindValues.
        return true;
    }
    
}
