/*
 * Voice control packet tagged with id 1012; all behavior is inherited from VrControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.VrControlTransPacket;

@PacketId(1012)
public class HvacInfoVrControl extends VrControlTransPacket {
}
