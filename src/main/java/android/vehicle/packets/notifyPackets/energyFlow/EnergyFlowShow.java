/*
 * Notify packet tagged with id 102; all behavior is inherited from NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(102)
public class EnergyFlowShow extends NotifyPacket {
}
