/*
 * Declares an empty SendPacket subclass tagged with packet id 10503.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10503)
public class SendCallHangUp extends SendPacket {
}
