/*
 * Declares an empty SendPacket subclass tagged with packet id 10110.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10110)
public class SendScreen10xOn extends SendPacket {
}
