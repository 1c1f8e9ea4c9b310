/*
 * SendPacket subclass with no PacketId annotation and no members of its own.
 */
package android.vehicle.packets.sendPackets.set;

import android.vehicle.packets.SendPacket;

public class SendSetLightOffDelaySet extends SendPacket {
}
