/*
 * Send packets report readiness through the ready flag, which stays false until a subclass sets
 * it.
 */
package android.vehicle.packets;

import android.vehicle.Packet;

/**
 * 此处只用于区分需要对数据进行封装发送的实体包
 */
public abstract class SendPacket extends Packet {
    protected boolean ready = false;//防止数据不完整
    public boolean isReady() {
        return ready;
    }
}
