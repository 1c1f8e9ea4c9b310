/*
 * Maps WarnEntity objects to and from rows of the WARN_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, updates and loads rows. Each column has
 * one ordinal: a column with ordinal n is bound at statement index n + 1 in bindValues and read at
 * cursor position offset + n in readEntity. createTable and dropTable manage the schema, and
 * updateKeyAfterInsert writes the new row id back into the entity. The column order in Properties,
 * createTable, both bindValues methods and both readEntity methods must stay the same, or values
 * land in the wrong columns.
 */
package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.WarnEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WARN_ENTITY".
 */
public class WarnEntityDao extends AbstractDao<WarnEntity, Long> {

    /**
     * Must match the quoted table name in the SQL built by createTable and dropTable.
     */
    public static final String TABLENAME = "WARN_ENTITY";

    /**
     * Properties of entity WarnEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id uses a primitive long mapped to "_id", so it has no null state; ordinal 0 means
         * bind index 1 and cursor position offset + 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The other columns are boxed Integer or String so a row can hold NULL. For example,
         * warnType has ordinal 1, so it is bound at index 2 and read at offset + 1.
         */
        public final static Property WarnType = new Property(1, Integer.class, "warnType", false, "WARN_TYPE");
        public final static Property SoundType = new Property(2, Integer.class, "soundType", false, "SOUND_TYPE");
        public final static Property CustomString = new Property(3, String.class, "customString", false, "CUSTOM_STRING");
        public final static Property SoundInterval = new Property(4, Integer.class, "soundInterval", false, "SOUND_INTERVAL");
        public final static Property CustomInt1 = new Property(5, Integer.class, "customInt1", false, "CUSTOM_INT1");
        public final static Property InterruptPrev = new Property(6, Integer.class, "interruptPrev", false, "INTERRUPT_PREV");
        public final static Property NeizhiVolume = new Property(7, Integer.class, "neizhiVolume", false, "NEIZHI_VOLUME");
        public final static Property NeizhiDriver = new Property(8, Integer.class, "neizhiDriver", false, "NEIZHI_DRIVER");
    }

    public WarnEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument form, but also passes the DaoSession to the base class.
     */
    public WarnEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it on an existing table does not fail; with false, an existing table makes it throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid, which is why
        // updateKeyAfterInsert can store the insert row id as the entity id. Every other column
        // has no NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"WARN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"WARN_TYPE\" INTEGER," + // 1: warnType
                "\"SOUND_TYPE\" INTEGER," + // 2: soundType
                "\"CUSTOM_STRING\" TEXT," + // 3: customString
                "\"SOUND_INTERVAL\" INTEGER," + // 4: soundInterval
                "\"CUSTOM_INT1\" INTEGER," + // 5: customInt1
                "\"INTERRUPT_PREV\" INTEGER," + // 6: interruptPrev
                "\"NEIZHI_VOLUME\" INTEGER," + // 7: neizhiVolume
                "\"NEIZHI_DRIVER\" INTEGER);"); // 8: neizhiDriver
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WARN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WarnEntity entity) {
        // Clearing first matters because a compiled statement may be reused. Any field skipped
        // below is then bound as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        // The id is bound with no null check because getId is typed as the primitive long column.
        stmt.bindLong(1, entity.getId());
 
        // Each nullable field is bound only when non-null. The index is the property ordinal plus
        // one, so warnType (ordinal 1) goes to index 2.
        Integer warnType = entity.getWarnType();
        if (warnType != null) {
            stmt.bindLong(2, warnType);
        }
 
        Integer soundType = entity.getSoundType();
        if (soundType != null) {
            stmt.bindLong(3, soundType);
        }
 
        String customString = entity.getCustomString();
        if (customString != null) {
            stmt.bindString(4, customString);
        }
 
        Integer soundInterval = entity.getSoundInterval();
        if (soundInterval != null) {
            stmt.bindLong(5, soundInterval);
        }
 
        Integer customInt1 = entity.getCustomInt1();
        if (customInt1 != null) {
            stmt.bindLong(6, customInt1);
        }
 
        Integer interruptPrev = entity.getInterruptPrev();
        if (interruptPrev != null) {
            stmt.bindLong(7, interruptPrev);
        }
 
        Integer neizhiVolume = entity.getNeizhiVolume();
        if (neizhiVolume != null) {
            stmt.bindLong(8, neizhiVolume);
        }
 
        Integer neizhiDriver = entity.getNeizhiDriver();
        if (neizhiDriver != null) {
            stmt.bindLong(9, neizhiDriver);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WarnEntity entity) {
        // Binds the same values as the DatabaseStatement variant at the same indexes, for a raw
        // SQLiteStatement; the two methods must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        Integer warnType = entity.getWarnType();
        if (warnType != null) {
            stmt.bindLong(2, warnType);
        }
 
        Integer soundType = entity.getSoundType();
        if (soundType != null) {
            stmt.bindLong(3, soundType);
        }
 
        String customString = entity.getCustomString();
        if (customString != null) {
            stmt.bindString(4, customString);
        }
 
        Integer soundInterval = entity.getSoundInterval();
        if (soundInterval != null) {
            stmt.bindLong(5, soundInterval);
        }
 
        Integer customInt1 = entity.getCustomInt1();
        if (customInt1 != null) {
            stmt.bindLong(6, customInt1);
        }
 
        Integer interruptPrev = entity.getInterruptPrev();
        if (interruptPrev != null) {
            stmt.bindLong(7, interruptPrev);
        }
 
        Integer neizhiVolume = entity.getNeizhiVolume();
        if (neizhiVolume != null) {
            stmt.bindLong(8, neizhiVolume);
        }
 
        Integer neizhiDriver = entity.getNeizhiDriver();
        if (neizhiDriver != null) {
            stmt.bindLong(9, neizhiDriver);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column. The offset lets this DAO read rows whose entity
        // columns start after other columns, for example in a joined query.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public WarnEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull before getInt or getString, so a NULL column
        // comes back as null instead of being read as a number. Positions offset + 0 through
        // offset + 8 follow the Properties ordinals.
        WarnEntity entity = new WarnEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // warnType
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // soundType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customString
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // soundInterval
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // customInt1
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // interruptPrev
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // neizhiVolume
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // neizhiDriver
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WarnEntity entity, int offset) {
        // Refills an existing instance in place with the same column mapping, instead of
        // allocating a new entity as the other readEntity does.
        entity.setId(cursor.getLong(offset + 0));
        entity.setWarnType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSoundType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCustomString(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSoundInterval(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCustomInt1(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInterruptPrev(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNeizhiVolume(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setNeizhiDriver(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WarnEntity entity, long rowId) {
        // Because "_id" is the rowid, the rowId returned by the insert equals the stored key, and
        // it is copied into the entity so later updates address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WarnEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WarnEntity entity) {
        // The id is a primitive long with no unset state to test, so this throws
        // UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on this entity type.
        return true;
    }
    
}
