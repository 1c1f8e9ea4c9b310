/*
 * Task response with command word 0x132 (306) that declares no body fields of its own.
 */
package app.protocol.codec.extended;

import app.socket.task.TaskResponse;

/**
 * 停止行程 C2SStopNowTripRes
 * 回复: 0x132
 */
public class StopNowTripResponse extends TaskResponse<StopNowTripResponse> {

    public StopNowTripResponse() {
        super();
        setCmd((short) 0x132);
    }

    @Override
    public String toString() {
        return "C2SStopNowTripRes(super=" + super.toString() + ")";
    }
}
