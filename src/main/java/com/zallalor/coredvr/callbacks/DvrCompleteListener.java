/*
 * Single-method completion callback carrying nothing but the controller as its argument.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrCompleteListener {
    void onComplete(DvrController controller);
}
