package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.TyrePressure;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TYRE_PRESSURE".
*/
public class TyrePressureDao extends AbstractDao<TyrePressure, Long> {

    public static final String TABLENAME = "TYRE_PRESSURE";

    /**
     * Properties of entity TyrePressure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property Fl = new Property(1, Float.class, "fl", false, "FL");
        public final static Property Fr = new Property(2, Float.class, "fr", false, "FR");
        public final static Property Bl = new Property(3, Float.class, "bl", false, "BL");
        public final static Property Br = new Property(4, Float.class, "br", false, "BR");
        public final static Property Flt = new Property(5, Integer.class, "flt", false, "FLT");
        public final static Property Frt = new Property(6, Integer.class, "frt", false, "FRT");
        public final static Property Blt = new Property(7, Integer.class, "blt", false, "BLT");
        public final static Property Brt = new Property(8, Integer.class, "brt", false, "BRT");
    }


    public TyrePressureDao(DaoConfig config) {
        super(config);
    }
    
    public TyrePressureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TYRE_PRESSURE\" (" + //
                "\"TIME\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"FL\" REAL ," + // 1: fl
                "\"FR\" REAL ," + // 2: fr
                "\"BL\" REAL ," + // 3: bl
                "\"BR\" REAL ," + // 4: br
                "\"FLT\" INTEGER ," + // 5: flt
                "\"FRT\" INTEGER ," + // 6: frt
                "\"BLT\" INTEGER ," + // 7: blt
                "\"BRT\" INTEGER);"); // 8: brt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYRE_PRESSURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TyrePressure entity) {
        stmt.clearBindings();
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(1, time);
        }
        Float fl = entity.getFl();
        if (fl != null) {
            stmt.bindDouble(2, fl);
        }
        Float fr = entity.getFr();
        if (fr != null) {
            stmt.bindDouble(3, fr);
        }
        Float bl = entity.getBl();
        if (bl != null) {
            stmt.bindDouble(4, bl);
        }
        Float br = entity.getBr();
        if (br != null) {
            stmt.bindDouble(5, br);
        }
        Integer flt = entity.getFlt();
        if (flt != null) {
            stmt.bindLong(6, flt);
        }
        Integer frt = entity.getFrt();
        if (frt != null) {
            stmt.bindLong(7, frt);
        }
        Integer blt = entity.getBlt();
        if (blt != null) {
            stmt.bindLong(8, blt);
        }
        Integer brt = entity.getBrt();
        if (brt != null) {
            stmt.bindLong(9, brt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TyrePressure entity) {
        stmt.clearBindings();
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(1, time);
        }
        Float fl = entity.getFl();
        if (fl != null) {
            stmt.bindDouble(2, fl);
        }
        Float fr = entity.getFr();
        if (fr != null) {
            stmt.bindDouble(3, fr);
        }
        Float bl = entity.getBl();
        if (bl != null) {
            stmt.bindDouble(4, bl);
        }
        Float br = entity.getBr();
        if (br != null) {
            stmt.bindDouble(5, br);
        }
        Integer flt = entity.getFlt();
        if (flt != null) {
            stmt.bindLong(6, flt);
        }
        Integer frt = entity.getFrt();
        if (frt != null) {
            stmt.bindLong(7, frt);
        }
        Integer blt = entity.getBlt();
        if (blt != null) {
            stmt.bindLong(8, blt);
        }
        Integer brt = entity.getBrt();
        if (brt != null) {
            stmt.bindLong(9, brt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TyrePressure readEntity(Cursor cursor, int offset) {
        TyrePressure entity = new TyrePressure( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TyrePressure entity, int offset) {
        entity.setTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFl(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setFr(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setBl(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setBr(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setFlt(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFrt(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setBlt(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setBrt(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TyrePressure entity, long rowId) {
        return entity.getTime();
    }
    
    @Override
    public Long getKey(TyrePressure entity) {
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TyrePressure entity) {
        return entity.getTime() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
