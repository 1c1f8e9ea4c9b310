/*
 * Notify packet tagged with id 101; all behavior is inherited from NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(101)
public class HybirdFault extends NotifyPacket {
}
