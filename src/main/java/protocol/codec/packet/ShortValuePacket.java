/*
 * Uses the same two-byte body for one short as ShortPacket, but under command 2004; parseBody
 * decodes through ShortCodec's array overload and rejects any other length without touching value.
 */
package protocol.codec.packet;

import protocol.codec.Packet;
import protocol.codec.ShortCodec;

public class ShortValuePacket extends Packet {

    private short value;

    public ShortValuePacket() {
        setCommand((short) 2004);
    }

    @Override
    public byte[] encodeBody() {
        return ShortCodec.toBytes(value);
    }

    public ShortValuePacket setValue(short value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean parseBody(byte[] data) {
        if(data.length == 2){
            value = ShortCodec.fromBytes(data);
            return true;
        }
        return false;
    }
}
