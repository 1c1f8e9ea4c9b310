/*
 * Key-status packet with id 11 that extends KeyStatusBase and holds a static table from single-bit
 * key masks to key codes.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.KeyStatusBase;

import java.util.HashMap;

@PacketId(11)
public class FcpStatus extends KeyStatusBase {

    /**
     * The table is built once, at class load, as an anonymous HashMap subclass; a lookup needs
     * exactly one bit set, so a combined value such as 0x3, or the unlisted 0x10, finds no entry
     * and get returns null.
     */
    public static final HashMap<Integer, Integer> KEY_MAP;

    static {
        // key bit mask -> Android key code
        KEY_MAP = new HashMap<Integer, Integer>() {
            {
                put(0x1,    142);
                put(0x2,    141);
                put(0x4,    135);
                put(0x8,    176);
                put(0x20,   164);
                put(0x40,   134);
                put(0x80,   131);
                put(0x100,  88);
                put(0x200,  87);
                put(0x400,  3);
                put(0x800,  133);
                put(0x1000, 132);
                // This bit maps to the same code as 0x200, so either mask yields 87.
                put(0x2000, 87);
                put(0x4000, 24);
                put(0x8000, 25);
                put(0x10000, 137);
            }
        };
    }


}
