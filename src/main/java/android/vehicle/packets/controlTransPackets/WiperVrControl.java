/*
 * Voice control packet tagged with id 1016; all behavior is inherited from VrControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.VrControlTransPacket;

@PacketId(1016)
public class WiperVrControl extends VrControlTransPacket {
}
