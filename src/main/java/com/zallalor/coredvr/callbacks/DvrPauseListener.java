/*
 * Single-method pause callback taking nothing but the controller as its argument.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrPauseListener {
    void onPause(DvrController controller);
}
