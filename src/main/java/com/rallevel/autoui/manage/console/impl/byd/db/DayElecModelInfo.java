/*
 * Maps OBDayElecModel onto the ObjectBox store by exposing its class, cursor factory, id reader
 * and five Property handles through the EntityInfo getters. Each getter returns a static field
 * rather than building anything per call. EntitySchema.createBuilder registers INSTANCE, so the
 * names and ids here must agree with the OBDayElecModel entry that EntitySchema writes into the
 * model.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBDayElecModel".
 */
public final class DayElecModelInfo implements io.objectbox.EntityInfo<OBDayElecModel> {
    public static final Class<OBDayElecModel> entityClass = OBDayElecModel.class;

    public static final io.objectbox.internal.CursorFactory<OBDayElecModel> cursorFactory = new OBDayElecModelCursor.CursorFactory();
    static final DayElecModelIdGetter idGetter = new DayElecModelIdGetter();
    /**
     * Declared ahead of the Property fields on purpose: static fields initialize in textual order
     * and every Property receives INSTANCE, so if it were placed after them they would be
     * constructed with null.
     */
    public final static DayElecModelInfo INSTANCE = new DayElecModelInfo();

    /**
     * The second argument is the ordinal (position in allProperties) and the third is the property
     * id, which must equal the id EntitySchema assigns to the same name; the true marks this long
     * as the id property.
     */
    public static final io.objectbox.Property<OBDayElecModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<OBDayElecModel> monthProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, String.class, "month");
    public static final io.objectbox.Property<OBDayElecModel> dayProperty = new io.objectbox.Property<>(INSTANCE, 2, 3, int.class, "day");
    public static final io.objectbox.Property<OBDayElecModel> elecProperty = new io.objectbox.Property<>(INSTANCE, 3, 4, double.class, "elec");
    public static final io.objectbox.Property<OBDayElecModel> totalElecProperty = new io.objectbox.Property<>(INSTANCE, 4, 5, double.class, "totalElec");

    /**
     * Follows ordinals 0 to 4 and comes after the Property fields, so it holds initialized handles
     * rather than nulls.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBDayElecModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        monthProperty,
        dayProperty,
        elecProperty,
        totalElecProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBDayElecModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBDayElecModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBDayElecModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBDayElecModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBDayElecModel";
    }

    @Override
    public String getDbName() {
        return "OBDayElecModel";
    }

    @Override
    public io.objectbox.Property<OBDayElecModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Matches the 5 that EntitySchema gives OBDayElecModel in entityBuilder.id.
        return 5;
    }

    static final class DayElecModelIdGetter implements io.objectbox.internal.IdGetter<OBDayElecModel> {
        @Override
        public long getId(OBDayElecModel object) {
            return object.getId();
        }
    }
}
