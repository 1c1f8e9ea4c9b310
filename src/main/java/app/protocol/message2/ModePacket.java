/*
 * Packet for command 1004 that carries one mode byte. Parsing reads the first byte and ignores any
 * extra bytes, and encoding writes that byte alone.
 */
package app.protocol.message2;

import protocol.codec.Packet;

public class ModePacket extends Packet {

    private byte value;

    public ModePacket() {
        setCommand((short) 1004);
    }

    @Override
    public boolean parseBody(byte[] bytes) {
        if (bytes.length < 1) {
            return false;
        }
        value = bytes[0];
        return true;
    }

    @Override
    public byte[] encodeBody() {
        return new byte[] {value};
    }

    public byte getValue() {
        return value;
    }
}
