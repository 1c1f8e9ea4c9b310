/*
 * Notify packet tagged with id 703, marked deprecated; all behavior is inherited from
 * NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(703)
@Deprecated
public class DiagReadDidReq extends NotifyPacket {
}
