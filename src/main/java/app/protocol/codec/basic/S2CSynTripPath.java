/*
 * Command 209 message carrying a list of trip points, each a latitude, a longitude, a short type
 * and a long time. The payload is a 4-byte count followed by that many fixed 26-byte cells. parse
 * accepts it only when the length matches the count exactly, and encode builds the same layout
 * from tripCells.
 */
package app.protocol.codec.basic;

import java.util.ArrayList;
import java.util.List;

import app.warp.codec.ArrayUtil;
import app.warp.codec.BaseWarp2;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.warp.codec.DoubleCodec;
import app.warp.codec.LongCodec;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CSynTripPath extends BaseWarp2 {

    public List<TripCell> tripCells;

    public S2CSynTripPath() {
        this.setCmd((short) 209);
    }

    public boolean parse(byte[] b) {
        if (b.length >= 4) {
            // A count of 2 requires exactly 2 * 26 + 4 = 56 bytes; a count of 0 with a 4-byte
            // payload yields an empty list, and a negative count can never match.
            int size = ArrayUtil.bytesToInt(ByteUtils.copyRange(b, 0, 4));

            // each cell: lat(8) + lon(8) + type(2) + time(8)
            if (b.length == size * 26 + 4) {
                tripCells = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Cells start after the 4-byte count, so cell i begins at i * 26 + 4.
                    int _index = i * 26 + 4;
                    double lat = DoubleCodec.bytesToDouble(ByteUtils.copyRange(b, _index, 8));
                    double lon = DoubleCodec.bytesToDouble(ByteUtils.copyRange(b, _index + 8, 8));
                    short type = BleByteUtil.bytesToShort(ByteUtils.copyRange(b, _index + 16, 2));
                    long time = LongCodec.bytesToLong(ByteUtils.copyRange(b, _index + 18, 8));
                    tripCells.add(new TripCell(lat, lon, type, time));
                }

                return true;

            }

        }

        return false;
    }

    public byte[] encode() {
        // A null list and an empty list both encode to just a count of 0.
        if (tripCells == null) {
            return ArrayUtil.intToBytes(0);
        } else {
            byte[][] bs = new byte[tripCells.size()][];
            for (int i = 0; i < tripCells.size(); i++) {
                TripCell t = tripCells.get(i);
                // Unlike the navigation messages, coordinates here are written without rounding.
                byte[] b = ByteArrays.concat(DoubleCodec.doubleToBytes(t.lat),
                        DoubleCodec.doubleToBytes(t.lon),
                        BleByteUtil.shortToBytes(t.type),
                        LongCodec.longToBytes(t.time));

                bs[i] = b;
            }
            return ByteArrays.concat(ArrayUtil.intToBytes(tripCells.size()), ByteArrays.concat(bs));
        }
    }

    @AllArgsConstructor
    @NoArgsConstructor
    public static class TripCell {
        public double lat;
        public double lon;
        public short type;
        public long time;
    }
}
