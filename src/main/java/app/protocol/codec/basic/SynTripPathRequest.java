/*
 * Message with command word 0x69 (105) that declares no body fields of its own; parsing is left to
 * BaseWarp2.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;

/**
 * CMD 105  C2SSynTripPathReq 同步行程路径请求
 */
public class SynTripPathRequest extends BaseWarp2{
    public SynTripPathRequest() {super();setCmd((short) 0x69);}

    @Override
    public String toString() {
        return "C2SSynTripPathReq(super=" + super.toString() + ")";
    }
}
