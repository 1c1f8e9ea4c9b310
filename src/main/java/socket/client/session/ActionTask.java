package socket.client.session;

/**
 * One request to the server whose answer arrives later. The answer (null when the request timed
 * out or the link dropped) goes to the callback once; a callback set after the answer arrived
 * gets it at once.
 */
public class ActionTask<T> {

    public interface Callback<T> {
        void onResult(T result);
    }

    private Callback<T> callback;
    private boolean done;
    private T result;

    public Callback<T> getCallback() {
        return callback;
    }

    public synchronized ActionTask<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        if (done && callback != null) {
            callback.onResult(result);
        }
        return this;
    }

    synchronized void complete(T result) {
        if (done) {
            return;
        }
        done = true;
        this.result = result;
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
