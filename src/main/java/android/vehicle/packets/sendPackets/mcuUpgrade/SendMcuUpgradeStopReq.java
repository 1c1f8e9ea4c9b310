/*
 * Declares an empty SendPacket subclass tagged with packet id 11303.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(11303)
public class SendMcuUpgradeStopReq extends SendPacket {
}
