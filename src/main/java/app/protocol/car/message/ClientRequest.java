/*
 * Packet with command 0x0066 (102) carrying a single short request code as a two-byte payload.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;
import protocol.codec.ShortCodec;

public class ClientRequest extends TaskPacket {
    public short request;

    public ClientRequest() {
        setCmd((short) 0x0066);
    }

    @Override
    public boolean isEmpty(byte[] bytes) {
        // Only a body of exactly two bytes is accepted. Anything else fails the decode and leaves
        // request unchanged.
        if (bytes.length != 2) {
            return false;
        }

        request = ShortCodec.fromBytes(bytes[0], bytes[1]);
        return true;
    }

    @Override
    public String toString() {
        return "C2SClientRequest(super=" + super.toString() + ", request=" + request + ")";
    }

    @Override
    public byte[] buildPayload() {
        return ShortCodec.toBytes(request);
    }
}
