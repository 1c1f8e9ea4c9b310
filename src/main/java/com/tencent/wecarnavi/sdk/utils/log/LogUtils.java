/*
 * Static logging front end in which every call does nothing unless enabled is true. Otherwise it
 * prefixes the message with the caller's tag and source location, then passes it to the pluggable
 * logger along with the process id, the current thread id and the main thread id. The default
 * logger is a NoOpLogger, so output appears only after setEnabled(true) and after a real ILogger
 * is assigned. The logger always receives this class's TAG, and the caller's tag travels inside
 * the message text.
 */
package com.tencent.wecarnavi.sdk.utils.log;

import android.os.Looper;

/**
 * SDK的日志工具类
 *
 */
public class LogUtils {

    public static String TAG = "LogUtils";
    public static ILogger logger = new NoOpLogger();
    public static boolean enabled = false;

    public static String buildLocation(String msg, StackTraceElement element) {
        final StringBuilder result = new StringBuilder();
        if (element.isNativeMethod()) {
            result.append("(Native Method)");
        } else {
            final String fName = element.getFileName();
            if (null == fName) {
                result.append("(Unknown Source)");
            } else {
                final int lineNum = element.getLineNumber();
                result.append('(').append(fName);
                if (0 <= lineNum) {
                    result.append(':').append(lineNum);
                }
                result.append("):");
            }
        }
        return result.append(msg).toString();
    }

    /**
     * 记录错误日志
     */
    public static void logError(String tag, String msg) {
        if (enabled) {
            // Index 1 is the frame that called logError, because index 0 is this method, where the
            // Throwable was created. The same holds in every log method here.
            msg = formatLocation(tag, msg, new Throwable().getStackTrace()[1]);
            logger.logE(TAG, android.os.Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable e) {
        if (enabled) {
            msg = formatLocation(tag, msg, new Throwable().getStackTrace()[1]);
            // The throwable is passed as a format argument, so it appears in the text only if the
            // message contains a specifier such as %s; otherwise String.format ignores it.
            msg = format(msg, e);
            logger.logE(TAG, android.os.Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
        }
    }

    /**
     * 记录详情日志
     */
    public static void logInfo(String tag, String msg) {
        if (enabled) {
            msg = formatLocation(tag, msg, new Throwable().getStackTrace()[1]);
            logger.logI(TAG, android.os.Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
        }
    }

    /**
     * 记录警告日志
     */
    public static void logWarning(String tag, String msg) {
        if (enabled) {
            msg = formatLocation(tag, msg, new Throwable().getStackTrace()[1]);
            logger.logW(TAG, android.os.Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
        }
    }

    /**
     * Debug line with the throwable appended to the message.
     */
    public static void logDebug(String tag, String msg, Throwable e) {
        if (enabled) {
            // The throwable's toString(), or "null", is appended after a space by concatenation,
            // so it always appears in the logged text.
            msg = "[" + tag + "]" + buildLocation(msg + " " + e, new Throwable().getStackTrace()[1]);
            logger.logD(TAG, android.os.Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
        }
    }

    /**
     * 记录调试日志
     */
    public static void logDebug(String tag, String msg) {
        if (enabled) {
            msg = "[" + tag + "]" + buildLocation(msg, new Throwable().getStackTrace()[1]);
            logger.logD(TAG, android.os.Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
        }
    }

    public static String formatLocation(String tag, String msg, StackTraceElement stackTrace) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(tag);
        sb.append(']');
        sb.append(buildLocation(msg, stackTrace));
        return sb.toString();
    }

    /**
     * Using {@code String#format(format, args)} to print args.
     *
     * @param format the format string (see {@link java.util.Formatter#format})
     * @param args the list of arguments passed to the formatter. If there are
     * more arguments than required by {@code format},
     * additional arguments are ignored. If args is null, {@code format} itself is used.
     * @return A text representation of printing result, or an empty string if it is null.
     */
    public static String format(String format, Object... args) {
        String msg = format;
        if (args != null) {
            msg = String.format(format, args);
        }
        return msg == null ? "" : msg;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }


}
