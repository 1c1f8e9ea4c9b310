/*
 * Configuration packet tagged with id 5005; all behavior is inherited from ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5005)
public class LightSettingTrans extends ConfigTransPacket {

}
