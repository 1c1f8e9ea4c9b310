/*
 * Single-method callback delivering a label string with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrLabelListener {
    void onLabel(DvrController controller, String label);
}
