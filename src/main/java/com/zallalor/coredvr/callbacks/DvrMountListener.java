/*
 * Single-method mount callback whose only argument is the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrMountListener {
    void onMount(DvrController controller);
}
