/*
 * Deprecated SendPacket with id 0x2712, whose constructor sets the inherited ready flag to true.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2712)
@Deprecated
public class SendReqBrightness extends SendPacket {

    public SendReqBrightness() {
        this.ready = true;
    };
}
