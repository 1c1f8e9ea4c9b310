/*
 * Callback carrying three float components, x, y and z, with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrMotionListener {
    void onMotion(DvrController controller, float x, float y, float z);
}
