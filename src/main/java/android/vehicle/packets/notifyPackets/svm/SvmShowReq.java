/*
 * Notify packet tagged with id 902; the class body adds no members.
 */
package android.vehicle.packets.notifyPackets.svm;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(902)
public class SvmShowReq extends NotifyPacket{
    
}
