/*
 * Notify packet tagged with id 112, extending NotifyPacket directly rather than
 * BookingChargeTimeBase.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(112)
public class BookingChargeTimeLeft extends NotifyPacket {
}
