/*
 * Configuration packet type with no packet id annotation; all behavior is inherited from
 * ConfigTransPacket.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.packets.ConfigTransPacket;

public class AudioSettingTrans extends ConfigTransPacket {
}
