package com.rallevel.autoui.common.util;

import java.io.DataOutputStream;
import java.io.InputStream;

/**
 * Runs a shell command in a local shell, as root (su) when asked.
 */
public class CommandUtils {

    /** Returns true when the shell ran the command and exited with 0. */
    public static boolean execute(String command, boolean root) {
        Process process = null;
        try {
            process = new ProcessBuilder(root ? "su" : "sh").redirectErrorStream(true).start();
            DataOutputStream out = new DataOutputStream(process.getOutputStream());
            out.write((command + "\n").getBytes());
            out.writeBytes("exit\n");
            out.flush();
            out.close();
            InputStream in = process.getInputStream();
            byte[] buf = new byte[4096];
            while (in.read(buf) != -1) {
                // discard shell output so the command can finish
            }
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
