/*
 * Notify packet tagged with id 709, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(709)
@Deprecated
public class DiagClearDtcReq extends NotifyPacket {
}
