package app.sdk.core.log;

import android.util.Log;

/**
 * The SDK core's log: one debug line per call under the caller's tag.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
