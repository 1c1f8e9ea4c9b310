/*
 * Notify packet tagged with id 708, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(708)
@Deprecated
public class DiagReportSupportDtcReq extends NotifyPacket {
}
