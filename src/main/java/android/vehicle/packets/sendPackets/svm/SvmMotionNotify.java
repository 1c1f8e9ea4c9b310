/*
 * SendPacket subclass with packet id 0x29CE and no members of its own.
 */
package android.vehicle.packets.sendPackets.svm;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x29CE)
public class SvmMotionNotify extends SendPacket {
}
