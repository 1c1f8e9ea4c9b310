/*
 * Control packet tagged with id 1011; all behavior is inherited from ControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ControlTransPacket;

@PacketId(1011)
public class HvacInfoVkControl extends ControlTransPacket {
}
