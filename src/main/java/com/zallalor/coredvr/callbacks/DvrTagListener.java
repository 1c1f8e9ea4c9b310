/*
 * Single-method callback delivering a tag string with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrTagListener {
    void onTag(DvrController controller, String tag);
}
