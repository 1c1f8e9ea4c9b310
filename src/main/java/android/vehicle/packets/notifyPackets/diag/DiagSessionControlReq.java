/*
 * Notify packet tagged with id 701, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(701)
@Deprecated
public class DiagSessionControlReq extends NotifyPacket {
}
