/*
 * Notify packet base without its own id, extended by the packets tagged 111 and 113.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.packets.NotifyPacket;

public class BookingChargeTimeBase extends NotifyPacket {
}
