/*
 * Base for responses with the same layout as requests: a 2-byte task id, then a body that
 * subclasses encode in getBody and decode in parseBody.
 */
package app.socket.task;

import app.warp.codec.BaseWarp2;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;

public abstract class TaskResponse<T extends TaskResponse> extends BaseWarp2 {
    private short taskId;

    /**
     * 本消息的任务id
     */

    public short getTaskId() {
        return taskId;
    }

    @Override
    public String toString() {
        return "TaskRes(super=" + super.toString() + ", taskId=" + getTaskId() + ")";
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
        // Fewer than 2 bytes fails without touching taskId; otherwise the id is read and the
        // remainder handed to parseBody.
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
        // The default accepts only an empty body, so subclasses whose replies carry data must
        // override it.
        return data.length == 0;
    }
}
