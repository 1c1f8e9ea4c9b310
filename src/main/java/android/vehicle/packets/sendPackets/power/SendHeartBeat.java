/*
 * Declares a SendPacket subclass tagged with id 10103 and isCanBufSendPacket set, whose
 * constructor sets the inherited ready flag to true.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 10103, isCanBufSendPacket = true)
public class SendHeartBeat extends SendPacket {

    public SendHeartBeat() {
        ready = true;
    }
}
