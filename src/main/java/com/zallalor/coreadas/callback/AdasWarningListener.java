/*
 * Callback with one method, onWarning, which receives the AdasController that the event concerns.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;

public interface AdasWarningListener {
    void onWarning(AdasController controller);
}
