/*
 * Key-status packet with id 26 that extends KeyStatusBase and holds a static table from single-bit
 * steering key masks to key codes.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.KeyStatusBase;

import java.util.HashMap;

@PacketId(26)
public class SteeringKeyStatus extends KeyStatusBase {

    /**
     * The masks run from 0x1 to 0x10 and then from 0x100 to 0x800, so a lookup for 0x20, 0x40 or
     * 0x80 returns null from the HashMap.
     */
    public static final HashMap<Integer, Integer> KEY_MAP;

    static {
        // key bit mask -> Android key code
        KEY_MAP = new HashMap<Integer, Integer>() {
            {
                put(0x1,    164);
                put(0x2,    87);
                put(0x4,    88);
                put(0x8,    24);
                put(0x10,   25);
                put(0x100,  137);
                put(0x200,  138);
                put(0x400,  134);
                put(0x800,  133);
            }
        };
    }

}
