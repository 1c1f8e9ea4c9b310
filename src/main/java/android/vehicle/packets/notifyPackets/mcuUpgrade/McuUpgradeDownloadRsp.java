/*
 * Empty notify packet registered under packet id 122; everything else comes from NotifyPacket.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(122)
public class McuUpgradeDownloadRsp extends NotifyPacket {
    
}
