/*
 * Packet with command 0x00ca (202) carrying one state byte, built and parsed as a one-byte
 * payload.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;

public class MobileClientState extends TaskPacket {
    public byte state;

    public MobileClientState() {
        setCmd((short) 0x00ca);
    }

    @Override
    public boolean isEmpty(byte[] bytes) {
        // Any length other than one rejects the packet and keeps the previous state.
        if (bytes.length != 1) {
            return false;
        }

        state = bytes[0];
        return true;
    }

    @Override
    public String toString() {
        return "S2CMobileClientState(super=" + super.toString() + ", state=" + state + ")";
    }

    @Override
    public byte[] buildPayload() {
        return new byte[] { state };
    }
}
