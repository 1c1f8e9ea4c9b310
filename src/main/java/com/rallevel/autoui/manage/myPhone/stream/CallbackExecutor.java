/*
 * Runs socket callbacks one at a time, in submission order, on a single shared worker thread. Its
 * queue is unbounded, so tasks wait instead of being rejected.
 */
package com.rallevel.autoui.manage.myPhone.stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CallbackExecutor {
    private static final ExecutorService executor = new ThreadPoolExecutor(1, 1, 600000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    public static void execute(Runnable run) {
        executor.execute(run);
    }
}
