/*
 * Declares a SendPacket subclass tagged with id 10102 whose constructor sets the inherited ready
 * flag true.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10102)
public class SendMpuPwrOff extends SendPacket {

    public SendMpuPwrOff() {
        ready = true;
    }
}
