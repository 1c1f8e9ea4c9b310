/*
 * Configuration packet tagged with id 5008, marked deprecated, with all behavior inherited from
 * ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5008)
@Deprecated
public class BigLightOffDelayTrans extends ConfigTransPacket {
}
