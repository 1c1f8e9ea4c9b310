/*
 * Notify packet tagged with id 104; all behavior is inherited from NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(104)
public class EnergyRecycleLevelNotify extends NotifyPacket {
}
