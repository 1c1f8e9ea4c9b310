/*
 * Execution abstraction SocketClient uses for delayed, periodic and immediate work; SocketClient
 * passes its delays in milliseconds.
 */
package app.socket.client;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture<?> schedule(Runnable task, long delay);
    ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelay, long period);
    void execute(Runnable task);

}
