package com.rallevel.autoui.common.util;

import java.io.DataOutputStream;

/**
 * Runs a shell command in a local shell, as root (su) when asked.
 */
public class CommandUtils {

    /** Returns true when the shell ran the command and exited with 0. */
    public static boolean execute(String command, boolean root) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(root ? "su" : "sh");
            DataOutputStream out = new DataOutputStream(process.getOutputStream());
            out.write((command + "\n").getBytes());
            out.writeBytes("exit\n");
            out.flush();
            out.close();
            return process.waitFor() == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
