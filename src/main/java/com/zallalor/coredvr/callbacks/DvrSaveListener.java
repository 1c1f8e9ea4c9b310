/*
 * Single-method save callback whose only argument is the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrSaveListener {
    void onSave(DvrController controller);
}
