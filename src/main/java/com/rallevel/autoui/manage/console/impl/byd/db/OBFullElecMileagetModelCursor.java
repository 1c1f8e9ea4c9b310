/*
 * ObjectBox cursor that writes OBFullElecMileagetModel objects into the native store. Property ids
 * for the five fields are cached from the info class. put sends the entity in one native collect
 * call and copies the returned id back onto the entity.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBFullElecMileagetModel.
 *
 */
public final class OBFullElecMileagetModelCursor extends Cursor<OBFullElecMileagetModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory
    <OBFullElecMileagetModel> {
        @Override
        public Cursor<OBFullElecMileagetModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBFullElecMileagetModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    private static final FullElecMileagetModelInfo.FullElecMileagetModelIdGetter factory = FullElecMileagetModelInfo.idGetter;

    private static final int startTime = FullElecMileagetModelInfo.startTimeProperty.id;

    private static final int elec = FullElecMileagetModelInfo.elecProperty.id;

    private static final int selec = FullElecMileagetModelInfo.selecProperty.id;

    private static final int smileaget = FullElecMileagetModelInfo.smileagetProperty.id;

    private static final int emileaget = FullElecMileagetModelInfo.emileagetProperty.id;

    public OBFullElecMileagetModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,FullElecMileagetModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBFullElecMileagetModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put
     */
    @Override
    public long put(OBFullElecMileagetModel entity) {
        String startTimeValue = entity.getStartTime();
        // Property id 0 makes the collect call skip that slot, so a null startTime is not written.
        int idstartTime = startTimeValue != null ? startTime : 0;

        // One call with flags 3 writes everything: startTime in the first string slot, elec, selec
        // and smileaget in the three long slots, and emileaget in the first int slot, since
        // collect313311 offers only three long slots. A key of 0 has the store assign a new id;
        // otherwise the object with that id is overwritten.
        long id = Cursor.collect313311(
                this.cursor, entity.getId(), 3, idstartTime
                , startTimeValue, 0, null, 0, null
                , 0, null, elec, entity.getElec()
                , selec, entity.getSelec(), smileaget
                , entity.getSmileaget(), emileaget, entity.getEmileaget()
                , 0, 0, 0, 0, 0, 0.0F,  0, 0.0);
        entity.setId(id);
        return id;
    }
}
