/*
 * Callback passing a width and then a height with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrSizeListener {
    void onSize(DvrController controller, int width, int height);
}
