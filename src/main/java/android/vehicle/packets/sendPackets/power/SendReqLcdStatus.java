/*
 * Declares a SendPacket subclass tagged with id 10114 whose constructor sets the inherited ready
 * flag true.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10114)
public class SendReqLcdStatus extends SendPacket {

    public SendReqLcdStatus() {
        ready = true;
    }
}
