/*
 * Packet for command 1001 that carries a type byte, start and end times as 8-byte longs, and a raw
 * payload. parseBody and encodeBody use the same layout. Only the payload and start time are
 * exposed.
 */
package app.protocol.message2;

import protocol.codec.ByteArrays;
import protocol.codec.LongCodec;
import protocol.codec.Packet;

public class DataPacket extends Packet {
    private byte type;
    private long startTime;
    private long endTime;
    private byte[] payload;

    public DataPacket() {
        setCommand((short) 1001);
    }

    // Body: type (1 byte), two 8-byte values, then the payload.
    @Override
    public boolean parseBody(byte[] body) {
        // 17 is 1 + 8 + 8. Shorter bodies are rejected with no fields changed. A body of exactly
        // 17 bytes gives a zero-length payload slice.
        if (body.length < 17) {
            return false;
        }
        type = body[0];
        startTime = LongCodec.toLong(new byte[] {body[1], body[2], body[3], body[4], body[5], body[6], body[7], body[8]});
        endTime = LongCodec.toLong(new byte[] {body[9], body[10], body[11], body[12], body[13], body[14], body[15], body[16]});
        payload = ByteArrays.slice(body, 17, body.length - 17);
        return true;
    }

    @Override
    public byte[] encodeBody() {
        return ByteArrays.concat(
                new byte[] {type},
                LongCodec.toBytes(startTime),
                LongCodec.toBytes(endTime),
                payload
        );
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getStartTime() {
        return startTime;
    }
}
