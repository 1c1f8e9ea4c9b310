/*
 * Single-method stop callback whose sole parameter is the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrStopListener {
    void onStop(DvrController controller);
}
