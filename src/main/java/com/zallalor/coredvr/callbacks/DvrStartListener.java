/*
 * Single-method start callback carrying nothing besides the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrStartListener {
    void onStart(DvrController controller);
}
