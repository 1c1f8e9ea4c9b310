package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.AppCustomIcon;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "APP_CUSTOM_ICON".
*/
public class AppCustomIconDao extends AbstractDao<AppCustomIcon, String> {

    public static final String TABLENAME = "APP_CUSTOM_ICON";

    /**
     * Properties of entity AppCustomIcon.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AppClazz = new Property(0, String.class, "appClazz", true, "APP_CLAZZ");
        public final static Property IconPath = new Property(1, String.class, "iconPath", false, "ICON_PATH");
    }


    public AppCustomIconDao(DaoConfig config) {
        super(config);
    }
    
    public AppCustomIconDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_CUSTOM_ICON\" (" + //
                "\"APP_CLAZZ\" TEXT PRIMARY KEY NOT NULL ," + // 0: appClazz
                "\"ICON_PATH\" TEXT);"); // 1: iconPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_CUSTOM_ICON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppCustomIcon entity) {
        stmt.clearBindings();
        String appClazz = entity.getAppClazz();
        if (appClazz != null) {
            stmt.bindString(1, appClazz);
        }
        String iconPath = entity.getIconPath();
        if (iconPath != null) {
            stmt.bindString(2, iconPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppCustomIcon entity) {
        stmt.clearBindings();
        String appClazz = entity.getAppClazz();
        if (appClazz != null) {
            stmt.bindString(1, appClazz);
        }
        String iconPath = entity.getIconPath();
        if (iconPath != null) {
            stmt.bindString(2, iconPath);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AppCustomIcon readEntity(Cursor cursor, int offset) {
        AppCustomIcon entity = new AppCustomIcon( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppCustomIcon entity, int offset) {
        entity.setAppClazz(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIconPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AppCustomIcon entity, long rowId) {
        return entity.getAppClazz();
    }
    
    @Override
    public String getKey(AppCustomIcon entity) {
        if(entity != null) {
            return entity.getAppClazz();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppCustomIcon entity) {
        return entity.getAppClazz() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
