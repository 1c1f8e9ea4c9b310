package android.vehicle.packets;

import android.vehicle.Packet;

/**
 * 此处只用于区分数据返回实体包
 */
public abstract class NotifyPacket extends Packet {
}
