/*
 * Packet for command 1006 that carries a type byte and a 4-byte int, decoded and encoded through
 * IntCodec in the same order.
 */
package app.protocol.message2;

import protocol.codec.ByteArrays;
import protocol.codec.IntCodec;
import protocol.codec.Packet;

public class StatusPacket extends Packet {
    private byte type;
    private int value;

    public StatusPacket() {
        setCommand((short) 1006);
    }

    // Body: type (1 byte) followed by a 4-byte value.
    @Override
    public boolean parseBody(byte[] body) {
        // The length must be exactly 5. Any other length leaves type and value unchanged.
        if (body.length != 5) {
            return false;
        }
        type = body[0];
        value = IntCodec.toInt(body[1], body[2], body[3], body[4]);
        return true;
    }

    @Override
    public byte[] encodeBody() {
        return ByteArrays.concat(
                new byte[] {type},
                IntCodec.toBytes(value));
    }

    public byte getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
