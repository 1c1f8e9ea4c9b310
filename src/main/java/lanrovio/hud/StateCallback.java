/*
 * Receives connection changes from LanrovioHud; the default does nothing, so implementers may skip
 * it.
 */
package lanrovio.hud;

public interface StateCallback {
    default void onStateChanged(boolean connected) {

    }
}
