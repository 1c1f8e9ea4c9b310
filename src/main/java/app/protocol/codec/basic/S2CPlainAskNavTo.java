/*
 * Command 210 message holding a latitude and a longitude as two 8-byte little-endian doubles.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.warp.codec.DoubleCodec;
import app.warp.codec.DoubleRounder;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CPlainAskNavTo extends BaseWarp2 {

    public double lat;
    public double lon;

    public S2CPlainAskNavTo() {
        this.setCmd((short) 210);
    }

    public boolean parse(byte[] b) {
        // Only a payload of exactly 16 bytes is accepted, with latitude in bytes 0-7 and longitude
        // in bytes 8-15.
        if (b.length == 16) {

            lat = DoubleCodec.bytesToDouble(ByteUtils.copyRange(b, 0, 8));
            lon = DoubleCodec.bytesToDouble(ByteUtils.copyRange(b, 8, 8));

            return true;
        }
        return false;
    }

    public byte[] encode() {
        // Coordinates are rounded to six decimals before encoding, so 31.23456789 is sent as
        // 31.234568; parse does not round.
        return ByteArrays.concat(DoubleCodec.doubleToBytes(DoubleRounder.round(lat)),
                DoubleCodec.doubleToBytes(DoubleRounder.round(lon)));
    }
}
