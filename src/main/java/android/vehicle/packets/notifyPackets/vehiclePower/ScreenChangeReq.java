/*
 * Declares an empty NotifyPacket subclass tagged with packet id 403.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(403)
public class ScreenChangeReq extends NotifyPacket {
}
