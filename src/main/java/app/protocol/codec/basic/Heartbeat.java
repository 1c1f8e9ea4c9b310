/*
 * Message with command word 0x65 (101) that declares no body fields of its own.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;

/**
 * CMD 101 心跳包 C2SHeartbeat
 */
public class Heartbeat extends BaseWarp2{
    public Heartbeat() {super();setCmd((short) 0x65);}

    @Override
    public String toString() {
        return "C2SHeartbeat(super=" + super.toString() + ")";
    }
}
