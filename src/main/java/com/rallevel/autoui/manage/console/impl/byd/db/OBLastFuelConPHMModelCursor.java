/*
 * ObjectBox cursor that writes OBLastFuelConPHMModel objects into the native store. It caches the
 * time and lastFuel property ids from the info class, sends the entity in one native collect call
 * and copies the returned id back onto it.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBLastFuelConPHMModel.
 *
 */
public final class OBLastFuelConPHMModelCursor extends Cursor<OBLastFuelConPHMModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory
    <OBLastFuelConPHMModel> {
        @Override
        public Cursor<OBLastFuelConPHMModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBLastFuelConPHMModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    private static final LastFuelConPHMModelInfo.LastFuelConPHMModelIdGetter factory = LastFuelConPHMModelInfo.idGetter;

    private static final int time = LastFuelConPHMModelInfo.timeProperty.id;

    private static final int lastFuel = LastFuelConPHMModelInfo.lastFuelProperty.id;

    public OBLastFuelConPHMModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,LastFuelConPHMModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBLastFuelConPHMModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put
     */
    @Override
    public long put(OBLastFuelConPHMModel entity) {
        // Flags 3 make this one call both first and complete. time goes in the first long slot and
        // lastFuel in the single double slot, and every string slot is skipped by property id 0. A
        // key of 0 has the store assign a new id.
        long id=  Cursor.collect313311(
                this.cursor, entity.getId(), 3, 0
                , null, 0, null, 0, null
                , 0, null, time, entity.getTime()
                , 0, 0L,0, 0L ,0, 0, 0, 0, 0
                , 0, 0, 0.0F , lastFuel, entity.getLastFuel());
        entity.setId(id);
        return id;
    }
}
