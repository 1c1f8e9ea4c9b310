package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CAR_METER_INFO".
*/
public class CarMeterInfoDao extends AbstractDao<CarMeterInfo, String> {

    public static final String TABLENAME = "CAR_METER_INFO";

    /**
     * Properties of entity CarMeterInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Mark = new Property(0, String.class, "mark", true, "MARK");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property Version = new Property(3, Integer.class, "version", false, "VERSION");
        public final static Property SupportObd = new Property(4, Integer.class, "supportObd", false, "SUPPORT_OBD");
        public final static Property SupportMusic = new Property(5, Integer.class, "supportMusic", false, "SUPPORT_MUSIC");
        public final static Property SupportNav = new Property(6, Integer.class, "supportNav", false, "SUPPORT_NAV");
        public final static Property SupportTy = new Property(7, Integer.class, "supportTy", false, "SUPPORT_TY");
        public final static Property SupportSet = new Property(8, Integer.class, "supportSet", false, "SUPPORT_SET");
    }


    public CarMeterInfoDao(DaoConfig config) {
        super(config);
    }
    
    public CarMeterInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_METER_INFO\" (" + //
                "\"MARK\" TEXT PRIMARY KEY NOT NULL ," + // 0: mark
                "\"NAME\" TEXT ," + // 1: name
                "\"COVER\" TEXT ," + // 2: cover
                "\"VERSION\" INTEGER ," + // 3: version
                "\"SUPPORT_OBD\" INTEGER ," + // 4: supportObd
                "\"SUPPORT_MUSIC\" INTEGER ," + // 5: supportMusic
                "\"SUPPORT_NAV\" INTEGER ," + // 6: supportNav
                "\"SUPPORT_TY\" INTEGER ," + // 7: supportTy
                "\"SUPPORT_SET\" INTEGER);"); // 8: supportSet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_METER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarMeterInfo entity) {
        stmt.clearBindings();
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(1, mark);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(4, version);
        }
        Integer supportObd = entity.getSupportObd();
        if (supportObd != null) {
            stmt.bindLong(5, supportObd);
        }
        Integer supportMusic = entity.getSupportMusic();
        if (supportMusic != null) {
            stmt.bindLong(6, supportMusic);
        }
        Integer supportNav = entity.getSupportNav();
        if (supportNav != null) {
            stmt.bindLong(7, supportNav);
        }
        Integer supportTy = entity.getSupportTy();
        if (supportTy != null) {
            stmt.bindLong(8, supportTy);
        }
        Integer supportSet = entity.getSupportSet();
        if (supportSet != null) {
            stmt.bindLong(9, supportSet);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarMeterInfo entity) {
        stmt.clearBindings();
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(1, mark);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(4, version);
        }
        Integer supportObd = entity.getSupportObd();
        if (supportObd != null) {
            stmt.bindLong(5, supportObd);
        }
        Integer supportMusic = entity.getSupportMusic();
        if (supportMusic != null) {
            stmt.bindLong(6, supportMusic);
        }
        Integer supportNav = entity.getSupportNav();
        if (supportNav != null) {
            stmt.bindLong(7, supportNav);
        }
        Integer supportTy = entity.getSupportTy();
        if (supportTy != null) {
            stmt.bindLong(8, supportTy);
        }
        Integer supportSet = entity.getSupportSet();
        if (supportSet != null) {
            stmt.bindLong(9, supportSet);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CarMeterInfo readEntity(Cursor cursor, int offset) {
        CarMeterInfo entity = new CarMeterInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CarMeterInfo entity, int offset) {
        entity.setMark(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSupportObd(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSupportMusic(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSupportNav(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSupportTy(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSupportSet(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CarMeterInfo entity, long rowId) {
        return entity.getMark();
    }
    
    @Override
    public String getKey(CarMeterInfo entity) {
        if(entity != null) {
            return entity.getMark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarMeterInfo entity) {
        return entity.getMark() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
