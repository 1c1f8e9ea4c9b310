/*
 * A lazily created singleton that offers a main-thread Handler, a 4-thread scheduler for delayed
 * and repeating work, and a worker pool for background tasks; its overridden methods serve the
 * socket and BLE scheduler interfaces it implements. The Handler binds to the looper of the thread
 * that first calls getInstance(), so init() should be reached from the main thread before any
 * other thread uses the manager.
 */
package com.rallevel.autoui.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager implements app.socket.client.Scheduler, app.ble.util.Scheduler.Executor {

    public static ThreadManager getInstance() {
        return InstanceHolder.instance;
    }

    private final Handler mainHandler;
    private final ScheduledExecutorService scheduler;
    private final ThreadPoolExecutor workerPool;

    @Override
    public void execute(Runnable task) {
        // The queue is unbounded, so the pool never grows past its 3 core threads. Once 30 tasks
        // are waiting, each further task gets its own new thread instead of queuing.
        if (workerPool.getQueue().size() < 30) {
            workerPool.execute(task);
        } else {
            new Thread(task).start();
        }
    }

    public void runOnMainThread(Runnable action) {
        if (action == null) {
            return;
        }
        // Runs inline when already on the main thread, so the action finishes before this returns;
        // otherwise it is posted and runs later. A null action is ignored.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private ThreadManager() {
        long st = System.currentTimeMillis();
        // With no argument, Handler uses the calling thread's Looper and throws if that thread has
        // none.
        mainHandler = new Handler();
        scheduler = new ScheduledThreadPoolExecutor(4);
        workerPool = new ThreadPoolExecutor(
                3, 10, 60_000, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>()
        );
        String log = "init time:" + (System.currentTimeMillis() - st);
    }

    /**
     * Calling it forces the instance to be built, which ties the Handler to the caller's looper.
     */
    public void init() {
        // 触发单例实例化
    }

    @Override
    public void post(Runnable action) {
        postToMain(action);
    }

    public void postToMain(Runnable action) {
        mainHandler.post(action);
    }

    public void postToMainDelayed(Runnable action, long delay) {
        // A positive delay waits on the scheduler and then posts, so 500 means posted about 500 ms
        // later; zero or a negative delay posts at once.
        if (delay > 0) {
            schedule(() -> mainHandler.post(action), delay);
            return;
        }
        mainHandler.post(action);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable action, long delay) {
        return scheduler.schedule(action, delay, TimeUnit.MILLISECONDS);
    }

    public ScheduledFuture<?> scheduleRepeating(Runnable action, long interval) {
        // The first run starts at once, and each later run begins interval ms after the previous
        // one finishes. If a run throws, later runs are suppressed.
        return scheduler.scheduleWithFixedDelay(action, 0, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable action, long period, long interval) {
        // Despite the name, this uses a fixed delay: period is the wait before the first run, and
        // interval is the gap after each run ends.
        return scheduler.scheduleWithFixedDelay(action, period, interval, TimeUnit.MILLISECONDS);
    }

    /**
     * The holder class is loaded on the first getInstance() call, and JVM class initialization
     * builds the instance once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final ThreadManager instance = new ThreadManager();
    }
}
