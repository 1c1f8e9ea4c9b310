/*
 * Callback carrying a single int value, the same shape as DvrIntCallback and DvrIntNotifier.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrIntEvent {
    void onIntEvent(DvrController controller, int value);
}
