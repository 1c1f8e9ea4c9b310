/*
 * Control packet tagged with id 1002, marked deprecated, with all behavior inherited from
 * ControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ControlTransPacket;

@PacketId(1002)
@Deprecated
public class BcmInfoControl extends ControlTransPacket {

}
