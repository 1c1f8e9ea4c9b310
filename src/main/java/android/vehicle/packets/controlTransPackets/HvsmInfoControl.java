/*
 * Control packet tagged with id 1004, marked deprecated, with all behavior inherited from
 * ControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ControlTransPacket;

@PacketId(1004)
@Deprecated
public class HvsmInfoControl extends ControlTransPacket {

}
