/*
 * Configuration packet tagged with id 5007, marked deprecated, with all behavior inherited from
 * ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5007)
@Deprecated
public class AutoLockSettingTrans extends ConfigTransPacket {
}
