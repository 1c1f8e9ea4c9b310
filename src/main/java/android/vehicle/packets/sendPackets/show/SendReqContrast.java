/*
 * Deprecated SendPacket with id 0x2714, whose constructor sets the inherited ready flag to true.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2714)
@Deprecated
public class SendReqContrast extends SendPacket {

    public SendReqContrast() {
        this.ready = true;
    };
}
