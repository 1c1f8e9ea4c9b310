/*
 * Configuration packet tagged with id 5001; all behavior is inherited from ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5001)
public class HvacSettingTrans extends ConfigTransPacket {
}
