/*
 * Task request with command word 0x12d (301) whose body is the token as UTF-8 with no length
 * prefix; setToken returns this so it can be chained before sending.
 */
package app.protocol.codec.extended;

import app.protocol.codec.ProtocolConstants;
import app.socket.task.TaskRequest;
import lombok.Getter;

/**
 * 注册 C2SRegisterReq
 * 请求: 0x12d，body 变长：token(UTF-8, 剩余长度变长)
 * 回复: 0x12e
 */
@Getter
public class RegisterRequest extends TaskRequest<RegisterRequest, RegisterResponse> {
    /** Token */
    private String token;

    public RegisterRequest() {
        super();
        setCmd((short) 0x12d);
    }

    public RegisterRequest setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public boolean parseBody(byte[] body) {
        // An empty body fails, so a parsed token is never empty.
        if (body.length > 0) {
            token = new String(body, ProtocolConstants.UTF8);
            return true;
        }
        return false;
    }

    @Override
    public byte[] getBody() {
        // token must be set before getBody; on a fresh instance it is null.
        return token.getBytes(ProtocolConstants.UTF8);
    }

    @Override
    public String toString() {
        return "C2SRegisterReq(super=" + super.toString() + ", token=" + getToken() + ")";
    }
}
