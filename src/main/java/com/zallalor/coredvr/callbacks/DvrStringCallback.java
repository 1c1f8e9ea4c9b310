/*
 * Single-method callback returning one string result along with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrStringCallback {
    void onStringResult(DvrController controller, String text);
}
