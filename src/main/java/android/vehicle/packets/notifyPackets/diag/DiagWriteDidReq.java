/*
 * Notify packet tagged with id 704, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(704)
@Deprecated
public class DiagWriteDidReq extends NotifyPacket {
}
