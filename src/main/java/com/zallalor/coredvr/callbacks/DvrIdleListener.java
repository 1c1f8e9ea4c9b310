/*
 * Single-method idle callback taking only the controller as its argument.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrIdleListener {
    void onIdle(DvrController controller);
}
