package com.rallevel.autoui.ui.activity.launcher.nbl.pip;

/**
 * What a launcher root view (NBL, ShuCard) asks of the pip view it hosts: lifecycle, the app shown
 * and how the panel is laid out. Views without a part of it keep the no-op.
 */
public interface PipHostView {

    default void onPause() {
    }

    default void onResume() {
    }

    default void onDestroy() {
    }

    default void onPipStop() {
    }

    default void onWindowShow() {
    }

    default boolean isPipActive() {
        return false;
    }

    default void refresh() {
    }

    default void setAppClazz(String clazz) {
    }

    default void setPipSetType(int type) {
    }

    default void setFullscreen(boolean fullscreen) {
    }

    default void setPanelVisible(boolean visible) {
    }

    default void setVisibleState(boolean state) {
    }
}
