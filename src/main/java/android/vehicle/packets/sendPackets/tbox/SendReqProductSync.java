/*
 * SendPacket with id 0x2844 and isCanBufSendPacket set; its constructor sets ready to true.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2844, isCanBufSendPacket = true)
public class SendReqProductSync extends SendPacket {
    public SendReqProductSync() {
        ready = true;
    }
}
