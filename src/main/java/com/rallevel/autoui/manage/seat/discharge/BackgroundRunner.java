/*
 * Runs tasks on one shared worker thread, one at a time in submission order. The unbounded queue
 * holds any backlog instead of rejecting tasks.
 */
package com.rallevel.autoui.manage.seat.discharge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundRunner {
    private static final ExecutorService executor = new ThreadPoolExecutor(1, 1,
            600000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    public static void runInBackground(Runnable task) {
        executor.execute(task);
    }

}
