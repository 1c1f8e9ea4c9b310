/*
 * Records an outstanding request by its task id and creation time, with an optional callback for
 * its result or failure.
 */
package app.socket.task;

/**
 * 未决任务，即发出了一个请求但还没有响应。
 */
public class PendingTask<REQ extends TaskRequest, RES extends TaskResponse> {
    private long createTime; //创建时间
    private short taskId;
    private TaskCallback<RES> callback;

    public PendingTask(REQ req) {
        // The id is copied at construction, so the request's task id must already be set.
        taskId = req.getTaskId();
        createTime = System.currentTimeMillis();
    }

    public TaskCallback<RES> getCallback() {
        return callback;
    }

    public long getCreateTime() {
        return createTime;
    }

    public short getTaskId() {
        return taskId;
    }

    public interface TaskCallback<RES extends TaskResponse> {
        /**
         * 请求返回时被调用
         * @param success 是否成功
         * @param message 成功时的响应消息，失败时为null
         */
        void onResult(boolean success, RES message);

        /**
         * 请求失败时被调用，默认调用{@link TaskCallback#onResult(boolean, TaskResponse)}
         */
        default void onFail(){
            // A failure arrives as onResult(false, null), so an implementation that overrides only
            // onResult must accept a null message.
            onResult(false, null);
        }
    }

    public PendingTask<REQ,RES> setCallback(TaskCallback<RES> callback) {
        this.callback = callback;
        return this;
    }
}
