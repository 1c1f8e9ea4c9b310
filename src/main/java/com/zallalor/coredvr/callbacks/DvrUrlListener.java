/*
 * Single-method callback delivering a URL string with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrUrlListener {
    void onUrl(DvrController controller, String url);
}
