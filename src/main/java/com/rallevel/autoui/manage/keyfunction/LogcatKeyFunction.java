/*
 * Watches the system log for key events and turns previous and next presses into function codes
 * 246 and 245. The constructor starts a logcat process, but only on API 23+ with READ_LOGS
 * granted. A separate thread reads its output and passes marked lines to handleLogLine. The
 * volatile flag running2 and the process handle are shared between that thread and run. run stops
 * reading by clearing the flag and destroying the process.
 */
package com.rallevel.autoui.manage.keyfunction;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LogcatKeyFunction extends BaseProtocol {

    /**
     * True while a reader is active or starting. It blocks a second start, and the reader thread
     * polls it between lines.
     */
    private volatile boolean running2 = false;

    /**
     * Kept so run can destroy the process; it is null before a start and after run.
     */
    private volatile Process logcatProcess;

    public LogcatKeyFunction(Context context, ControlListener notify) {
        super(context, notify);
        startLogcatReader();
    }

    @Override
    public void run() {
        super.run();
        running2 = false;
        Process p = logcatProcess;
        if (p != null) {
            p.destroy();
            logcatProcess = null;
        }
    }

    public static List<ControlParams> getFunctions() {
        List<ControlParams> result = new ArrayList<>();
        result.add(new ControlParams(StringResHelper.getString(2131691867), 245));
        result.add(new ControlParams(StringResHelper.getString(2131692433), 246));
        result.add(new ControlParams(ControlConstants.label, 0));
        return result;
    }

    // Reads the system log for key events; needs READ_LOGS
    private void startLogcatReader() {

        // checkSelfPermission only exists from API 23, so older versions return before calling it.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        if (getContext() == null || getContext().checkSelfPermission(Manifest.permission.READ_LOGS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Prevents a second logcat process and reader thread from being started.
        if (running2) return;
        running2 = true;
        try {
            Process process;
            InputStream inputStream;
            // If exec throws, the catch below resets running2 so a later call can try again.
            process = Runtime.getRuntime().exec("logcat");
            logcatProcess = process;
            inputStream = process.getInputStream();
            // The thread checks running2 only between lines, so a blocked readLine is not ended by
            // the flag alone. Destroying the process in run ends the stream it waits on. A read
            // error or end of stream also clears the flag and ends the thread.
            new Thread(() -> {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String logLine;
                while (running2) {
                    try {
                        logLine = bufferedReader.readLine();
                    } catch (Exception e) {
                        e.printStackTrace();
                        running2 = false;
                        return;
                    }
                    if (logLine == null) {
                        running2 = false;
                        return;
                    }

                    // Only lines with this marker reach the exact key-event matching.
                    if (logLine.contains("Upgrade---InputImpl")) {
                        handleLogLine(logLine);
                    }
                }
            }).start();
        } catch (Exception ee) {
            running2 = false;
            ee.printStackTrace();
        }

    }

    /**
     * Time of the last accepted event per direction. Starting at 0 lets the first event through,
     * and separate fields keep prev and next from suppressing each other.
     */
    private long lastPrevTime = 0L;
    private long lastNextTime = 0L;

    // Repeats within 300 ms are ignored
    private void handleLogLine(String logLine) {
        // Keycode 88 is Android's media-previous, 87 is media-next, and action=0 is ACTION_DOWN.
        // For example, with lastPrevTime 0 a match at 1000 ms passes and records 1000. A match at
        // 1200 ms is 200 ms later and dropped, while one at 1301 ms passes.
        if (logLine.contains("onKeyEvent event keycode= 88 action=0, target= 0")) {
            if (System.currentTimeMillis() - lastPrevTime > 300) {
                lastPrevTime = System.currentTimeMillis();
                isKeySupported(246);//上一曲
            }
        } else if (logLine.contains("onKeyEvent event keycode= 87 action=0, target= 0")) {
            if (System.currentTimeMillis() - lastNextTime > 300) {
                lastNextTime = System.currentTimeMillis();
                isKeySupported(245);//下一曲
            }
        }
    }

}
