/*
 * Register request with command 0x012d (301). Its body, after the task id that TaskRequest adds,
 * is the token encoded in WarpConstants.CHARSET.
 */
package app.protocol.car.register;

import app.protocol.car.task.TaskRequest;
import app.warp.codec2.WarpConstants;
import lombok.Getter;

public class RegisterRequest extends TaskRequest<RegisterRequest, RegisterResponse> {
    @Getter
    private String token;

    public RegisterRequest() {
        setCmd((short) 0x012d);
    }

    public RegisterRequest setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public boolean parseBody(byte[] body) {
        // An empty body is rejected, so a decoded request always holds a non-empty token.
        if (body.length > 0) {
            this.token = new String(body, WarpConstants.CHARSET);
            return true;
        }

        return false;
    }

    @Override
    public byte[] buildBody() {
        // The token must be set before building, because its bytes are read directly here.
        return token.getBytes(WarpConstants.CHARSET);
    }

    @Override
    public String toString() {
        return "C2SRegisterReq(super=" + super.toString() + ", token=" + getToken() + ")";
    }
}
