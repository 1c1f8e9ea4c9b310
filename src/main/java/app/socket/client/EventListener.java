/*
 * Callbacks from SocketClient; each has an empty default, so an implementer overrides only the
 * events it needs.
 */
package app.socket.client;

import app.warp.codec2.BaseWarp2;
import app.warp.direct.DirectWarp;

public interface EventListener {
    default void onStateChanged(int state) {
    }

    default void onValuesReceived(int key, int value) {
    }

    default void onMessageReceived(int appType, String title, String message) {
    }

    default void onDirectReceived(DirectWarp warp) {
    }

    default void onPacketReceived(BaseWarp2 warp) {
    }

    default void onDeviceStatusChanged(int key) {
    }

    /**
     * SocketClient reports only failures here, as -1, -2 or -3, and disconnects right after.
     */
    default void onAuthResult(int result) {

    }
}
