package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

/**
 * Told of a YUV-share update when no frame listener is set.
 */
public interface DvrRefreshListener {
    void onRefresh(DvrController controller);
}
