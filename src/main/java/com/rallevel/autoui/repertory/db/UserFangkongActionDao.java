package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_FANGKONG_ACTION".
*/
public class UserFangkongActionDao extends AbstractDao<UserFangkongAction, Long> {

    public static final String TABLENAME = "USER_FANGKONG_ACTION";

    /**
     * Properties of entity UserFangkongAction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FangkongType = new Property(1, Integer.class, "fangkongType", false, "FANGKONG_TYPE");
        public final static Property KeyCode = new Property(2, Integer.class, "keyCode", false, "KEY_CODE");
        public final static Property Action = new Property(3, Integer.class, "action", false, "ACTION");
    }


    public UserFangkongActionDao(DaoConfig config) {
        super(config);
    }
    
    public UserFangkongActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_FANGKONG_ACTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FANGKONG_TYPE\" INTEGER ," + // 1: fangkongType
                "\"KEY_CODE\" INTEGER ," + // 2: keyCode
                "\"ACTION\" INTEGER);"); // 3: action
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_FANGKONG_ACTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserFangkongAction entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer fangkongType = entity.getFangkongType();
        if (fangkongType != null) {
            stmt.bindLong(2, fangkongType);
        }
        Integer keyCode = entity.getKeyCode();
        if (keyCode != null) {
            stmt.bindLong(3, keyCode);
        }
        Integer action = entity.getAction();
        if (action != null) {
            stmt.bindLong(4, action);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserFangkongAction entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer fangkongType = entity.getFangkongType();
        if (fangkongType != null) {
            stmt.bindLong(2, fangkongType);
        }
        Integer keyCode = entity.getKeyCode();
        if (keyCode != null) {
            stmt.bindLong(3, keyCode);
        }
        Integer action = entity.getAction();
        if (action != null) {
            stmt.bindLong(4, action);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserFangkongAction readEntity(Cursor cursor, int offset) {
        UserFangkongAction entity = new UserFangkongAction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserFangkongAction entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFangkongType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setKeyCode(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAction(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserFangkongAction entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserFangkongAction entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserFangkongAction entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
