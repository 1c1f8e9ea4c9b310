/*
 * ObjectBox cursor that writes OBElecModel objects into the native store. It caches the four
 * property ids from the info class, sends the entity in one native collect call and copies the
 * returned id back onto it.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBElecModel.
 *
 */
public final class OBElecModelCursor extends Cursor<OBElecModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<OBElecModel> {
        @Override
        public Cursor<OBElecModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBElecModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ElecModelInfo.ElecModelIdGetter factory = ElecModelInfo.idGetter;

    private static final int time = ElecModelInfo.timeProperty.id;

    private static final int elec = ElecModelInfo.elecProperty.id;

    private static final int total_mileage = ElecModelInfo.totalMileageProperty.id;

    private static final int dvalue_mileage = ElecModelInfo.dvalueMileageProperty.id;

    public OBElecModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ElecModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBElecModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see Cursor#b
     */
    @Override
    public long put(OBElecModel entity) {
        // collect004000 takes four long slots, enough for time and the three int values. So one
        // call with flags 3, first and complete, writes the whole object, and a key of 0 lets the
        // store assign a new id.
        long id = Cursor.collect004000(
                this.cursor, entity.getId(), 3, time, entity.getTime()
                , elec, entity.getElec(), total_mileage, entity.getTotalMileage(), dvalue_mileage, entity.getDvalueMileage() );

        entity.setId(id);
        return id;
    }
}
