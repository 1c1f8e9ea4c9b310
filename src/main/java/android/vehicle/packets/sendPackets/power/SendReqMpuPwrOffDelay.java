/*
 * Declares an empty SendPacket subclass tagged with packet id 10109.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10109)
public class SendReqMpuPwrOffDelay extends SendPacket {
}
