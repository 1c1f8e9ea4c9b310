/*
 * Declares a SendPacket subclass tagged with id 10101 whose constructor sets the inherited ready
 * flag true.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10101)
public class SendMpuPwrOn extends SendPacket {

    public SendMpuPwrOn() {
        ready = true;
    }
}
