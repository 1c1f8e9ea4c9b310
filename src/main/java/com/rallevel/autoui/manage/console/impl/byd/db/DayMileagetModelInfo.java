/*
 * Entity metadata for OBDayMileagetModel; unlike the elec and fuel day entities, its mileaget and
 * totalMileaget columns are int rather than double. The static fields are its whole state.
 * ObjectBox asks INSTANCE, registered by EntitySchema.createBuilder, for the cursor factory, id
 * getter and Property list, and every getter returns a field fixed at class load.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBDayMileagetModel".
 */
public final class DayMileagetModelInfo implements io.objectbox.EntityInfo<OBDayMileagetModel> {
    public static final Class<OBDayMileagetModel> entityClass = OBDayMileagetModel.class;

    public static final io.objectbox.internal.CursorFactory<OBDayMileagetModel> cursorFactory = new OBDayMileagetModelCursor.CursorFactory();
    static final DayMileagetModelIdGetter idGetter = new DayMileagetModelIdGetter();
    /**
     * Created before the Property fields because each one is built with INSTANCE and static
     * initializers run in source order.
     */
    public final static DayMileagetModelInfo INSTANCE = new DayMileagetModelInfo();

    public static final io.objectbox.Property<OBDayMileagetModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<OBDayMileagetModel> monthProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, String.class, "month");
    public static final io.objectbox.Property<OBDayMileagetModel> dayProperty = new io.objectbox.Property<>(INSTANCE, 2, 3, int.class, "day");
    /**
     * int.class must agree with the type code 5 that EntitySchema gives mileaget and
     * totalMileaget; the other day entities use double for the matching columns.
     */
    public static final io.objectbox.Property<OBDayMileagetModel> mileagetProperty = new io.objectbox.Property<>(INSTANCE, 3, 4, int.class, "mileaget");
    public static final io.objectbox.Property<OBDayMileagetModel> totalMileagetProperty = new io.objectbox.Property<>(INSTANCE, 4, 5, int.class, "totalMileaget");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBDayMileagetModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        monthProperty,
        dayProperty,
        mileagetProperty,
        totalMileagetProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBDayMileagetModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBDayMileagetModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBDayMileagetModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBDayMileagetModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBDayMileagetModel";
    }

    @Override
    public String getDbName() {
        return "OBDayMileagetModel";
    }

    @Override
    public io.objectbox.Property<OBDayMileagetModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // 7 is the id EntitySchema assigns OBDayMileagetModel with entityBuilder.id.
        return 7;
    }

    static final class DayMileagetModelIdGetter implements io.objectbox.internal.IdGetter<OBDayMileagetModel> {
        @Override
        public long getId(OBDayMileagetModel object) {
            // Reads the id straight from the object; a null object throws NullPointerException.
            return object.getId();
        }
    }
}
