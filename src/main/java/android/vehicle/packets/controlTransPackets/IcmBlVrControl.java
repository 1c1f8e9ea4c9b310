/*
 * Voice control packet tagged with id 1019; all behavior is inherited from VrControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.VrControlTransPacket;

@PacketId(1019)
public class IcmBlVrControl extends VrControlTransPacket {
}
