/*
 * Empty notify packet registered under packet id 901; all behavior is inherited.
 */
package android.vehicle.packets.notifyPackets.svm;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(901)
public class ResQuitSvm extends NotifyPacket {
    
}
