/*
 * Packet with command 2003 that carries one long: the body is LongCodec's encoding of value, and
 * parseBody accepts exactly 8 bytes, otherwise leaving value unchanged and returning false.
 */
package protocol.codec.packet;

import protocol.codec.LongCodec;
import protocol.codec.Packet;

public class LongPacket extends Packet {

    private long value;

    public LongPacket() {
        setCommand((short) 2003);
    }

    public LongPacket setValue(long value) {
        this.value = value;
        return this;
    }

    @Override
    public byte[] encodeBody() {
        return LongCodec.toBytes(value);
    }

    @Override
    public boolean parseBody(byte[] data) {
        if (data.length != 8) return false;

        value = LongCodec.fromBytes(data);
        return true;
    }
}
