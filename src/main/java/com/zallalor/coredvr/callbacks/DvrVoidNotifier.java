/*
 * Single-method callback with no payload beyond the controller itself.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrVoidNotifier {
    void onVoidNotify(DvrController controller);
}
