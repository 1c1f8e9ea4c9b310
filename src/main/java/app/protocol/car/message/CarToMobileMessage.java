/*
 * Packet with command 0x0069 (105) whose whole payload is one UTF-8 message. A null message stands
 * for an empty payload in both directions.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;
import java.nio.charset.StandardCharsets;

public class CarToMobileMessage extends TaskPacket {
    public String message;

    public CarToMobileMessage() {
        setCmd((short) 0x0069);
    }

    @Override
    public byte[] buildPayload() {
        return message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "C2SCarToMobile(super=" + super.toString() + ", message=" + message + ")";
    }

    @Override
    public boolean isEmpty(byte[] bytes) {
        // Every length is accepted, so decoding this packet never fails once its command id
        // matches.
        if (bytes.length == 0) {
            this.message = null;
        } else {
            this.message = new String(bytes, StandardCharsets.UTF_8);
        }

        return true;
    }
}
