/*
 * Gathers frame, index, result, flag, flags and close callbacks in one interface, each receiving
 * the AdasController; the index, result, flag and flags methods match the single-method listeners
 * beside it.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;
import com.zallalor.coreadas.ProcessResult;

public interface AdasStateListener {
    void onFrame(AdasController controller);
    void onIndex(AdasController controller, int index);
    void onResult(AdasController controller, ProcessResult result);
    void onFlag(AdasController controller, boolean enabled);
    void onFlags(AdasController controller, boolean enabled, boolean sensitiveEnabled);
    void onClose(AdasController controller);
}
