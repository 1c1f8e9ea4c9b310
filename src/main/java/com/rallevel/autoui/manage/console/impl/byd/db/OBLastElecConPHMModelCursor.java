/*
 * ObjectBox cursor that writes OBLastElecConPHMModel objects into the native store. It caches the
 * time and lastElec property ids from the info class, sends the entity in one native collect call
 * and copies the returned id back onto it.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR: Database access for OBLastElecConPHMModel.
 *
 */
public final class OBLastElecConPHMModelCursor extends Cursor<OBLastElecConPHMModel> {
    /**
     * The store uses this to create a cursor for each transaction and cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory
    <OBLastElecConPHMModel> {
        @Override
        public Cursor<OBLastElecConPHMModel> createCursor(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBLastElecConPHMModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    private static final LastElecConPHMModelInfo.LastElecConPHMModelIdGetter factory = LastElecConPHMModelInfo.idGetter;

    private static final int time = LastElecConPHMModelInfo.timeProperty.id;

    private static final int lastElec = LastElecConPHMModelInfo.lastElecProperty.id;

    public OBLastElecConPHMModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,LastElecConPHMModelInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(OBLastElecConPHMModel entity) {
        return factory.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put
     */
    @Override
    public long put(OBLastElecConPHMModel entity) {
        // Flags 3 make this one call both first and complete. time goes in the first long slot and
        // lastElec in the single double slot, and every string slot is skipped by property id 0. A
        // key of 0 has the store assign a new id.
        long id=  Cursor.collect313311(
                this.cursor, entity.getId(), 3, 0
                , null, 0, null, 0, null
                , 0, null, time, entity.getTime()
                , 0, 0L,0, 0L ,0, 0, 0, 0, 0
                , 0, 0, 0.0F , lastElec, entity.getLastElec());
        entity.setId(id);
        return id;
    }
}
