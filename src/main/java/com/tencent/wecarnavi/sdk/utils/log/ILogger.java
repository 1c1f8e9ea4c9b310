package com.tencent.wecarnavi.sdk.utils.log;

/**
 * Sink for the SDK's log lines: tag, process id, thread id, main thread id and message.
 */
public interface ILogger {
    void appenderFlush(boolean isSync);

    void appenderClose();

    void logE(String tag, int pid, long tid, long mainTid, String msg);

    void logI(String tag, int pid, long tid, long mainTid, String msg);

    void logD(String tag, int pid, long tid, long mainTid, String msg);

    void logW(String tag, int pid, long tid, long mainTid, String msg);

    void logV(String tag, int pid, long tid, long mainTid, String msg);
}
