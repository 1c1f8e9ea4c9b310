/*
 * Packet with command 0x0068 (104) carrying an app type byte and an int count, built and parsed as
 * exactly five bytes.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;
import app.warp.codec2.ArrayUtils;
import protocol.codec.IntCodec;

public class AppMessageCount extends TaskPacket {
    public byte appType;
    public int count;

    public AppMessageCount() {
        setCmd((short) 0x0068);
    }

    @Override
    public byte[] buildPayload() {
        return ArrayUtils.concat(new byte[] {appType}, IntCodec.toBytes(count));
    }

    @Override
    public String toString() {
        return "S2CAppMessageCount(super=" + super.toString() + ", appType=" + appType + ", count=" + count + ")";
    }

    @Override
    public boolean isEmpty(byte[] bytes) {
        // Only one type byte plus four count bytes is accepted. Any other length leaves the fields
        // untouched and fails the decode.
        if (bytes.length != 5) {
            return false;
        }

        this.appType = bytes[0];
        this.count = IntCodec.fromBytes(bytes[1], bytes[2], bytes[3], bytes[4]);
        return true;
    }
}
