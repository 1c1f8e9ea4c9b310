/*
 * Callback carrying an offset and a total, both in milliseconds by their names.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrOffsetListener {
    void onOffset(DvrController controller, int offsetMs, int totalMs);
}
