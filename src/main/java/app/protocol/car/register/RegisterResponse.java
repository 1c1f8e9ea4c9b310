/*
 * Register reply with command 0x012e (302) whose body, after the two-byte task id, is a single
 * onlineRes byte.
 */
package app.protocol.car.register;

import app.protocol.car.task.TaskResponse;
import lombok.Getter;

public class RegisterResponse extends TaskResponse<RegisterResponse> {
    @Getter
    private byte onlineRes;

    public RegisterResponse() {
        setCmd((short) 0x012e);
        // This class has no setter, so a built response sends 1 unless a decode has overwritten
        // the value.
        onlineRes = 1;
    }

    @Override
    public boolean parseBody(byte[] body) {
        if (body.length == 1) {
            this.onlineRes = body[0];
            return true;
        }

        return false;
    }

    @Override
    public byte[] buildBody() {
        return new byte[] {onlineRes};
    }

    @Override
    public String toString() {
        return "C2SRegisterRes(super=" + super.toString() + ", onlineRes=" + getOnlineRes() + ")";
    }
}
