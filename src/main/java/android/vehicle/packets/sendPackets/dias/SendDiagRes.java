/*
 * Declares a SendPacket subclass tagged with id 10401 that holds a byte payload and overrides
 * clone, so the copy gets its own array instead of sharing the original's.
 */
package android.vehicle.packets.sendPackets.dias;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.SendPacket;

@PacketId(10401)
public class SendDiagRes extends SendPacket {

    byte[] payload = null;

    @Override
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
            // With no payload there is no array to duplicate, so the copy is returned as it is.
            if (payload == null) {
                return copy;
            }

            // Guards the cast before the array is duplicated into the copy.
            if (copy instanceof SendDiagRes) {
                ((SendDiagRes) copy).payload = new byte[payload.length];
                System.arraycopy(payload, 0, ((SendDiagRes) copy).payload, 0, payload.length);
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails, copy stays null and null is returned.
            e.printStackTrace();
        }

        return copy;
    }
}
