/*
 * Notify packet tagged with id 702, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(702)
@Deprecated
public class DiagEcuResetReq extends NotifyPacket {
}
