/*
 * Packet with command 2000 that carries one short as a two-byte body; parseBody accepts exactly
 * two bytes and otherwise leaves value unchanged and returns false. setValue returns the packet,
 * so it can be chained before toBytes.
 */
package protocol.codec.packet;

import protocol.codec.Packet;
import protocol.codec.ShortCodec;

public class ShortPacket extends Packet {

    private short value;

    public ShortPacket() {
        setCommand((short) 2000);
    }

    @Override
    public boolean parseBody(byte[] data) {
        if(data.length == 2){
            value = ShortCodec.fromBytes(data[0], data[1]);
            return true;
        }
        return false;
    }

    public ShortPacket setValue(short value) {
        this.value = value;
        return this;
    }

    @Override
    public byte[] encodeBody() {
        return ShortCodec.toBytes(value);
    }
}
