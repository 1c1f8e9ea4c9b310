/*
 * Holds one decoded reply: the command and parameter bytes plus the remaining payload, as filled
 * in by BleProtocol.parseFrame.
 */
package ble.hud;

public class ResponseFrame {

    byte cmd;
    byte param;
    byte[] payload;

    @Override
    public String toString() {
        return "ResponseWarp{" +
                " cmd:" + BleProtocol.toHex(new byte[]{cmd}) +
                " param:" + BleProtocol.toHex(new byte[]{param}) +
                " " + BleProtocol.toHex(payload) +
                '}';
    }

}
