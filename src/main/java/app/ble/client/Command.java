/*
 * Holds one text request with done and failed flags that a subclass sets from onResponse; reset
 * clears both for reuse, and needsLongWait selects RequestClient's longer wait.
 */
package app.ble.client;

public abstract class Command {
    private boolean done;
    private boolean failed;

    public void reset() {
        done = false;
        failed = false;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isFailed() {
        return failed;
    }

    protected void markDone() {
        this.done = true;
    }

    protected void markFailed() {
        this.failed = true;
    }

    public abstract void onResponse(String req);

    public abstract String getRequest();

    public boolean needsLongWait() {
        return false;
    }
}
