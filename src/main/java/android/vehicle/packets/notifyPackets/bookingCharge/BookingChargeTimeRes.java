/*
 * Notify packet tagged with id 113, inheriting all behavior through BookingChargeTimeBase.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.annotation.PacketId;

@PacketId(113)
public class BookingChargeTimeRes extends BookingChargeTimeBase {
}
