/*
 * Single-method callback delivering a message string together with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrMessageListener {
    void onMessage(DvrController controller, String message);
}
