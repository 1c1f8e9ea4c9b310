/*
 * Heartbeat packet with command 0x0065 (101) that adds no fields or payload handling of its own.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;

public class HeartbeatRequest extends TaskPacket {
    public HeartbeatRequest() {
        setCmd((short) 0x0065);
    }

    @Override
    public String toString() {
        return "C2SHeartbeat(super=" + super.toString() + ")";
    }
}
