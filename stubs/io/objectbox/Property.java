// Stand-in for ObjectBox's Property (see Box.java): a stored field, named as in the entity class.
package io.objectbox;

public class Property<ENTITY> {
    public final int id;
    public final Class<?> type;
    public final String name;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.dbName = dbName;
    }
}
