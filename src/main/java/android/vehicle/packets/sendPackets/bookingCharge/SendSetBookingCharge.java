/*
 * Declares a SendPacket subclass tagged with id 11103 whose constructor sets the inherited ready
 * flag to true.
 */
package android.vehicle.packets.sendPackets.bookingCharge;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(11103)
public class SendSetBookingCharge extends SendPacket {

    public SendSetBookingCharge() {
        ready = true;
    }
}
