package com.tencent.wecarnavi.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves SDK results off the binder threads onto the main thread, where callers' callbacks run.
 */
public class CallbackDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task at once when already on the main thread, otherwise queues it there.
     */
    public void dispatch(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Always queues the task, so it runs after the current main-thread work.
     */
    public void post(Runnable task) {
        handler.post(task);
    }
}
