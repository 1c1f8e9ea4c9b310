/*
 * Task request with command word 0x131 (305) and no body, paired through TaskRequest's parameters
 * with StopNowTripResponse.
 */
package app.protocol.codec.extended;

import app.socket.task.TaskRequest;

/**
 * 停止行程 C2SStopNowTripReq
 * 请求: 0x131
 */
public class StopNowTripRequest extends TaskRequest<StopNowTripRequest, StopNowTripResponse> {

    public StopNowTripRequest() {
        super();
        setCmd((short) 0x131);
    }

    @Override
    public String toString() {
        return "C2SStopNowTripReq(super=" + super.toString() + ")";
    }
}
