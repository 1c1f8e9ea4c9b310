/*
 * Single-method callback delivering one text string together with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrStringNotifier {
    void onStringNotify(DvrController controller, String text);
}
