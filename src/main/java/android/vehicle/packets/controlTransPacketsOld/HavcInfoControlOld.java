/*
 * Deprecated control packet on ControlTransPacketOld, sharing id 1001 with HvacInfoControl in
 * another package.
 */
package android.vehicle.packets.controlTransPacketsOld;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.ControlTransPacketOld;

@PacketId(1001)
@Deprecated
public class HavcInfoControlOld extends ControlTransPacketOld {
}
