/*
 * Base for requests that carry a 2-byte task id ahead of a body; subclasses supply getBody for
 * encoding and parseBody for decoding.
 */
package app.socket.task;

import app.warp.codec.BaseWarp2;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;

/**
 * 基础请求消息
 */
public abstract class TaskRequest<T extends TaskRequest, R extends TaskResponse> extends BaseWarp2 {
    private short taskId;

    /**
     * 本消息的任务id
     */

    public short getTaskId() {
        return taskId;
    }

    @Override
    public String toString() {
        return "TaskReq(super=" + super.toString() + ", taskId=" + getTaskId() + ")";
    }

    public T setTaskId(short taskId) {
        this.taskId = taskId;
        // Returns this, cast to the subtype, so setters can be chained.
        return (T) this;
    }


    /**
     * 编码：任务id在前，数据区在后
     */
    @Override
    public byte[] encode() {
        byte[] b = getBody();
        return ByteArrays.concat(BleByteUtil.shortToBytes(taskId), b);
    }

    public byte[] getBody() {
        return new byte[0];
    }

    @Override
    public boolean parse(byte[] data) {
        // Input shorter than 2 bytes fails; otherwise the first two bytes become the task id and
        // the bytes after them go to parseBody.
        if (data.length >= 2) {
            this.taskId = BleByteUtil.bytesToShort(ByteUtils.copyRange(data, 0, 2));
            return parseBody(ByteUtils.copyRange(data, 2, data.length - 2));
        } else
            return false;
    }

    /**
     * 解析数据区
     */
    public boolean parseBody(byte[] data) {
        // The default accepts only an empty body: a 2-byte message parses, and longer ones fail
        // unless this is overridden.
        return data.length == 0;
    }
}
