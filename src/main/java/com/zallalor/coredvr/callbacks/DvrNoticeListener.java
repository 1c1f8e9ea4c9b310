/*
 * Single-method callback delivering a notice string together with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrNoticeListener {
    void onNotice(DvrController controller, String notice);
}
