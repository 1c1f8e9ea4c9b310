/*
 * Packet for command 1005 with no body: encoding yields zero bytes, and parsing accepts only an
 * empty body.
 */
package app.protocol.message2;

import protocol.codec.Packet;

public class EmptyAckPacket extends Packet {
    public EmptyAckPacket() {
        setCommand((short) 1005);
    }

    @Override
    public boolean parseBody(byte[] bytes) {
        if (bytes.length != 0) {
            return false;
        }
        return true;
    }

    @Override
    public byte[] encodeBody() {
        return new byte[0];
    }
}
