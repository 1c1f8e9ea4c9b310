/*
 * Notify packet tagged with id 706, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(706)
@Deprecated
public class DiagReportNumDtcReq extends NotifyPacket {
}
