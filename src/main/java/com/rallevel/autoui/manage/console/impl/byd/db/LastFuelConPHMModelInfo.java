/*
 * Entity metadata for OBLastFuelConPHMModel, shaped like OBLastElecConPHMModel but holding a
 * double lastFuel alongside the id and a long time. EntitySchema.createBuilder registers INSTANCE,
 * and every EntityInfo getter returns one of the static fields set up when the class loads.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBLastFuelConPHMModel".
 */
public final class LastFuelConPHMModelInfo implements io.objectbox.EntityInfo<OBLastFuelConPHMModel> {
    public static final Class<OBLastFuelConPHMModel> entityClass = OBLastFuelConPHMModel.class;

    public static final io.objectbox.internal.CursorFactory<OBLastFuelConPHMModel> cursorFactory = new OBLastFuelConPHMModelCursor.CursorFactory();
    static final LastFuelConPHMModelIdGetter idGetter = new LastFuelConPHMModelIdGetter();
    /**
     * Kept above the Property fields, since each is built with INSTANCE and static initializers
     * run in the written order.
     */
    public final static LastFuelConPHMModelInfo INSTANCE = new LastFuelConPHMModelInfo();

    public static final io.objectbox.Property<OBLastFuelConPHMModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * time is a long and the one indexed field EntitySchema defines for this entity, under
     * property id 2.
     */
    public static final io.objectbox.Property<OBLastFuelConPHMModel> timeProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, long.class, "time");
    /**
     * Property id 4, not 3, to match lastFuel's id in EntitySchema; ordinal 2 is only its place in
     * allProperties.
     */
    public static final io.objectbox.Property<OBLastFuelConPHMModel> lastFuelProperty = new io.objectbox.Property<>(INSTANCE, 2, 4, double.class, "lastFuel");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBLastFuelConPHMModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        timeProperty,
        lastFuelProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBLastFuelConPHMModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBLastFuelConPHMModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBLastFuelConPHMModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBLastFuelConPHMModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBLastFuelConPHMModel";
    }

    @Override
    public String getDbName() {
        return "OBLastFuelConPHMModel";
    }

    @Override
    public io.objectbox.Property<OBLastFuelConPHMModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Entity id 4, the value EntitySchema passes to entityBuilder.id for
        // OBLastFuelConPHMModel.
        return 4;
    }

    static final class LastFuelConPHMModelIdGetter implements io.objectbox.internal.IdGetter<OBLastFuelConPHMModel> {
        @Override
        public long getId(OBLastFuelConPHMModel object) {
            return object.getId();
        }
    }
}
