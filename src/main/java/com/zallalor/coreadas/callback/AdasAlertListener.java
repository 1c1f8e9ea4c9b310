/*
 * Callback with one method, onAlert, which receives the AdasController that the event concerns.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;

public interface AdasAlertListener {
    void onAlert(AdasController controller);
}
