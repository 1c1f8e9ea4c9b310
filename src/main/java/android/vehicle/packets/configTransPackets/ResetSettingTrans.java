/*
 * Configuration packet tagged with id 5009 that counts as ready from construction, with no data to
 * wait for.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ConfigTransPacket;

@PacketId(5009)
public class ResetSettingTrans extends ConfigTransPacket {
    /**
     * Sets the inherited ready flag so code reading the field directly agrees with isReady.
     */
    public ResetSettingTrans() {
        ready = true;
    }

    /**
     * Ignores the ready field and always reports true.
     */
    @Override
    public boolean isReady(){
        return true;
    }
}
