/*
 * Notify packet tagged with id 111, inheriting all behavior through BookingChargeTimeBase.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.annotation.PacketId;

@PacketId(111)
public class BookingChargeTimeNotify extends BookingChargeTimeBase {
}
