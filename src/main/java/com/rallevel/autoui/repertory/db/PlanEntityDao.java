package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.PlanEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PLAN_ENTITY".
*/
public class PlanEntityDao extends AbstractDao<PlanEntity, Long> {

    public static final String TABLENAME = "PLAN_ENTITY";

    /**
     * Properties of entity PlanEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Trigger = new Property(1, Integer.class, "trigger", false, "TRIGGER");
        public final static Property TriggerMethod = new Property(2, Integer.class, "triggerMethod", false, "TRIGGER_METHOD");
        public final static Property TriggerValue = new Property(3, Integer.class, "triggerValue", false, "TRIGGER_VALUE");
        public final static Property Delay = new Property(4, Integer.class, "delay", false, "DELAY");
        public final static Property Action = new Property(5, Integer.class, "action", false, "ACTION");
        public final static Property ActionValue = new Property(6, String.class, "actionValue", false, "ACTION_VALUE");
        public final static Property CanUse = new Property(7, Integer.class, "canUse", false, "CAN_USE");
        public final static Property Constraint1 = new Property(8, Integer.class, "constraint1", false, "CONSTRAINT1");
        public final static Property ConstraintVal1 = new Property(9, Integer.class, "constraintVal1", false, "CONSTRAINT_VAL1");
        public final static Property Constraint2 = new Property(10, Integer.class, "constraint2", false, "CONSTRAINT2");
        public final static Property ConstraintVal2 = new Property(11, Integer.class, "constraintVal2", false, "CONSTRAINT_VAL2");
    }


    public PlanEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PlanEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRIGGER\" INTEGER ," + // 1: trigger
                "\"TRIGGER_METHOD\" INTEGER ," + // 2: triggerMethod
                "\"TRIGGER_VALUE\" INTEGER ," + // 3: triggerValue
                "\"DELAY\" INTEGER ," + // 4: delay
                "\"ACTION\" INTEGER ," + // 5: action
                "\"ACTION_VALUE\" TEXT ," + // 6: actionValue
                "\"CAN_USE\" INTEGER ," + // 7: canUse
                "\"CONSTRAINT1\" INTEGER ," + // 8: constraint1
                "\"CONSTRAINT_VAL1\" INTEGER ," + // 9: constraintVal1
                "\"CONSTRAINT2\" INTEGER ," + // 10: constraint2
                "\"CONSTRAINT_VAL2\" INTEGER);"); // 11: constraintVal2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlanEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer trigger = entity.getTrigger();
        if (trigger != null) {
            stmt.bindLong(2, trigger);
        }
        Integer triggerMethod = entity.getTriggerMethod();
        if (triggerMethod != null) {
            stmt.bindLong(3, triggerMethod);
        }
        Integer triggerValue = entity.getTriggerValue();
        if (triggerValue != null) {
            stmt.bindLong(4, triggerValue);
        }
        Integer delay = entity.getDelay();
        if (delay != null) {
            stmt.bindLong(5, delay);
        }
        Integer action = entity.getAction();
        if (action != null) {
            stmt.bindLong(6, action);
        }
        String actionValue = entity.getActionValue();
        if (actionValue != null) {
            stmt.bindString(7, actionValue);
        }
        Integer canUse = entity.getCanUse();
        if (canUse != null) {
            stmt.bindLong(8, canUse);
        }
        Integer constraint1 = entity.getConstraint1();
        if (constraint1 != null) {
            stmt.bindLong(9, constraint1);
        }
        Integer constraintVal1 = entity.getConstraintVal1();
        if (constraintVal1 != null) {
            stmt.bindLong(10, constraintVal1);
        }
        Integer constraint2 = entity.getConstraint2();
        if (constraint2 != null) {
            stmt.bindLong(11, constraint2);
        }
        Integer constraintVal2 = entity.getConstraintVal2();
        if (constraintVal2 != null) {
            stmt.bindLong(12, constraintVal2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlanEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer trigger = entity.getTrigger();
        if (trigger != null) {
            stmt.bindLong(2, trigger);
        }
        Integer triggerMethod = entity.getTriggerMethod();
        if (triggerMethod != null) {
            stmt.bindLong(3, triggerMethod);
        }
        Integer triggerValue = entity.getTriggerValue();
        if (triggerValue != null) {
            stmt.bindLong(4, triggerValue);
        }
        Integer delay = entity.getDelay();
        if (delay != null) {
            stmt.bindLong(5, delay);
        }
        Integer action = entity.getAction();
        if (action != null) {
            stmt.bindLong(6, action);
        }
        String actionValue = entity.getActionValue();
        if (actionValue != null) {
            stmt.bindString(7, actionValue);
        }
        Integer canUse = entity.getCanUse();
        if (canUse != null) {
            stmt.bindLong(8, canUse);
        }
        Integer constraint1 = entity.getConstraint1();
        if (constraint1 != null) {
            stmt.bindLong(9, constraint1);
        }
        Integer constraintVal1 = entity.getConstraintVal1();
        if (constraintVal1 != null) {
            stmt.bindLong(10, constraintVal1);
        }
        Integer constraint2 = entity.getConstraint2();
        if (constraint2 != null) {
            stmt.bindLong(11, constraint2);
        }
        Integer constraintVal2 = entity.getConstraintVal2();
        if (constraintVal2 != null) {
            stmt.bindLong(12, constraintVal2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PlanEntity readEntity(Cursor cursor, int offset) {
        PlanEntity entity = new PlanEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), //
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), //
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), //
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlanEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTrigger(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTriggerMethod(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTriggerValue(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDelay(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAction(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setActionValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCanUse(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setConstraint1(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setConstraintVal1(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setConstraint2(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setConstraintVal2(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PlanEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PlanEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlanEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
