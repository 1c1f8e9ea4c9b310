/*
 * Task request with command word 0x12f (303) and no body, typed through TaskRequest's parameters
 * to pair with ClientInfoV1Response.
 */
package app.protocol.codec.extended;

import app.socket.task.TaskRequest;

/**
 * 获取客户端信息 C2SGetClientInfoV1Req
 * 请求: 0x12f
 */
public class ClientInfoV1Request extends TaskRequest<ClientInfoV1Request, ClientInfoV1Response> {

    public ClientInfoV1Request() {
        super();
        setCmd((short) 0x12f);
    }

    @Override
    public String toString() {
        return "C2SGetClientInfoV1Req(super=" + super.toString() + ")";
    }
}
