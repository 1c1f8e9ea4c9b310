/*
 * Declares an empty SendPacket subclass tagged with packet id 11102.
 */
package android.vehicle.packets.sendPackets.bookingCharge;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(11102)
public class SendBookingChargeShow extends SendPacket {
}
