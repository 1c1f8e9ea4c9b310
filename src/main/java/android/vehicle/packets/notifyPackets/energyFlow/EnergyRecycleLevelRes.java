/*
 * Notify packet tagged with id 103; all behavior is inherited from NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(103)
public class EnergyRecycleLevelRes extends NotifyPacket {
}
