package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.MusicLrc;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MUSIC_LRC".
*/
public class MusicLrcDao extends AbstractDao<MusicLrc, String> {

    public static final String TABLENAME = "MUSIC_LRC";

    /**
     * Properties of entity MusicLrc.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Lrc = new Property(1, String.class, "lrc", false, "LRC");
        public final static Property Offset = new Property(2, Integer.class, "offset", false, "OFFSET");
    }


    public MusicLrcDao(DaoConfig config) {
        super(config);
    }
    
    public MusicLrcDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_LRC\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"LRC\" TEXT ," + // 1: lrc
                "\"OFFSET\" INTEGER);"); // 2: offset
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_LRC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicLrc entity) {
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(2, lrc);
        }
        Integer offset = entity.getOffset();
        if (offset != null) {
            stmt.bindLong(3, offset);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicLrc entity) {
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(2, lrc);
        }
        Integer offset = entity.getOffset();
        if (offset != null) {
            stmt.bindLong(3, offset);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MusicLrc readEntity(Cursor cursor, int offset) {
        MusicLrc entity = new MusicLrc( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MusicLrc entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLrc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOffset(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MusicLrc entity, long rowId) {
        return entity.getKey();
    }
    
    @Override
    public String getKey(MusicLrc entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MusicLrc entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
