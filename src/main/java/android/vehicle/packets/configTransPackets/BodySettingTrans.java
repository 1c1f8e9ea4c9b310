/*
 * Configuration packet tagged with id 5004; all behavior is inherited from ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5004)
public class BodySettingTrans extends ConfigTransPacket {
}
