/*
 * Runs every OkSocket callback action on the owning SocketClient's scheduler instead of the
 * library's own thread, so connection events and reads share one execution path.
 */
package app.socket.client;

import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;

class ClientThreadMode extends OkSocketOptions.ThreadModeToken {
    final SocketClient client;

    ClientThreadMode(SocketClient client) {
        super();
        this.client = client;
    }

    @Override
    public void handleCallbackEvent(ActionDispatcher.ActionRunnable actionRunnable) {
        client.scheduler.execute(actionRunnable);
    }
}
