/*
 * SendPacket with id 0x283f and isCanBufSendPacket set; its constructor sets ready to true.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x283f, isCanBufSendPacket = true)
public class SendReqSimInfo extends SendPacket {
    public SendReqSimInfo() {
        ready = true;
    }
}
