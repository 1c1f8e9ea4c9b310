/*
 * Uncaught-exception handler that writes the stack trace, then each chained cause, to a
 * timestamped text file on external storage. It then deletes logs older than a week and passes the
 * exception on. All of this runs as one ThreadManager task, and forwardToPrevious runs at its end,
 * so the previous handler or the process kill comes only after the file is written. The previous
 * handler is captured when the instance is constructed, so the instance must be created before it
 * is installed as the default.
 */
package com.rallevel.autoui.common;

import android.os.Environment;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.MiscUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // Handler that was the default when this one was created; it gets each exception after the log.
    private final Thread.UncaughtExceptionHandler mDefaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Builds the header written at the top of each log: a leading newline, the version code of the
     * com.rallevel.autoui package, then the current local time on its own line.
     */
    public static String getVersionInfo() {

        StringBuilder outBulid = new StringBuilder();

        outBulid.append("\n");
        outBulid.append("DuDuAutoUi_VersionCode = ");
        outBulid.append(MiscUtils.getVersionCode(AppEx.getInstance(), "com.rallevel.autoui"));

        String currentTime = getCurrentTime();

        outBulid.append("\n");
        outBulid.append("<ddinfo>");
        outBulid.append("CurrentTime = ");
        outBulid.append(currentTime);

        return outBulid.toString();

    }

    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {

        // A null throwable is neither logged nor forwarded.
        if (ex == null) {
            return;
        }

        ThreadManager.getInstance().execute(() -> {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            // Each cause is printed again as its own full trace, walking down to the innermost
            // cause.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();

            long timemillis = System.currentTimeMillis();
            // Epoch milliseconds in the name give each crash its own file, unless two crashes
            // happen in the same millisecond.
            String time = "DuduAutoUi_" + timemillis + ".txt";

            // If external storage is not mounted, nothing is written or pruned, but the exception
            // is still forwarded.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path;
                if (DeviceConfig.isDuduOsDevice()) {
                    path = Environment.getExternalStorageDirectory().getPath() + "/duduos_crash/";
                } else {
                    path = Environment.getExternalStorageDirectory().getPath() + "/duducrash/";
                }

                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // try-with-resources closes the stream even if a write fails. The failure is only
                // printed, so pruning and forwarding still run.
                try (FileOutputStream fos = new FileOutputStream(path + time)) {
                    fos.write(getVersionInfo().getBytes());
                    fos.write('\r');
                    fos.write(stringWriter.toString().getBytes());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Remove crash logs older than seven days
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {

                    for (File tempFile : files) {
                        // 7 * 24 * 60 * 60 * 1000L is 604,800,000 ms, computed as a long. The
                        // pruning covers every file in the folder, including files this handler
                        // did not write.
                        if (System.currentTimeMillis() - tempFile.lastModified() > 7 * 24 * 60 * 60 * 1000L) {
                            tempFile.delete();
                        }
                    }
                }
            }

            forwardToPrevious(thread, ex);
        });


    }

    /**
     * Hands the exception to the handler that was the default before this one. If there was none,
     * or it is this same instance, the process is killed instead, so the handler never calls
     * itself.
     */
    private void forwardToPrevious(Thread thread, Throwable ex) {
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss in the default locale and time zone. A new
     * formatter is built on each call, so no SimpleDateFormat is shared between threads.
     */
    public static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(System.currentTimeMillis());
    }
}
