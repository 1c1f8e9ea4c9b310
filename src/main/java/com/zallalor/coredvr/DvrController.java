/*
 * Contract for a DVR service client: it registers three listener kinds, reports connection state
 * and id, sends JSON requests that return a boolean, offers stop and release calls, and exposes
 * status, width and height.
 */
package com.zallalor.coredvr;

import com.zallalor.coredvr.callbacks.DvrReadyListener;
import com.zallalor.coredvr.callbacks.DvrStateListener;
import com.zallalor.coredvr.callbacks.DvrStatusListener;

public interface DvrController {
    void addEventListener(DvrReadyListener listener);
    void addStatusListener(DvrStateListener listener);
    void addCallback(DvrStatusListener listener);
    boolean isServiceConnected();
    int getConnectionId();

    boolean requestServiceData(String json);

    void stopService();

    void release();

    DvrStatus getStatus();

    int getWidth();

    int getHeight();
}
