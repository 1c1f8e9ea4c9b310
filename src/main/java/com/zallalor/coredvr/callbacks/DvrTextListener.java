/*
 * Single-method callback passing one text string beside the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrTextListener {
    void onText(DvrController controller, String text);
}
