/*
 * Notify packet for id 123; its body is empty, so NotifyPacket supplies all behavior.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(123)
public class McuUpgradeStopRsp extends NotifyPacket{
    
}
