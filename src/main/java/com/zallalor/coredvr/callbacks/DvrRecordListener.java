/*
 * Single-method record callback carrying only the controller as its argument.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrRecordListener {
    void onRecord(DvrController controller);
}
