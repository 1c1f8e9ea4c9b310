/*
 * Packet for command 1000 that carries four shorts and a flag byte. parseBody accepts only a body
 * of exactly nine bytes and fills all five fields, while encodeBody writes them back in the same
 * order. A rejected body leaves the fields unchanged.
 */
package app.protocol.message2;

import protocol.codec.ByteArrays;
import protocol.codec.Packet;
import protocol.codec.ShortCodec;

public class ParamsPacket extends Packet {
    private short first;
    private short second;
    private short third;
    private short fourth;
    private byte flag;

    public ParamsPacket() {
        setCommand((short) 1000);
    }

    // Body: four 2-byte values followed by a 1-byte flag.
    @Override
    public boolean parseBody(byte[] body) {
        // Any other length is refused, including longer bodies with trailing bytes, and nothing is
        // assigned.
        if (body.length == 9) {
            // Each pair is decoded by ShortCodec.toShort and written back by ShortCodec.toBytes,
            // so the byte order within each value is set by that codec.
            this.first = ShortCodec.toShort(body[0], body[1]);
            this.second = ShortCodec.toShort(body[2], body[3]);
            this.third = ShortCodec.toShort(body[4], body[5]);
            this.fourth = ShortCodec.toShort(body[6], body[7]);
            this.flag = body[8];
            return true;
        }
        return false;
    }

    @Override
    public byte[] encodeBody() {
        return ByteArrays.concat(
                ShortCodec.toBytes(this.first),
                ShortCodec.toBytes(this.second),
                ShortCodec.toBytes(this.third),
                ShortCodec.toBytes(this.fourth),
                new byte[]{this.flag}
        );
    }

    public short getFirst() {
        return this.first;
    }

    public short getSecond() {
        return this.second;
    }

    public short getThird() {
        return this.third;
    }

    public short getFourth() {
        return this.fourth;
    }

    public byte getFlag() {
        return this.flag;
    }
}
