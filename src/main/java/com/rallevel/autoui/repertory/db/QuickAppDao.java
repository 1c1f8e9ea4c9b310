package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.QuickApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QUICK_APP".
*/
public class QuickAppDao extends AbstractDao<QuickApp, Long> {

    public static final String TABLENAME = "QUICK_APP";

    /**
     * Properties of entity QuickApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property App = new Property(2, String.class, "app", false, "APP");
        public final static Property Activity = new Property(3, String.class, "activity", false, "ACTIVITY");
        public final static Property Show = new Property(4, Integer.class, "show", false, "SHOW");
    }


    public QuickAppDao(DaoConfig config) {
        super(config);
    }
    
    public QuickAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUICK_APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"APP\" TEXT ," + // 2: app
                "\"ACTIVITY\" TEXT ," + // 3: activity
                "\"SHOW\" INTEGER);"); // 4: show
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUICK_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuickApp entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String app = entity.getApp();
        if (app != null) {
            stmt.bindString(3, app);
        }
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(4, activity);
        }
        Integer show = entity.getShow();
        if (show != null) {
            stmt.bindLong(5, show);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuickApp entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String app = entity.getApp();
        if (app != null) {
            stmt.bindString(3, app);
        }
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(4, activity);
        }
        Integer show = entity.getShow();
        if (show != null) {
            stmt.bindLong(5, show);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QuickApp readEntity(Cursor cursor, int offset) {
        QuickApp entity = new QuickApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuickApp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActivity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShow(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QuickApp entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QuickApp entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuickApp entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
