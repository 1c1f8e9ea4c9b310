package app.ble.util;

/**
 * Die BleWrite Schnittstelle
 */
public interface BleWriter {
    /**
     * Senden an Ble Gerät
     */
    void write(byte[] data);
}
