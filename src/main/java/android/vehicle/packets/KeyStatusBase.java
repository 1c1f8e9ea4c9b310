package android.vehicle.packets;

/**
 * 此处只用于区分数据返回实体包
 */
public abstract class KeyStatusBase extends NotifyPacket {
}
