/*
 * Packet with command 2001 whose body is one value byte followed by two float arrays, each written
 * as a short count and then four bytes per float. encodeBody writes whatever arrays are set, but
 * parseBody accepts only equal, non-zero counts, so only such pairs survive a round trip.
 */
package protocol.codec.packet;

import protocol.codec.ByteArrays;
import protocol.codec.FloatBytes;
import protocol.codec.Packet;
import protocol.codec.ShortCodec;

public class FloatArrayPacket extends Packet {

    private int value;
    private float[] secondary;
    private float[] primary;

    public FloatArrayPacket() {
        setCommand((short) 2001);
    }

    public FloatArrayPacket setValue(int value) {
        this.value = value;
        return this;
    }

    public FloatArrayPacket setSecondary(float[] secondary) {
        this.secondary = secondary;
        return this;
    }

    public FloatArrayPacket setPrimary(float[] primary) {
        this.primary = primary;
        return this;
    }

    @Override
    public byte[] encodeBody() {
        // A missing array gives an empty body, which parseBody rejects as shorter than 13 bytes.
        if(primary == null) return new byte[0];
        if(secondary == null) return new byte[0];

        // Each buffer holds 2 count bytes plus 4 per float, so primary {1f, 2f} needs 10 bytes.
        byte[] primaryByte = new byte[primary.length*4+2];
        byte[] secondaryByte = new byte[secondary.length*4+2];

        byte[] len;

        byte[] floatBytes;

        int offset;

        len = ShortCodec.toBytes((short) primary.length);
        primaryByte[0] =len[0];
        primaryByte[1] =len[1];

        offset = 2;
        for (float val : primary) {
            floatBytes = FloatBytes.toBytes(val);
            primaryByte[offset] = floatBytes[0];
            primaryByte[offset+1] = floatBytes[1];
            primaryByte[offset+2] = floatBytes[2];
            primaryByte[offset+3] = floatBytes[3];
            offset+=4;
        }

        len = ShortCodec.toBytes((short) secondary.length);
        secondaryByte[0] = len[0];
        secondaryByte[1] = len[1];

        offset = 2;
        for (float val : secondary) {
            floatBytes = FloatBytes.toBytes(val);
            secondaryByte[offset] = floatBytes[0];
            secondaryByte[offset+1] = floatBytes[1];
            secondaryByte[offset+2] = floatBytes[2];
            secondaryByte[offset+3] = floatBytes[3];
            offset+=4;
        }

        // Only the low 8 bits of value are kept, so 300 is sent as 44; two 2-element arrays give
        // 1+10+10 = 21 bytes.
        return ByteArrays.concat(new byte[]{(byte) value}, primaryByte, secondaryByte);
    }

    @Override
    public boolean parseBody(byte[] data) {
        // 13 bytes is the smallest valid body: 1 value byte, then a count and one float for each
        // array, 2+4 twice.
        if(data.length < 13){
            System.out.println("!!!!!!!!123123123:1111");
            return false;
        }

        // The byte is sign-extended, so a value of 200 written by encodeBody reads back as -56.
        value = data[0];
        int index = 1;
        short count = ShortCodec.fromBytes(data[index], data[index+1]);
        index+=2;

        //首组数据加上次组至少一个值所需的长度
        int minLength = (count-1)*4+13;

        // For count 3, minLength is 8+13 = 21, that is 1 byte plus 2+12 for primary plus 2+4 for
        // one secondary float; this keeps the primary loop and the second count read inside the
        // array.
        if(count <= 0 || data.length<minLength){
            System.out.println("!!!!!!!!123123123:2222");
            return false;
        }

        // If a later check fails, value and primary have already been overwritten.
        primary = new float[count];
        for (int i = 0; i < primary.length; i++) {
            primary[i] = FloatBytes.fromBytes(
                    data[index],
                    data[index+1],
                    data[index+2],
                    data[index+3]);
            index+=4;
        }

        count = ShortCodec.fromBytes(data[index],data[index+1]);
        index+=2;

        // The second count must equal the first, and the remaining count-1 secondary floats must
        // fit: for count 3 that is 21+8 = 29 bytes; trailing bytes are ignored.
        if(count == 0|| count != primary.length || data.length<minLength+(count-1)*4){
            System.out.println("!!!!!!!!123123123:3333");
            return false;
        }

        secondary = new float[primary.length];
        for (int i = 0; i < secondary.length; i++) {
            secondary[i] = FloatBytes.fromBytes(
                    data[index],
                    data[index+1],
                    data[index+2],
                    data[index+3]);
            index+=4;
        }

        return true;
    }
}
