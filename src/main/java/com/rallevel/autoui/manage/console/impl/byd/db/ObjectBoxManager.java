/*
 * Holds the application's single ObjectBox store and hands out a Box for each of the seven entity
 * types. init must run first, since it builds the store from EntitySchema with the Application
 * context. Until then boxStore is null, and every box getter throws NullPointerException.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import android.annotation.SuppressLint;
import android.app.Application;

import io.objectbox.BoxStore;

public class ObjectBoxManager {
    /**
     * The holder class defers creating INSTANCE until getInstance first touches it, and class
     * initialization ensures it is created once.
     */
    @SuppressLint("StaticFieldLeak")
    private static class SingletonHolder {
        private static final ObjectBoxManager INSTANCE = new ObjectBoxManager();
    }

    public static ObjectBoxManager getInstance() {
        return ObjectBoxManager.SingletonHolder.INSTANCE;
    }

    private BoxStore boxStore;

    public io.objectbox.Box<OBDayElecModel> getDayElecModelBox() {
        return boxStore.boxFor(OBDayElecModel.class);
    }

    public io.objectbox.Box<OBDayFuelModel> getDayFuelModelBox() {
        return boxStore.boxFor(OBDayFuelModel.class);
    }

    public io.objectbox.Box<OBDayMileagetModel> getDayMileagetModelBox() {
        return boxStore.boxFor(OBDayMileagetModel.class);
    }

    public io.objectbox.Box<OBElecModel> getElecModelBox() {
        return boxStore.boxFor(OBElecModel.class);
    }

    public io.objectbox.Box<OBFullElecMileagetModel> getFullElecMileagetModelBox() {
        return boxStore.boxFor(OBFullElecMileagetModel.class);
    }

    public io.objectbox.Box<OBLastElecConPHMModel> getLastElecConPHMModelBox() {
        return boxStore.boxFor(OBLastElecConPHMModel.class);
    }

    public io.objectbox.Box<OBLastFuelConPHMModel> getLastFuelConPHMModelBox() {
        return boxStore.boxFor(OBLastFuelConPHMModel.class);
    }

    private ObjectBoxManager() {
    }

    public void init(Application application) {
        io.objectbox.BoxStoreBuilder builder = EntitySchema.createBuilder();
        builder.androidContext(application);
        // Each call builds a new store and replaces boxStore.
        boxStore = builder.build();
    }
}
