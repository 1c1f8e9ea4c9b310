/*
 * Control packet that reports ready from construction, because its constructor sets ready.
 */
package android.vehicle.packets;

public class VrControlTransPacket extends ControlTransPacket {
    public VrControlTransPacket() {
        this.ready = true;
    }
}
