package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.DuduAmapSearchKeyHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DUDU_AMAP_SEARCH_KEY_HISTORY".
*/
public class DuduAmapSearchKeyHistoryDao extends AbstractDao<DuduAmapSearchKeyHistory, Long> {

    public static final String TABLENAME = "DUDU_AMAP_SEARCH_KEY_HISTORY";

    /**
     * Properties of entity DuduAmapSearchKeyHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sname = new Property(2, String.class, "sname", false, "SNAME");
        public final static Property PoiKey = new Property(3, String.class, "poiKey", false, "POI_KEY");
        public final static Property Mtype = new Property(4, Integer.class, "mtype", false, "MTYPE");
        public final static Property Mtime = new Property(5, Long.class, "mtime", false, "MTIME");
    }


    public DuduAmapSearchKeyHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public DuduAmapSearchKeyHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DUDU_AMAP_SEARCH_KEY_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"SNAME\" TEXT ," + // 2: sname
                "\"POI_KEY\" TEXT ," + // 3: poiKey
                "\"MTYPE\" INTEGER ," + // 4: mtype
                "\"MTIME\" INTEGER);"); // 5: mtime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DUDU_AMAP_SEARCH_KEY_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DuduAmapSearchKeyHistory entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(3, sname);
        }
        String poiKey = entity.getPoiKey();
        if (poiKey != null) {
            stmt.bindString(4, poiKey);
        }
        Integer mtype = entity.getMtype();
        if (mtype != null) {
            stmt.bindLong(5, mtype);
        }
        Long mtime = entity.getMtime();
        if (mtime != null) {
            stmt.bindLong(6, mtime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DuduAmapSearchKeyHistory entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(3, sname);
        }
        String poiKey = entity.getPoiKey();
        if (poiKey != null) {
            stmt.bindString(4, poiKey);
        }
        Integer mtype = entity.getMtype();
        if (mtype != null) {
            stmt.bindLong(5, mtype);
        }
        Long mtime = entity.getMtime();
        if (mtime != null) {
            stmt.bindLong(6, mtime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DuduAmapSearchKeyHistory readEntity(Cursor cursor, int offset) {
        DuduAmapSearchKeyHistory entity = new DuduAmapSearchKeyHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DuduAmapSearchKeyHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPoiKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMtype(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMtime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DuduAmapSearchKeyHistory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DuduAmapSearchKeyHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DuduAmapSearchKeyHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
