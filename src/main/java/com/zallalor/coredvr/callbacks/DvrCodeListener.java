/*
 * Single-method callback passing the controller, an integer code and a text message together.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrCodeListener {
    void onCode(DvrController controller, int code, String message);
}
