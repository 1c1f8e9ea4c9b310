/*
 * Single-method callback returning one int result together with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrIntCallback {
    void onIntResult(DvrController controller, int value);
}
