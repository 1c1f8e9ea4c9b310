/*
 * Notify packet tagged with id 705, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(705)
@Deprecated
public class DiagIoControlReq extends NotifyPacket {
}
