/*
 * ObjectBox cursor that writes OBDayElecModel objects into the native store. Property ids are
 * cached in static fields from the info class. put packs the entity's values into native collect
 * calls, then copies the returned id back onto the entity.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBDayElecModel.
 *
 */
public final class OBDayElecModelCursor extends Cursor<OBDayElecModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory
    <OBDayElecModel> {
        @Override
        public Cursor<OBDayElecModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBDayElecModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    /**
     * getId delegates to this info-class getter, so reading the entity id has one source.
     */
    private static final DayElecModelInfo.DayElecModelIdGetter factory = DayElecModelInfo.idGetter;

    private static final int month = DayElecModelInfo.monthProperty.id;

    private static final int day = DayElecModelInfo.dayProperty.id;

    private static final int elec = DayElecModelInfo.elecProperty.id;

    private static final int totalElec = DayElecModelInfo.totalElecProperty.id;

    public OBDayElecModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DayElecModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBDayElecModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put
     */
    @Override
    public long put(OBDayElecModel entity) {
        String monthValue = entity.getMonth();
        // Property id 0 makes the collect call skip that slot, so a null month is not written.
        int idmonth = monthValue != null ? month : 0;

        // 分两次提交：先写月、日、当天电量，再写总电量并取得 id
        Cursor.collect313311(
                this.cursor, 0L, 1, idmonth, monthValue
                , 0, null, 0, null
                , 0, null, day, entity.getDay()
                , 0, 0L, 0, 0L ,0, 0, 0, 0, 0, 0, 0, 0.0F
                ,elec, entity.getElec());

        // Flag 2 completes the object that the flag-1 call above started. The key is the entity
        // id, and 0 has the store assign a new one. collect313311 has a single double slot, which
        // is why elec and totalElec need separate calls.
        long id = Cursor.collect313311(
                this.cursor, entity.getId(), 2, 0, null
                , 0, null, 0, null
                , 0, null, 0, 0L
                , 0, 0L, 0, 0L ,0, 0, 0, 0, 0
                , 0, 0, 0.0F ,totalElec, entity.getTotalElec() );

        // Writing the id back lets a later put of the same object update its row instead of
        // inserting a new one.
        entity.setId(id);
        return id;
    }
}
