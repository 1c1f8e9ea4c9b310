/*
 * SendPacket with id 0x2846, without isCanBufSendPacket; its constructor sets ready to true.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2846)
public class SendReqGpsReset extends SendPacket {
    public SendReqGpsReset() {
        ready = true;
    }
}
