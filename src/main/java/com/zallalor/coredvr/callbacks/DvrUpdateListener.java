package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

/**
 * Told of a source-share update when no frame listener is set.
 */
public interface DvrUpdateListener {
    void onUpdate(DvrController controller);
}
