/*
 * Callback delivering a DvrStatus object together with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.DvrStatus;

public interface DvrStatusListener {
    void onStatus(DvrController controller, DvrStatus status);
}
