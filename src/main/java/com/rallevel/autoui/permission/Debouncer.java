/*
 * Coalesces calls: the first one schedules its runnable on the main thread after 100 ms, and calls
 * made before it fires are dropped along with their runnables.
 */
package com.rallevel.autoui.permission;

import com.rallevel.autoui.common.ThreadManager;

public class Debouncer {
    private static boolean pending = false;

    public static void postOnce(Runnable r) {
        if (!pending) {
            pending = true;
            ThreadManager.getInstance().postToMainDelayed(() -> {
                pending = false;
                r.run();
            }, 100);
        }
    }
}
