// Stand-in for ObjectBox's Cursor (see Box.java). The entities' cursors write their fields through
// the collect calls: each passes (property id, value) pairs, id 0 marking an unused slot; flag 1
// opens a put, flag 2 completes it (3 does both) and returns the row's id.
package io.objectbox;

public abstract class Cursor<T> {
    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return Box.collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idBytes, valueBytes, idLong1, valueLong1, idLong2, valueLong2,
                idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3,
                idFloat, valueFloat, idDouble, valueDouble);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return Box.collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idLong3, valueLong3, idLong4, valueLong4);
    }
}
