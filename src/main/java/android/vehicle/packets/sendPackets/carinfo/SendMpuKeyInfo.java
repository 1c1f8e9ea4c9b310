/*
 * Declares an empty SendPacket subclass tagged with packet id 10602.
 */
package android.vehicle.packets.sendPackets.carinfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10602)
public class SendMpuKeyInfo extends SendPacket {
}
