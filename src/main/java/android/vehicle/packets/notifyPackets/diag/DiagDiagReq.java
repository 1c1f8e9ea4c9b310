/*
 * Notify packet tagged with id 710; all behavior is inherited from NotifyPacket, not deprecated.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(710)
public class DiagDiagReq extends NotifyPacket {
}
