/*
 * Notify packet bound to id 601, with no members beyond those NotifyPacket provides.
 */
package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(601)
public class PhoneShowSoundReq extends NotifyPacket {
    
}
