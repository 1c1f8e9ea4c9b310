/*
 * Single-method callback that reports an error as one plain string beside the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrErrorListener {
    void onErrorText(DvrController controller, String error);
}
