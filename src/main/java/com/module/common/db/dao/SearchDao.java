/*
 * Maps the Search entity onto the SQLite table "search" through greenDAO. Properties describes the
 * seven columns, createTable and dropTable manage the schema, and the remaining overrides convert
 * between Search objects and rows in both directions. On a write, a bindValues overload fills an
 * insert or update statement, and after an insert updateKeyAfterInsert copies the new row id back
 * into the entity. On a read, readEntity or readKey takes values from a cursor starting at a given
 * offset. Binding and reading find columns by position, not by name, so the column order in
 * Properties, the CREATE TABLE text, the bind slots and the cursor offsets must stay identical.
 */
package com.module.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.module.common.db.entity.Search;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "search".
*/
public class SearchDao extends AbstractDao<Search, Long> {

    /**
     * createTable and dropTable write the table name out literally instead of using this constant,
     * so renaming the table means changing all three.
     */
    public static final String TABLENAME = "search";

    /**
     * Properties of entity Search.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: a cursor reads it at offset plus that
         * number, and bindValues uses that number plus one as its 1-based slot. The last argument
         * is the SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "bookName");
        public final static Property Auther = new Property(3, String.class, "auther", false, "auther");
        public final static Property Cover = new Property(4, String.class, "cover", false, "cover");
        /**
         * time and bookType are primitives, so they map to NOT NULL columns and are always bound,
         * unlike the nullable object-typed columns above.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "time");
        public final static Property BookType = new Property(6, int.class, "bookType", false, "bookType");
    }


    public SearchDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant hands greenDAO the DaoSession this DAO belongs to. The single-argument
     * form passes only the config.
     */
    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index statement. With ifNotExists true, calling this
        // again on an existing schema changes nothing. With false, execSQL fails if the table or
        // the index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"search\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT," + // 1: bookId
                "\"bookName\" TEXT," + // 2: bookName
                "\"auther\" TEXT," + // 3: auther
                "\"cover\" TEXT," + // 4: cover
                "\"time\" INTEGER NOT NULL ," + // 5: time
                "\"bookType\" INTEGER NOT NULL );"); // 6: bookType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_search_id ON \"search\"" +
                " (\"id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"search\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Search entity) {
        // Clearing first matters when a statement is reused. A field that is null on this entity
        // leaves its slot unbound, so the slot must read as NULL and not keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert. updateKeyAfterInsert then stores that value in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // Primitive fields cannot be null, so they are bound without a check. Slots 6 and 7 match
        // column positions 5 and 6.
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getBookType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Search entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // Both overloads must change together, or the two write paths will store different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getBookType());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block. A NULL id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Search readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider row. For example, with
        // offset 7, id is read from column 7 and bookType from column 13.
        Search entity = new Search( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // auther
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
            cursor.getLong(offset + 5), // time
            cursor.getInt(offset + 6) // bookType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        // Fills an existing instance instead of creating one. Every field is overwritten,
        // including id, so the object ends up matching the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuther(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setBookType(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Search entity, long rowId) {
        // rowId is the value SQLite assigned on insert, and id is declared INTEGER PRIMARY KEY, so
        // it is the same value. An insert that returns 42 leaves entity.getId() equal to 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Search entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Search entity) {
        // A freshly built Search whose id was never set returns false here. Unlike getKey, this
        // dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that Search rows can be updated through this DAO.
        return true;
    }
    
}
