/*
 * Configuration packet tagged with id 5003; all behavior is inherited from ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5003)
public class DASettingTrans extends ConfigTransPacket {
}
