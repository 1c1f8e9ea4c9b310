/*
 * Base for responses whose payload is a two-byte task id followed by an optional body, using the
 * same layout as TaskRequest.
 */
package app.protocol.car.task;

import app.warp.codec2.ArrayUtils;
import app.warp.codec2.HexUtils;
import protocol.codec.ShortCodec;
import lombok.Getter;

public abstract class TaskResponse<T extends TaskResponse> extends TaskPacket {
    @Getter
    private short taskId;

    @Override
    public boolean isEmpty(byte[] bytes) {
        if (bytes.length >= 2) {
            // taskId is assigned before the body check, so it changes even if parseBody fails.
            taskId = ShortCodec.fromBytes(HexUtils.copyOfRange(bytes, 0, 2));
            return parseBody(HexUtils.copyOfRange(bytes, 2, bytes.length - 2));
        }
        return false;
    }

    /**
     * By default a response has no body, so only an empty remainder is accepted and the payload is
     * just the task id.
     */
    public boolean parseBody(byte[] body) {
        return body.length == 0;
    }

    public byte[] buildBody() {
        return new byte[0];
    }

    @Override
    public byte[] buildPayload() {
        return ArrayUtils.concat(ShortCodec.toBytes(taskId), buildBody());
    }

    @Override
    public String toString() {
        return "TaskRes(super=" + super.toString() + ", taskId=" + getTaskId() + ")";
    }
}
