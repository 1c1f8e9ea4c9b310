/*
 * Base for requests whose payload starts with a two-byte task id followed by a subclass body.
 * Building and parsing both split at that boundary and hand the body to buildBody and parseBody.
 */
package app.protocol.car.task;

import app.warp.codec2.ArrayUtils;
import app.warp.codec2.HexUtils;
import protocol.codec.ShortCodec;
import lombok.Getter;

public abstract class TaskRequest<T extends TaskRequest, R extends TaskResponse> extends TaskPacket {
    @Getter
    private short taskId;

    public TaskRequest() {
        super();
    }

    /**
     * Returns the subclass type for chaining, which holds only when T is that subclass, as in
     * RegisterRequest.
     */
    @SuppressWarnings("unchecked")
    public T setTaskId(short taskId) {
        this.taskId = taskId;
        return (T) this;
    }

    @Override
    public boolean isEmpty(byte[] bytes) {
        if (bytes.length >= 2) {
            // The task id is stored even when parseBody then rejects the body.
            taskId = ShortCodec.fromBytes(HexUtils.copyOfRange(bytes, 0, 2));
            return parseBody(HexUtils.copyOfRange(bytes, 2, bytes.length - 2));
        }
        return false;
    }

    public abstract boolean parseBody(byte[] body);

    public abstract byte[] buildBody();

    @Override
    public byte[] buildPayload() {
        return ArrayUtils.concat(ShortCodec.toBytes(taskId), buildBody());
    }

    @Override
    public String toString() {
        return "TaskReq(super=" + super.toString() + ", taskId=" + getTaskId() + ")";
    }
}
