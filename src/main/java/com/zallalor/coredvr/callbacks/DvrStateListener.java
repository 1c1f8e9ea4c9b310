/*
 * State-change callback that passes no state value, only the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrStateListener {
    void onStateChange(DvrController controller);
}
