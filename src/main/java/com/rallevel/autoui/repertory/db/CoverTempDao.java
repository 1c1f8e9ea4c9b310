/*
 * Maps CoverTemp objects to rows of the COVER_TEMP table, which has a text primary key and a
 * nullable text url. The static methods create and drop the table. greenDAO's AbstractDao calls
 * the instance methods to bind an entity's fields into statements and to rebuild entities from
 * cursor rows. Column order is fixed in three places that must agree: the Properties ordinals, the
 * 1-based bind indexes and the 0-based cursor offsets.
 */
package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.CoverTemp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COVER_TEMP".
*/
public class CoverTempDao extends AbstractDao<CoverTemp, String> {

    public static final String TABLENAME = "COVER_TEMP";

    /**
     * Properties of entity CoverTemp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark KEY as the primary key, and ordinal 0 is also the
         * cursor offset that readKey and readEntity use for it.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
    }


    public CoverTempDao(DaoConfig config) {
        super(config);
    }
    
    public CoverTempDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE statement fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COVER_TEMP\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"URL\" TEXT);"); // 1: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COVER_TEMP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoverTemp entity) {
        // Clearing first leaves a null field bound as SQL NULL instead of keeping the value left
        // on this reused statement by the previous entity. A null key then fails the NOT NULL
        // primary key constraint on insert.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoverTemp entity) {
        // Binds the same way as the DatabaseStatement overload above, but on the platform
        // statement type, so the two overloads must be changed together.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the row's starting offset; with an offset of 3 it reads
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CoverTemp readEntity(Cursor cursor, int offset) {
        CoverTemp entity = new CoverTemp( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // url
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CoverTemp entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CoverTemp entity, long rowId) {
        // The key is a caller-supplied string, not the SQLite rowid, so the rowId from the insert
        // is ignored and the entity's own key is returned.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CoverTemp entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CoverTemp entity) {
        return entity.getKey() != null;
    }

}
