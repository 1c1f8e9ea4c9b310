/*
 * ObjectBox cursor that writes OBDayFuelModel objects into the native store. Property ids are
 * cached in static fields from the info class. put packs the entity's values into native collect
 * calls, then copies the returned id back onto the entity.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBDayFuelModel.
 *
 */
public final class OBDayFuelModelCursor extends Cursor<OBDayFuelModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory
    <OBDayFuelModel> {
        @Override
        public Cursor<OBDayFuelModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBDayFuelModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    private static final DayFuelModelInfo.DayFuelModelIdGetter factory = DayFuelModelInfo.idGetter;

    private static final int month = DayFuelModelInfo.monthProperty.id;

    private static final int day = DayFuelModelInfo.dayProperty.id;

    private static final int fuel = DayFuelModelInfo.fuelProperty.id;

    private static final int totalFuel = DayFuelModelInfo.totalFuelProperty.id;

    public OBDayFuelModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DayFuelModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBDayFuelModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see Cursor#b
     */
    @Override
    public long put(OBDayFuelModel entity) {
        String monthValue = entity.getMonth();
        // Property id 0 makes the collect call skip that slot, so a null month is not written.
        int idmonth = monthValue != null ? month : 0;

        // 分两次提交：先写月、日、当天油耗，再写总油耗并取得 id
        Cursor.collect313311(
                this.cursor, 0L, 1, idmonth, monthValue
                , 0, null, 0, null
                , 0, null, day, entity.getDay()
                , 0, 0L, 0, 0L ,0, 0, 0, 0, 0
                , 0, 0, 0.0F , fuel, entity.getFuel());

        // Flag 2 completes the object that the flag-1 call above started. The key is the entity
        // id, and 0 has the store assign a new one. The call has a single double slot, which is
        // why fuel and totalFuel travel in separate calls.
        long id = Cursor.collect313311(
                this.cursor, entity.getId(), 2, 0, null
                , 0, null, 0, null
                , 0, null, 0, 0L
                , 0, 0L, 0, 0L ,0, 0, 0, 0, 0
                , 0, 0, 0.0F ,totalFuel, entity.getTotalFuel() );

        // Writing the id back lets a later put of the same object update its row instead of
        // inserting a new one.
        entity.setId(id);
        return id;
    }
}
