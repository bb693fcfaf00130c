/*
 * Maps Cache objects to rows of the "cache" table for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes an entity's fields into an insert or update statement, and readKey
 * and both readEntity overloads rebuild entities from a cursor. All of them share one column
 * order: the Property ordinal, the cursor offset and the statement parameter minus one name the
 * same column. Adding or reordering a column therefore means changing every method together. After
 * an insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.module.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.module.common.db.entity.Cache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cache".
*/
public class CacheDao extends AbstractDao<Cache, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "cache";

    /**
     * Properties of entity Cache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal equals the column's position in createTable and its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Key = new Property(1, String.class, "key", false, "key");
        public final static Property Data = new Property(2, String.class, "data", false, "data");
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "createTime");
        public final static Property ExpireTime = new Property(4, Long.class, "expireTime", false, "expireTime");
    }

    public CacheDao(DaoConfig config) {
        super(config);
    }
    
    public CacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "cache" (...), so
        // calling it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" INTEGER PRIMARY KEY is SQLite's alias for the rowid, so an insert that leaves it
        // NULL gets a fresh value, and AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"cache\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"key\" TEXT," + // 1: key
                "\"data\" TEXT," + // 2: data
                "\"createTime\" INTEGER," + // 3: createTime
                "\"expireTime\" INTEGER);"); // 4: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cache\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cache entity) {
        // Clearing first matters because null fields are skipped below: a parameter not bound now
        // must read as NULL rather than keep the value bound for an earlier entity on this reused
        // statement.
        stmt.clearBindings();
 
        // Example: id null, key "k", data null, createTime 1000 and expireTime 60000 bind only
        // parameters 2, 4 and 5; parameters 1 and 3 stay NULL, so SQLite picks the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        Long expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindLong(5, expireTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cache entity) {
        // Wraps the platform statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, at the same offset readEntity uses for id; a NULL column
        // gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Cache readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code works
        // when they do not begin at column 0.
        Cache entity = new Cache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // expireTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Cache entity, int offset) {
        // Fills an existing instance in place, using the same column order as the constructor
        // overload; every field is overwritten, and a NULL column sets it to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setExpireTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Cache entity, long rowId) {
        // For this table the rowid and "id" are the same column, so the row id is the new key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Cache entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cache entity) {
        // Expects a non-null entity, unlike getKey; a null id means no key has been assigned, as
        // for a new Cache before insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
