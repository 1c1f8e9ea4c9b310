/*
 * Describes all seven entities to ObjectBox in two halves. buildModel writes a binary model of
 * every entity, property, id and index, and createBuilder wraps that model in a BoxStoreBuilder
 * and registers the seven EntityInfo singletons. Each add method declares one entity with the same
 * name, entity id and property ids that its Info class reports, so the two halves must be edited
 * together. Nothing opens a store here; ObjectBoxManager.init adds the Android context and calls
 * build.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

// Builds the ObjectBox store builder together with the model of all entities in this package.
public class EntitySchema {
    /**
     * Returns an unbuilt builder so the caller can add settings such as the Android context before
     * build; each entity in the model is registered through its INSTANCE.
     */
    public static io.objectbox.BoxStoreBuilder createBuilder() {
        io.objectbox.BoxStoreBuilder builder = new io.objectbox.BoxStoreBuilder(buildModel());
        builder.entity(DayElecModelInfo.INSTANCE);
        builder.entity(DayFuelModelInfo.INSTANCE);
        builder.entity(DayMileagetModelInfo.INSTANCE);
        builder.entity(ElecModelInfo.INSTANCE);
        builder.entity(FullElecMileagetModelInfo.INSTANCE);
        builder.entity(LastElecConPHMModelInfo.INSTANCE);
        builder.entity(LastFuelConPHMModelInfo.INSTANCE);
        return builder;
    }

    private static byte[] buildModel() {
        io.objectbox.ModelBuilder modelBuilder = new io.objectbox.ModelBuilder();
        // These record the highest ids in use: lastEntityId repeats the id 8 and long of
        // OBFullElecMileagetModel, lastIndexId repeats the id 11 and long of its startTime index,
        // and lastRelationId 0 fits a model with no relations.
        modelBuilder.lastEntityId(8, 78952548552787582L);
        modelBuilder.lastIndexId(11, 2505757320135151511L);
        modelBuilder.lastRelationId(0, 0L);
        addOBDayElecModel(modelBuilder);
        addOBDayFuelModel(modelBuilder);
        addOBDayMileagetModel(modelBuilder);
        addOBElecModel(modelBuilder);
        addOBFullElecMileagetModel(modelBuilder);
        addOBLastElecConPHMModel(modelBuilder);
        addOBLastFuelConPHMModel(modelBuilder);
        // build() serializes the finished model into the byte array that the BoxStoreBuilder
        // constructor takes.
        return modelBuilder.build();
    }

    /**
     * Entity id 7 matches DayMileagetModelInfo.getEntityId, and lastPropertyId repeats the id 5
     * and long of totalMileaget, its highest property.
     */
    private static void addOBDayMileagetModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBDayMileagetModel");
        entityBuilder.id(7, 6946398168227319230L);
        entityBuilder.lastPropertyId(5, 4616996958177259915L);
        entityBuilder.flags(1);
        // The second argument of property is a type code; across the Info classes, 6 sits beside
        // long, 9 beside String, 5 beside int and 8 beside double, so a type change in an Info
        // class needs the matching code here.
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 8119820152041576483L);
        // Flags 1 appears only on each entity's id property, the one its Info class marks with
        // true.
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder monthProperty = entityBuilder.property("month", 9);
        monthProperty.id(2, 5211382800779755135L);
        // Indexed String properties (month, startTime) carry flags 2048, while indexed int or long
        // ones (day, time) carry 8; the index ids across this class are all distinct, running from
        // 2 to 11.
        monthProperty.flags(2048);
        monthProperty.indexId(9, 7115516578593973438L);
        io.objectbox.ModelBuilder.PropertyBuilder dayProperty = entityBuilder.property("day", 5);
        dayProperty.id(3, 3896704282083072511L);
        dayProperty.flags(8);
        dayProperty.indexId(10, 7646481595888167136L);
        entityBuilder.property("mileaget", 5).id(4, 7978964869649331110L);
        entityBuilder.property("totalMileaget", 5).id(5, 4616996958177259915L);
        entityBuilder.entityDone();
    }

    /**
     * OBElecModel is entity 2; its only index is on the long time field, under index id 2.
     */
    private static void addOBElecModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBElecModel");
        entityBuilder.id(2, 3826268739321038806L);
        entityBuilder.lastPropertyId(5, 1755149568254304841L);
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 6046276635151162796L);
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder timeProperty = entityBuilder.property("time", 6);
        timeProperty.id(2, 3429461421594205463L);
        timeProperty.flags(8);
        timeProperty.indexId(2, 5756698572126609882L);
        entityBuilder.property("elec", 5).id(3, 6418161612163006257L);
        entityBuilder.property("totalMileage", 5).id(4, 3675847452062121440L);
        entityBuilder.property("dvalueMileage", 5).id(5, 1755149568254304841L);
        entityBuilder.entityDone();
    }

    /**
     * Property ids are given as 1, 2, 3, 7, 5, 6 in that order; lastPropertyId is 7 because selec
     * carries id 7, and FullElecMileagetModelInfo uses the same ids for the same names.
     */
    private static void addOBFullElecMileagetModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBFullElecMileagetModel");
        entityBuilder.id(8, 78952548552787582L);
        entityBuilder.lastPropertyId(7, 4202819905346523136L);
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 9132915251615729366L);
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder startTimeProperty = entityBuilder.property("startTime", 9);
        startTimeProperty.id(2, 406093555878719965L);
        startTimeProperty.flags(2048);
        // Index id 11 is the one buildModel declares as lastIndexId.
        startTimeProperty.indexId(11, 2505757320135151511L);
        entityBuilder.property("elec", 5).id(3, 2962668186515044085L);
        entityBuilder.property("selec", 5).id(7, 4202819905346523136L);
        entityBuilder.property("smileaget", 5).id(5, 5046485004086018775L);
        entityBuilder.property("emileaget", 5).id(6, 2313036639961893001L);
        entityBuilder.entityDone();
    }

    /**
     * lastElec has property id 4, which LastElecConPHMModelInfo also uses and which is the
     * lastPropertyId; type code 8 matches its double field.
     */
    private static void addOBLastElecConPHMModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBLastElecConPHMModel");
        entityBuilder.id(3, 6741057558849824514L);
        entityBuilder.lastPropertyId(4, 6003601691727191572L);
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 4208221250964686905L);
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder timeProperty = entityBuilder.property("time", 6);
        timeProperty.id(2, 3746384553247602076L);
        timeProperty.flags(8);
        timeProperty.indexId(3, 2019231282300347523L);
        entityBuilder.property("lastElec", 8).id(4, 6003601691727191572L);
        entityBuilder.entityDone();
    }

    /**
     * Same layout as the OBLastElecConPHMModel entry with its own ids: entity 4, index id 4 on
     * time, and lastFuel as property 4 of type code 8.
     */
    private static void addOBLastFuelConPHMModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBLastFuelConPHMModel");
        entityBuilder.id(4, 8961596168888964662L);
        entityBuilder.lastPropertyId(4, 7847152841502647476L);
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 7398866957563381331L);
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder timeProperty = entityBuilder.property("time", 6);
        timeProperty.id(2, 260049658780368011L);
        timeProperty.flags(8);
        timeProperty.indexId(4, 2200840881460914965L);
        entityBuilder.property("lastFuel", 8).id(4, 7847152841502647476L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 5 with index ids 5 and 6 on month and day; elec and totalElec use code 8 because
     * DayElecModelInfo types them as double.
     */
    private static void addOBDayElecModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBDayElecModel");
        entityBuilder.id(5, 4805958792400963243L);
        entityBuilder.lastPropertyId(5, 9107729368480149478L);
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 1036152150033273242L);
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder monthProperty = entityBuilder.property("month", 9);
        monthProperty.id(2, 844600109852365639L);
        monthProperty.flags(2048);
        monthProperty.indexId(5, 4511304215566641588L);
        io.objectbox.ModelBuilder.PropertyBuilder dayProperty = entityBuilder.property("day", 5);
        dayProperty.id(3, 7541224439615056948L);
        dayProperty.flags(8);
        dayProperty.indexId(6, 8323550546219349788L);
        entityBuilder.property("elec", 8).id(4, 3953334772526701258L);
        entityBuilder.property("totalElec", 8).id(5, 9107729368480149478L);
        entityBuilder.entityDone();
    }

    /**
     * Same layout as OBDayElecModel under entity id 6 and index ids 7 and 8, with fuel and
     * totalFuel as double columns.
     */
    private static void addOBDayFuelModel(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OBDayFuelModel");
        entityBuilder.id(6, 4194097661148516029L);
        entityBuilder.lastPropertyId(5, 6434613359247039379L);
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 1182817846312706412L);
        idProperty.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder monthProperty = entityBuilder.property("month", 9);
        monthProperty.id(2, 698865292956651685L);
        monthProperty.flags(2048);
        monthProperty.indexId(7, 133579896640865821L);
        io.objectbox.ModelBuilder.PropertyBuilder dayProperty = entityBuilder.property("day", 5);
        dayProperty.id(3, 7641369134252406107L);
        dayProperty.flags(8);
        dayProperty.indexId(8, 2509098419362669602L);
        entityBuilder.property("fuel", 8).id(4, 2514283842850477557L);
        entityBuilder.property("totalFuel", 8).id(5, 6434613359247039379L);
        entityBuilder.entityDone();
    }
}
