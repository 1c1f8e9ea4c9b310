/*
 * Task response with command word 0x12e (302) carrying one result byte, which stays 1 until a body
 * is parsed.
 */
package app.protocol.codec.extended;

import app.socket.task.TaskResponse;
import lombok.Getter;

/**
 * 注册 C2SRegisterRes
 * 回复: 0x12e，body 1 byte：onlineRes(byte)
 */
@Getter
public class RegisterResponse extends TaskResponse<RegisterResponse> {
    /** 在线结果 */
    private byte onlineRes = 1;

    public RegisterResponse() {
        super();
        setCmd((short) 0x12e);
    }

    @Override
    public boolean parseBody(byte[] body) {
        // A body that is not exactly one byte fails and leaves onlineRes unchanged.
        if (body.length != 1) {
            return false;
        }
        onlineRes = body[0];
        return true;
    }

    @Override
    public byte[] getBody() {
        return new byte[]{onlineRes};
    }

    @Override
    public String toString() {
        return "C2SRegisterRes(super=" + super.toString() + ", onlineRes=" + (int) getOnlineRes() + ")";
    }
}
