/*
 * Callback passing a start int and an end int with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrRangeListener {
    void onRange(DvrController controller, int start, int end);
}
