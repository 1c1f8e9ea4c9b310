/*
 * Declares an empty PettyTrumpchiPacket subclass, tagged with send packet id 11202.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.PettyTrumpchiPacket;

@PacketId(11202)
public class SendMediaInfo extends PettyTrumpchiPacket {
}
