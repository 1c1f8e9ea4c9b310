/*
 * SendPacket with id 0x2841 and isCanBufSendPacket set; its constructor sets ready to true.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(value = 0x2841, isCanBufSendPacket = true)
public class SendReqDeviceInfo extends SendPacket {
    public SendReqDeviceInfo() {
        ready = true;
    }
}
