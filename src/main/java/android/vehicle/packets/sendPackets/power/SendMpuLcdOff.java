/*
 * Declares an empty SendPacket subclass tagged with packet id 10105.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10105)
public class SendMpuLcdOff extends SendPacket {
}
