/*
 * Lets subclasses create a BleClient with no context and a null service UUID.
 */
package ble.client;

public abstract class SimpleBleClient extends BleClient {
    protected SimpleBleClient() {
        super(null, null);
    }
}
