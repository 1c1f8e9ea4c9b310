/*
 * Voice control packet tagged with id 1014 that adds a nested Mode enum; packet behavior is
 * inherited from VrControlTransPacket.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.VrControlTransPacket;

@PacketId(1014)
public class HvsmVrControl extends VrControlTransPacket {
    /**
     * Ordinals follow declaration order: Heat is 0, Vantilate 1, Heat_Vantilate 2, Defined 3.
     */
    public enum Mode {
        Heat,
        Vantilate,
        Heat_Vantilate,
        Defined,
    }

    public HvsmVrControl() {
        Mode.Heat.ordinal();
    }

}
