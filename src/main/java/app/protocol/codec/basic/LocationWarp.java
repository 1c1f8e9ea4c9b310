/*
 * Position report with command word 0x66 (102). The body is latitude and longitude as 8-byte
 * doubles, a 2-byte speed, an 8-byte time and a one-byte GPS flag, 27 bytes in all. encode passes
 * the coordinates through DoubleRounder before writing, so decoding its output may give different
 * values from the originals.
 */
package app.protocol.codec.basic;

import app.warp.codec.ByteArrays;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteUtils;
import app.warp.codec.DoubleCodec;
import app.warp.codec.DoubleRounder;
import app.warp.codec.LongCodec;

/**
 * CMD 102 位置信息 C2SLocationVer1Warp
 */
public class LocationWarp extends BaseLocationMessage {

    public double lat;
    public double lon;
    public short speed;
    public long time;
    public boolean isGps;

    public LocationWarp() {super();setCmd((short) 0x66);}

    @Override
    public boolean parse(byte[] bytes) {
        if (bytes.length < 2) {
            return false;
        }
        int pos = 0;
        lat = DoubleCodec.bytesToDouble(ByteUtils.copyRange(bytes, pos, 8));
        pos += 8;
        lon = DoubleCodec.bytesToDouble(ByteUtils.copyRange(bytes, pos, 8));
        pos += 8;
        speed = BleByteUtil.bytesToShort(ByteUtils.copyRange(bytes, pos, 2));
        pos += 2;
        time = LongCodec.bytesToLong(ByteUtils.copyRange(bytes, pos, 8));
        pos += 8;
        // Only the byte value 1 means GPS; every other value reads as false.
        isGps = ByteUtils.copyRange(bytes, pos, 1)[0] == 1;
        return true;
    }

    @Override
    public String toString() {
        return "C2SLocationVer1Warp(super=" + super.toString() + ", lat=" + lat + ", lon=" + lon + ", speed="
                + (int) speed + ", time=" + time + ", isGps=" + isGps + ")";
    }

    @Override
    public byte[] encode() {
        // Fields go in the same order parse reads them, at offsets 0, 8, 16, 18 and 26.
        return ByteArrays.concat(
                DoubleCodec.doubleToBytes(DoubleRounder.round(this.lat)),
                DoubleCodec.doubleToBytes(DoubleRounder.round(this.lon)),
                BleByteUtil.shortToBytes(this.speed),
                LongCodec.longToBytes(this.time),
                new byte[]{(byte) (this.isGps ? 1 : 0)}
        );
    }
}
