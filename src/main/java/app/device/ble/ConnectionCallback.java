/*
 * Hook for keep-alive state changes; every method defaults to a no-op.
 */
package app.device.ble;

public interface ConnectionCallback {
    default void onKeepAliveChanged(boolean active) {
    }
}
