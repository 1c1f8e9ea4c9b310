/*
 * Bookkeeping for an outgoing request: copies the request's task id, stamps the creation time in
 * milliseconds and holds an optional callback for the matching response.
 */
package app.protocol.car.task;

import lombok.Getter;

public class Task<REQ extends TaskRequest, RES extends TaskResponse> {
    @Getter
    private short taskId;
    @Getter
    private long timestamp;

    @Getter
    private Callback<RES> callback;

    public Task(REQ req) {
        this.taskId = req.getTaskId();
        this.timestamp = System.currentTimeMillis();
    }

    public Task<REQ, RES> setCallback(Callback<RES> callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback<RES extends TaskResponse> {
        void onResult(boolean success, RES result);
        /**
         * Reports failure as an unsuccessful result with no response.
         */
        default void onFailure() { onResult(false, null); }
    }
}
