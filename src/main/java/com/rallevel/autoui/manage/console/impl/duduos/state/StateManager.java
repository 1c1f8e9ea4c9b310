/*
 * Process-wide singleton built through the holder idiom. The private constructor blocks outside
 * construction. InstanceHolder is loaded, and the single instance created, only on the first
 * getInstance call, and JVM class initialization makes that creation thread-safe.
 */
package com.rallevel.autoui.manage.console.impl.duduos.state;

import android.annotation.SuppressLint;

public class StateManager {

    private StateManager() {
    }

    public boolean checkIndex(int index) {
        return false;
    }

    public StatusInfo getStatus(int index) {
        return null;
    }

    public String getName(int index) {
        return null;
    }

    public void refresh() {

    }

    public Boolean getFlag(int index) {
        return false;
    }

    public int[] getIds() {
        return null;
    }

    public boolean isRunning() {
        return false;
    }

    private static class InstanceHolder {
        /**
         * Suppresses the lint warning about a static field holding this instance.
         */
        @SuppressLint("StaticFieldLeak")
        private static final StateManager instance = new StateManager();
    }

    public static StateManager getInstance() {
        return InstanceHolder.instance;
    }


}
