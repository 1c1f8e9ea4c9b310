/*
 * Single-method callback passing a name string along with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrNameNotifier {
    void onNameNotify(DvrController controller, String name);
}
