/*
 * Control packet tagged with id 1003, marked deprecated, with all behavior inherited from
 * ControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ControlTransPacket;

@PacketId(1003)
@Deprecated
public class PepsInfoControl extends ControlTransPacket {

}
