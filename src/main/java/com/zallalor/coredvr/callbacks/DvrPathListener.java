/*
 * Callback reporting a path string through onPathChange, not onPath as in DvrEventListener.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrPathListener {
    void onPathChange(DvrController controller, String path);
}
