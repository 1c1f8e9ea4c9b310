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
     * Creates the cursor for each transaction that touches OBDayMileagetModel.
     */
    static final class CursorFactory implements io.objectbox.l.a_2
    <OBDayMileagetModel> {
        @Override
        public Cursor<OBDayMileagetModel> a(Transaction tx, long cursorHandle
                , BoxStore boxStoreForEntities) {
            return new OBDayMileagetModelCursor(tx, cursorHandle, boxStoreForEntities );
        }
    }

    private static final DayMileagetModelInfo.DayMileagetModelIdGetter factory = DayMileagetModelInfo.ID_GETTER;

    private static final int month = DayMileagetModelInfo.MONTH.a;

    private static final int day = DayMileagetModelInfo.DAY.a;

    private static final int mileaget = DayMileagetModelInfo.MILEAGET.a;

    private static final int totalMileaget = DayMileagetModelInfo.TOTAL_MILEAGET.a;

    public OBDayMileagetModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,DayMileagetModelInfo.ENTITY_INFO, boxStore);
    }

    @Override
    public long a(OBDayMileagetModel entity) {
        return factory.a(entity);
    }

    /**
     * @see io.objectbox.Cursor#b
     */
    @Override
    public long b(OBDayMileagetModel entity) {
        String monthValue = entity.getMonth();
        // A null month is passed with 0 in place of the month constant, so no string is written
        // for it.
        int idmonth = monthValue != null ? month : 0;

        // Every field fits one call, so flag 3 opens and completes the put at once.
        long id= Cursor.collect313311(
                this.b, entity.getId(), 3, idmonth
                , monthValue, 0, null, 0, null, 0, null
                , day, entity.getDay(), mileaget
                , entity.getMileaget(), totalMileaget, entity.getTotalMileaget()
                , 0, 0, 0, 0, 0, 0, 0, 0.0F,  0, 0.0);
        // Written back so the next put updates this row rather than adding one.
        entity.setId(id);
        return id;
    }
}
