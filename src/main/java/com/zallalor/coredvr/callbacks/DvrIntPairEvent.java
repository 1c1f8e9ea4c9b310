/*
 * Callback carrying two ints, x then y, plus the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrIntPairEvent {
    void onIntPairEvent(DvrController controller, int x, int y);
}
