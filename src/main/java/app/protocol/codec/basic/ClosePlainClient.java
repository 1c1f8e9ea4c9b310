/*
 * Message with command word 0x6d (109) whose body is exactly one byte, the client type. parse and
 * encode read and write that single byte.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;

/**
 * CMD 109  C2SClosePlainClient 关闭客户端
 */
public class ClosePlainClient extends BaseWarp2{
    /** 关闭的客户端类型 */
    public byte clientType;

    public ClosePlainClient() {
        super();
        setCmd((short) 0x6d);
    }

    @Override
    public boolean parse(byte[] bytes) {
        // Any other length, empty included, is refused, so extra bytes are never silently ignored.
        if (bytes.length != 1) {
            return false;
        }
        clientType = bytes[0];
        return true;
    }

    @Override
    public String toString() {
        return "C2SClosePlainClient(super=" + super.toString() + ", clientType=" + (int) clientType + ")";
    }

    @Override
    public byte[] encode() {
        return new byte[]{clientType};
    }
}
