package app.ble.util;

import android.app.Application;

import java.util.concurrent.ScheduledFuture;

/**
 * Scheduler Klasse
 */
public class Scheduler {
    private static Executor handler;

    public static void init(Application app) {
    }

    /**
     * Setzt den Handler
     * @param handler
     */
    public static void setHandler(Executor handler) {
        Scheduler.handler = handler;
    }

    /**
     * Verzögert ausführung
     * @param r
     * @param delayMillis
     */
    public static void postDelayed(final Runnable r, final int delayMillis) {
        // With no handler set, the runnable is dropped without error.
        if (handler != null) {
            handler.schedule(r, delayMillis);
        }
    }

    public static void post(Runnable r) {
        if (handler != null) {
            handler.post(r);
        }
    }

    /**
     * Plant eine wiederholte Ausführung über den Handler
     *
     * @param command : Der Befehl
     * @param initialDelay : Die erste Verzögerung
     * @param period: Die Periode
     * @return
     */
    public static ScheduledFuture<?> schedule(final Runnable command, final long initialDelay, final long period) {
        // Unlike post and postDelayed, this does not check the handler, so setHandler must have
        // run first.
        return handler.scheduleAtFixedRate(command, initialDelay, period);
    }

    /**
     * Schnittstelle für Scheduler
     */
    public interface Executor {
        ScheduledFuture<?> schedule(final Runnable command, final long delay);

        ScheduledFuture<?> scheduleAtFixedRate(final Runnable command, final long initialDelay, final long period);

        void post(Runnable r);

    }
}
