/*
 * Metadata that lets ObjectBox store OBElecModel records, which hold a long time plus three int
 * columns: elec, totalMileage and dvalueMileage. It hands the store a cursor factory and an id
 * getter. Its Property handles carry ordinals 0 to 4 and ids 1 to 5 that line up with the
 * OBElecModel entry EntitySchema builds.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBElecModel".
 */
public final class ElecModelInfo implements io.objectbox.EntityInfo<OBElecModel> {
    public static final Class<OBElecModel> entityClass = OBElecModel.class;

    public static final io.objectbox.internal.CursorFactory<OBElecModel> cursorFactory = new OBElecModelCursor.CursorFactory();
    static final ElecModelIdGetter idGetter = new ElecModelIdGetter();
    /**
     * Has to precede the Property fields, which are constructed with INSTANCE; Java runs these
     * static initializers in the order written.
     */
    public final static ElecModelInfo INSTANCE = new ElecModelInfo();

    public static final io.objectbox.Property<OBElecModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * time is a long here and is also the indexed field in EntitySchema's OBElecModel entry, with
     * property id 2 on both sides.
     */
    public static final io.objectbox.Property<OBElecModel> timeProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, long.class, "time");
    public static final io.objectbox.Property<OBElecModel> elecProperty = new io.objectbox.Property<>(INSTANCE, 2, 3, int.class, "elec");
    public static final io.objectbox.Property<OBElecModel> totalMileageProperty = new io.objectbox.Property<>(INSTANCE, 3, 4, int.class, "totalMileage");
    public static final io.objectbox.Property<OBElecModel> dvalueMileageProperty = new io.objectbox.Property<>(INSTANCE, 4, 5, int.class, "dvalueMileage");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBElecModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        timeProperty,
        elecProperty,
        totalMileageProperty,
        dvalueMileageProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBElecModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBElecModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBElecModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBElecModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBElecModel";
    }

    @Override
    public String getDbName() {
        return "OBElecModel";
    }

    @Override
    public io.objectbox.Property<OBElecModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Entity id 2, the same number EntitySchema passes for OBElecModel and the lowest entity
        // id in the model.
        return 2;
    }

    static final class ElecModelIdGetter implements io.objectbox.internal.IdGetter<OBElecModel> {
        @Override
        public long getId(OBElecModel object) {
            return object.getId();
        }
    }
}
