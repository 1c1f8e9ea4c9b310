/*
 * Declares an empty SendPacket subclass tagged with packet id 11001.
 */
package android.vehicle.packets.sendPackets.energyFlow;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(11001)
public class SendSetEnergyFlowReq extends SendPacket {
}
