package android.vehicle.packets;

/**
 * 此处只用于区分控制指令实体包
 */
public abstract class PettyTrumpchiPacket extends SendPacket {
}
