/*
 * Task request with command word 0x133 (307) and no body, typed through TaskRequest's parameters
 * to pair with ClientInfoV2Response.
 */
package app.protocol.codec.extended;

import app.socket.task.TaskRequest;

/**
 * 获取客户端信息 C2SGetClientInfoV2Req
 * 请求: 0x133
 */
public class ClientInfoV2Request extends TaskRequest<ClientInfoV2Request, ClientInfoV2Response> {

    public ClientInfoV2Request() {
        super();
        setCmd((short) 0x133);
    }

    @Override
    public String toString() {
        return "C2SGetClientInfoV2Req(super=" + super.toString() + ")";
    }
}
