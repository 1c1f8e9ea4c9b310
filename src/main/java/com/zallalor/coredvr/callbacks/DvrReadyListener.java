/*
 * Single-method ready callback whose sole parameter is the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrReadyListener {
    void onReady(DvrController controller);
}
