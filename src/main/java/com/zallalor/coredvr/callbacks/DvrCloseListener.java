/*
 * Single-method callback whose only argument is the controller that raised it.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrCloseListener {
    void onClose(DvrController controller);
}
