/*
 * Callbacks through which a protocol reports enabled state, mode, and voltage readings with a
 * level.
 */
package com.rallevel.autoui.manage.incar;

public interface ProtocolListener {
    void onStateChanged(boolean flag,boolean isSupport);

    void onModeChanged(int level);

    void onLevelChanged(float voltage, int level);
}
