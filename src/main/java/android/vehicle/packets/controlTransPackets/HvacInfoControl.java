/*
 * Control packet tagged with id 1001, marked deprecated, with all behavior inherited from
 * ControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ControlTransPacket;

@PacketId(1001)
@Deprecated
public class HvacInfoControl extends ControlTransPacket {

}
