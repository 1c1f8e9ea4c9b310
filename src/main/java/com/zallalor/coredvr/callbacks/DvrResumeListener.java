/*
 * Single-method resume callback taking just the controller and no other value.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrResumeListener {
    void onResume(DvrController controller);
}
