/*
 * Supplies ObjectBox with what it needs to read and write OBDayFuelModel objects: the entity
 * class, a cursor factory, an id getter and one Property per stored field. Each EntityInfo method
 * returns a static field. The single INSTANCE is what EntitySchema.createBuilder hands to the
 * store builder.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBDayFuelModel".
 */
public final class DayFuelModelInfo implements io.objectbox.EntityInfo<OBDayFuelModel> {
    public static final Class<OBDayFuelModel> entityClass = OBDayFuelModel.class;

    public static final io.objectbox.internal.CursorFactory<OBDayFuelModel> cursorFactory = new OBDayFuelModelCursor.CursorFactory();
    static final DayFuelModelIdGetter idGetter = new DayFuelModelIdGetter();
    /**
     * Must stay above the Property declarations, since those constructors take INSTANCE and Java
     * initializes statics top to bottom.
     */
    public final static DayFuelModelInfo INSTANCE = new DayFuelModelInfo();

    public static final io.objectbox.Property<OBDayFuelModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * month is a String and day an int; EntitySchema gives both an index, and their ids here (2
     * and 3) equal the ids used there.
     */
    public static final io.objectbox.Property<OBDayFuelModel> monthProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, String.class, "month");
    public static final io.objectbox.Property<OBDayFuelModel> dayProperty = new io.objectbox.Property<>(INSTANCE, 2, 3, int.class, "day");
    public static final io.objectbox.Property<OBDayFuelModel> fuelProperty = new io.objectbox.Property<>(INSTANCE, 3, 4, double.class, "fuel");
    public static final io.objectbox.Property<OBDayFuelModel> totalFuelProperty = new io.objectbox.Property<>(INSTANCE, 4, 5, double.class, "totalFuel");

    /**
     * Order follows the ordinals 0 to 4 passed to each Property; the array must come after those
     * fields or it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBDayFuelModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        monthProperty,
        dayProperty,
        fuelProperty,
        totalFuelProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBDayFuelModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBDayFuelModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBDayFuelModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBDayFuelModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBDayFuelModel";
    }

    @Override
    public String getDbName() {
        return "OBDayFuelModel";
    }

    @Override
    public io.objectbox.Property<OBDayFuelModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Same entity id, 6, that EntitySchema sets for OBDayFuelModel.
        return 6;
    }

    static final class DayFuelModelIdGetter implements io.objectbox.internal.IdGetter<OBDayFuelModel> {
        @Override
        public long getId(OBDayFuelModel object) {
            return object.getId();
        }
    }
}
