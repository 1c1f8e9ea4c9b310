/*
 * SendPacket with id 0x2843 and isCanBufSendPacket set; its constructor sets ready to true.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2843, isCanBufSendPacket = true)
public class SendReqGpsSync extends SendPacket {
    public SendReqGpsSync() {
        ready = true;
    }
}
