/*
 * Configuration packet tagged with id 5002; all behavior is inherited from ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5002)
public class SeatSettingTrans extends ConfigTransPacket {
}
