/*
 * Notify packet tagged with id 707, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(707)
@Deprecated
public class DiagReportStatusDtcReq extends NotifyPacket {
}
