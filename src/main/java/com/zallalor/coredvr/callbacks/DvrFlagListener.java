/*
 * Single-method flag callback whose only argument is the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrFlagListener {
    void onFlag(DvrController controller);
}
