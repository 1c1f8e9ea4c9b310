/*
 * ObjectBox cursor that writes OBDayMileagetModel objects into the native store. Property ids are
 * cached in static fields from the info class. put sends the whole entity in one native collect
 * call and copies the returned id back onto the entity.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBDayMileagetModel.
 *
 */
public final class OBDayMileagetModelCursor extends Cursor<OBDayMileagetModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory
    <OBDayMileagetModel> {
        @Override
        public Cursor<OBDayMileagetModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBDayMileagetModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    private static final DayMileagetModelInfo.DayMileagetModelIdGetter factory = DayMileagetModelInfo.idGetter;

    private static final int month = DayMileagetModelInfo.monthProperty.id;

    private static final int day = DayMileagetModelInfo.dayProperty.id;

    private static final int mileaget = DayMileagetModelInfo.mileagetProperty.id;

    private static final int totalMileaget = DayMileagetModelInfo.totalMileagetProperty.id;

    public OBDayMileagetModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,DayMileagetModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBDayMileagetModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put
     */
    @Override
    public long put(OBDayMileagetModel entity) {
        String monthValue = entity.getMonth();
        // Property id 0 makes the collect call skip that slot, so a null month is not written.
        int idmonth = monthValue != null ? month : 0;

        // Flags 3 mark this call as both first and complete, since every value fits at once: month
        // in the first string slot, and day, mileaget and totalMileaget in the three long slots. A
        // key of 0 has the store assign a new id.
        long id= Cursor.collect313311(
                this.cursor, entity.getId(), 3, idmonth
                , monthValue, 0, null, 0, null, 0, null
                , day, entity.getDay(), mileaget
                , entity.getMileaget(), totalMileaget, entity.getTotalMileaget()
                , 0, 0, 0, 0, 0, 0, 0, 0.0F,  0, 0.0);
        entity.setId(id);
        return id;
    }
}
