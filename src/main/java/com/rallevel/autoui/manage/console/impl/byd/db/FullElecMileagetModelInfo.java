/*
 * Metadata for OBFullElecMileagetModel, the only entity here with six properties: a long id, a
 * String startTime and four int columns, elec, selec, smileaget and emileaget. ObjectBox gets the
 * cursor factory, id getter and these Property handles from INSTANCE after
 * EntitySchema.createBuilder registers it. Each getter returns a static field.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

/**
 * Properties for entity "OBFullElecMileagetModel".
 */
public final class FullElecMileagetModelInfo implements io.objectbox.EntityInfo<OBFullElecMileagetModel> {
    public static final Class<OBFullElecMileagetModel> entityClass = OBFullElecMileagetModel.class;

    public static final io.objectbox.internal.CursorFactory<OBFullElecMileagetModel> cursorFactory = new OBFullElecMileagetModelCursor.CursorFactory();
    static final FullElecMileagetModelIdGetter idGetter = new FullElecMileagetModelIdGetter();
    /**
     * Initialized before the Property fields, which all take INSTANCE as their first argument;
     * static fields initialize top to bottom.
     */
    public final static FullElecMileagetModelInfo INSTANCE = new FullElecMileagetModelInfo();

    public static final io.objectbox.Property<OBFullElecMileagetModel> idProperty = new io.objectbox.Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<OBFullElecMileagetModel> startTimeProperty = new io.objectbox.Property<>(INSTANCE, 1, 2, String.class, "startTime");
    public static final io.objectbox.Property<OBFullElecMileagetModel> elecProperty = new io.objectbox.Property<>(INSTANCE, 2, 3, int.class, "elec");
    /**
     * From here on, ordinal and id differ: selec sits at ordinal 3 but carries property id 7, and
     * smileaget and emileaget take ids 5 and 6. These match the ids EntitySchema gives the same
     * names, so ids must be copied by name, not by position.
     */
    public static final io.objectbox.Property<OBFullElecMileagetModel> selecProperty = new io.objectbox.Property<>(INSTANCE, 3, 7, int.class, "selec");
    public static final io.objectbox.Property<OBFullElecMileagetModel> smileagetProperty = new io.objectbox.Property<>(INSTANCE, 4, 5, int.class, "smileaget");
    public static final io.objectbox.Property<OBFullElecMileagetModel> emileagetProperty = new io.objectbox.Property<>(INSTANCE, 5, 6, int.class, "emileaget");

    /**
     * The array follows ordinal order 0 to 5, which is not the id order 1, 2, 3, 7, 5, 6.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OBFullElecMileagetModel>[] allProperties = new io.objectbox.Property[]{
        idProperty,
        startTimeProperty,
        elecProperty,
        selecProperty,
        smileagetProperty,
        emileagetProperty
    };

    @Override
    public io.objectbox.internal.CursorFactory<OBFullElecMileagetModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<OBFullElecMileagetModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<OBFullElecMileagetModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<OBFullElecMileagetModel> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "OBFullElecMileagetModel";
    }

    @Override
    public String getDbName() {
        return "OBFullElecMileagetModel";
    }

    @Override
    public io.objectbox.Property<OBFullElecMileagetModel> getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Entity id 8, also the lastEntityId that EntitySchema.buildModel declares.
        return 8;
    }

    static final class FullElecMileagetModelIdGetter implements io.objectbox.internal.IdGetter<OBFullElecMileagetModel> {
        @Override
        public long getId(OBFullElecMileagetModel object) {
            return object.getId();
        }
    }
}
