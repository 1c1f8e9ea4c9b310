/*
 * Entity metadata for OBLastElecConPHMModel, which stores an id, a long time and a double
 * lastElec. INSTANCE is handed to the store builder by EntitySchema.createBuilder. ObjectBox reads
 * the cursor factory, id getter and three Property handles back through the getters, each
 * returning a static field.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBLastElecConPHMModel".
 */
public final class LastElecConPHMModelInfo implements io.objectbox.EntityInfo<OBLastElecConPHMModel> {
    public static final Class<OBLastElecConPHMModel> entityClass = OBLastElecConPHMModel.class;

    public static final io.objectbox.internal.CursorFactory<OBLastElecConPHMModel> cursorFactory = new OBLastElecConPHMModelCursor.CursorFactory();
    static final LastElecConPHMModelIdGetter idGetter = new LastElecConPHMModelIdGetter();
    /**
     * Must precede the Property fields because their constructors take INSTANCE and Java
     * initializes statics in declaration order.
     */
    public final static LastElecConPHMModelInfo INSTANCE = new LastElecConPHMModelInfo();

    public static final io.objectbox.Property<OBLastElecConPHMModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<OBLastElecConPHMModel> timeProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, long.class, "time");
    /**
     * Ordinal 2 but property id 4, the id EntitySchema gives lastElec; the ordinal follows the
     * array position, while the id must follow the model.
     */
    public static final io.objectbox.Property<OBLastElecConPHMModel> lastElecProperty = new io.objectbox.Property<>(INSTANCE, 2, 4, double.class, "lastElec");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBLastElecConPHMModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        timeProperty,
        lastElecProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBLastElecConPHMModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBLastElecConPHMModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBLastElecConPHMModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBLastElecConPHMModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBLastElecConPHMModel";
    }

    @Override
    public String getDbName() {
        return "OBLastElecConPHMModel";
    }

    @Override
    public io.objectbox.Property<OBLastElecConPHMModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Entity id 3, as set for OBLastElecConPHMModel in EntitySchema.
        return 3;
    }

    static final class LastElecConPHMModelIdGetter implements io.objectbox.internal.IdGetter<OBLastElecConPHMModel> {
        @Override
        public long getId(OBLastElecConPHMModel object) {
            // A null object throws NullPointerException here.
            return object.getId();
        }
    }
}
