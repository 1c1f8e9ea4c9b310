/*
 * Single-method callback delivering one int value along with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrIntNotifier {
    void onIntNotify(DvrController controller, int value);
}
