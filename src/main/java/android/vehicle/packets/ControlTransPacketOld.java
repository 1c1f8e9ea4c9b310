package android.vehicle.packets;

import android.vehicle.Packet;

/**
 * 此处只用于区分控制指令实体包
 */
public abstract class ControlTransPacketOld extends Packet {
}
