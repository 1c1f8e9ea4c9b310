package com.rallevel.autoui;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.CommandUtils;

/**
 * Sends a tap at a screen position through the shell "input" command, off the calling thread.
 */
public class ScreenTapper {

    public static void tap(int x, int y) {
        ThreadManager.getInstance().execute(() -> CommandUtils.execute("input tap " + x + " " + y, false));
    }
}
