package com.tencent.wecarnavi.sdk.utils.log;

/**
 * 日志的空实现
 *
 */
public class NoOpLogger implements ILogger {

    /**
     * Every method ignores its input, so LogUtils with this default logger drops all output even
     * when enabled is true.
     */
    @Override
    public void appenderFlush(boolean b) {
        //Do Nothing
    }

    @Override
    public void appenderClose() {
        //Do Nothing
    }

    @Override
    public void logE(String s, int i, long l, long l1, String s1) {
        //Do Nothing
    }

    @Override
    public void logI(String s, int i, long l, long l1, String s1) {
        //Do Nothing
    }

    @Override
    public void logD(String s, int i, long l, long l1, String s1) {
        //Do Nothing
    }

    @Override
    public void logW(String s, int i, long l, long l1, String s1) {
        //Do Nothing
    }

    @Override
    public void logV(String s, int i, long l, long l1, String s1) {
        //Do Nothing
    }
}
