/*
 * Heartbeat reply with command 0x00c9 (201) that adds no fields or payload handling of its own.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;

public class HeartbeatResponse extends TaskPacket {
    public HeartbeatResponse() {
        setCmd((short) 0x00c9);
    }

    @Override
    public String toString() {
        return "S2CHeartbeat(super=" + super.toString() + ")";
    }
}
